/*
 * bind resolves seven children in the order ivTask, ivTaskSub, ivTaskWen, tvTaskGo, tvTaskGold,
 * tvTaskSubTitle, tvTaskTitle. It stops at the first missing one, reports that child's resource
 * name in a NullPointerException, and constructs the binding only when all seven are present. Both
 * inflate overloads inflate item_task_info and finish in bind, so a returned binding never holds a
 * null view.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

/**
 * Binds item_task_info: a ConstraintLayout root with three icons and four text views. The field
 * names drop the layout ID prefixes, for example taskIcon comes from ivTask and taskTitle from
 * tvTaskTitle.
 */
public final class ItemTaskInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView taskIcon;

    /**
     * Holds the view whose layout ID is ivTaskSub; there is no ID named ivCoin.
     */
    @NonNull
    public final ImageView ivCoin;

    /**
     * Keeps its layout ID as the field name unchanged.
     */
    @NonNull
    public final ImageView ivTaskWen;

    @NonNull
    public final TextView tvTaskGo;

    /**
     * Holds the view whose layout ID is tvTaskGold.
     */
    @NonNull
    public final TextView tvCoinTitle;

    /**
     * Holds the view whose layout ID is tvTaskSubTitle.
     */
    @NonNull
    public final TextView taskSubTitle;

    @NonNull
    public final TextView taskTitle;

    /**
     * Parameters are named after layout IDs while the fields use the renamed set; the assignments
     * below are the only record of that mapping, so reordering parameters must be matched in
     * bind's constructor call.
     */
    public ItemTaskInfoBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ImageView ivTask,
                               @NonNull ImageView ivTaskSub,
                               @NonNull ImageView ivTaskWen,
                               @NonNull TextView tvTaskGo,
                               @NonNull TextView tvTaskGold,
                               @NonNull TextView tvTaskSubTitle,
                               @NonNull TextView tvTaskTitle) {
        this.rootView = rootView;
        this.taskIcon = ivTask;
        this.ivCoin = ivTaskSub;
        this.ivTaskWen = ivTaskWen;
        this.tvTaskGo = tvTaskGo;
        this.tvCoinTitle = tvTaskGold;
        this.taskSubTitle = tvTaskSubTitle;
        this.taskTitle = tvTaskTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskInfoBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id left on the ID searched. For example, if tvTaskGold
        // is missing, the four earlier lookups succeed, id holds R.id.tvTaskGold, and
        // tvTaskSubTitle and tvTaskTitle are never searched.
        missingId:
        {
            id = R.id.ivTask;
            ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
            if (ivTask == null) {
                break missingId;
            }

            id = R.id.ivTaskSub;
            ImageView ivTaskSub = ViewBindings.findChildViewById(rootView, id);
            if (ivTaskSub == null) {
                break missingId;
            }

            id = R.id.ivTaskWen;
            ImageView ivTaskWen = ViewBindings.findChildViewById(rootView, id);
            if (ivTaskWen == null) {
                break missingId;
            }

            id = R.id.tvTaskGo;
            TextView tvTaskGo = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskGo == null) {
                break missingId;
            }

            id = R.id.tvTaskGold;
            TextView tvTaskGold = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskGold == null) {
                break missingId;
            }

            id = R.id.tvTaskSubTitle;
            TextView tvTaskSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTaskTitle;
            TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all seven children were found.
            return new ItemTaskInfoBinding((ConstraintLayout) rootView, ivTask, ivTaskSub, ivTaskWen,
                    tvTaskGo, tvTaskGold, tvTaskSubTitle, tvTaskTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's root, which bind needs; any parent
        // is used only for layout params until addView below.
        View root = inflater.inflate(R.layout.item_task_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
