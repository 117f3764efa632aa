/*
 * Gives typed access to the item_gold_detail layout: a ConstraintLayout root with subtitle, title
 * and value texts plus a plain divider view. Unlike the other bindings here, the root field is
 * named rootView. Inflation leaves the view unattached unless attachToParent is true. bind then
 * looks up the four children in order and throws as soon as one is missing.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemGoldDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    /**
     * Kept as a plain View, so any widget type carrying the viewDivider id satisfies the lookup.
     */
    @NonNull
    public final View viewDivider;

    public ItemGoldDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvValue,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoldDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoldDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gold_detail, parent, false);
        // parent is dereferenced only on this branch; with attachToParent false it may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoldDetailBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is subtitle, title, value, divider; id is reassigned before each one, so a
        // break leaves it on the first absent child.
        missingId: {
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new ItemGoldDetailBinding((ConstraintLayout) rootView, tvSubTitle, tvTitle,
                    tvValue, viewDivider);
        }
        // Example: if the first three views resolve and viewDivider does not, the message reports
        // the resource name of R.id.viewDivider rather than any earlier id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
