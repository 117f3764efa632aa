/*
 * Binds item_task_category, a ConstraintLayout that contains a RecyclerView and a category
 * TextView. bind resolves taskListRecycler first and tvCategoryTitle second, and fails with the
 * resource name of the first missing ID. The inflate overloads inflate the layout and pass the
 * result to bind. The fields are named taskList and categoryTitle although their layout IDs are
 * taskListRecycler and tvCategoryTitle, so searching for the ID names will not find the fields.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemTaskCategoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Only located by this binding; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView taskList;

    @NonNull
    public final TextView categoryTitle;

    public ItemTaskCategoryBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull RecyclerView taskListRecycler,
                                   @NonNull TextView tvCategoryTitle) {
        this.rootView = rootView;
        this.taskList = taskListRecycler;
        this.categoryTitle = tvCategoryTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskCategoryBinding bind(@NonNull View rootView) {
        int id;
        // If taskListRecycler is missing, id stays R.id.taskListRecycler and the title is never
        // searched. If only the title is missing, id is R.id.tvCategoryTitle when the break
        // happens.
        missingId:
        {
            id = R.id.taskListRecycler;
            RecyclerView taskListRecycler = ViewBindings.findChildViewById(rootView, id);
            if (taskListRecycler == null) {
                break missingId;
            }

            id = R.id.tvCategoryTitle;
            TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
            // ClassCastException after both children were found.
            return new ItemTaskCategoryBinding((ConstraintLayout) rootView, taskListRecycler,
                    tvCategoryTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemTaskCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout's root and not parent; attaching
        // happens only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_task_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
