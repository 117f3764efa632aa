/*
 * Binds the item_sign_day layout: a ConstraintLayout root holding three status ImageViews, two
 * TextViews and a plain View, each exposed as a final field. bind looks up all six children in a
 * fixed order and constructs the binding only when every one is found; otherwise it throws with
 * the name of the first absent ID. The inflate overloads inflate item_sign_day and delegate to
 * bind. Three fields differ from their layout IDs: signAction comes from tvSignAction, signDay
 * from tvSignDay and background from vBg.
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

public final class ItemSignDayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSignStatus;

    @NonNull
    public final ImageView ivSignStatus2;

    @NonNull
    public final ImageView ivSignStatus3;

    @NonNull
    public final TextView signAction;

    @NonNull
    public final TextView signDay;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View background;

    /**
     * Arguments arrive in the order bind looks them up; any new child must be added both here and
     * in bind's constructor call.
     */
    public ItemSignDayBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ImageView ivSignStatus,
                              @NonNull ImageView ivSignStatus2,
                              @NonNull ImageView ivSignStatus3,
                              @NonNull TextView tvSignAction,
                              @NonNull TextView tvSignDay,
                              @NonNull View vBg) {
        this.rootView = rootView;
        this.ivSignStatus = ivSignStatus;
        this.ivSignStatus2 = ivSignStatus2;
        this.ivSignStatus3 = ivSignStatus3;
        this.signAction = tvSignAction;
        this.signDay = tvSignDay;
        this.background = vBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSignDayBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still holding the ID searched. For example, if
        // ivSignStatus2 is missing, ivSignStatus was already found, id holds R.id.ivSignStatus2,
        // and the four lookups after it are skipped.
        missingId:
        {
            id = R.id.ivSignStatus;
            ImageView ivSignStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivSignStatus == null) {
                break missingId;
            }

            id = R.id.ivSignStatus2;
            ImageView ivSignStatus2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSignStatus2 == null) {
                break missingId;
            }

            id = R.id.ivSignStatus3;
            ImageView ivSignStatus3 = ViewBindings.findChildViewById(rootView, id);
            if (ivSignStatus3 == null) {
                break missingId;
            }

            id = R.id.tvSignAction;
            TextView tvSignAction = ViewBindings.findChildViewById(rootView, id);
            if (tvSignAction == null) {
                break missingId;
            }

            id = R.id.tvSignDay;
            TextView tvSignDay = ViewBindings.findChildViewById(rootView, id);
            if (tvSignDay == null) {
                break missingId;
            }

            id = R.id.vBg;
            // vBg is looked up as a plain View, so a view of any type with that ID satisfies it.
            View vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // here, and only after all six children were found.
            return new ItemSignDayBinding((ConstraintLayout) rootView, ivSignStatus, ivSignStatus2,
                    ivSignStatus3, tvSignAction, tvSignDay, vBg);
        }
        // Reached only through a break, so id holds the first ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSignDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSignDayBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own root, which is what
        // bind expects.
        View root = inflater.inflate(R.layout.item_sign_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
