/*
 * Binds the item_order_search_title layout: a ConstraintLayout root with a TextView found by
 * tv_name and a View found by vi. inflate produces the view and delegates to bind. bind resolves
 * the two children in order and throws, naming the first one it cannot find. root and layout are
 * the same object.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class ItemOrderSearchTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView name;

    @NonNull
    public final View divider;

    public ItemOrderSearchTitleBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layout, @NonNull TextView name, @NonNull View divider) {
        this.root = root;
        this.layout = layout;
        this.name = name;
        this.divider = divider;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemOrderSearchTitleBinding bind(@NonNull View rootView) {
        // id tracks the most recent lookup. If tv_name resolves and vi does not, id is vi when the
        // exception is built, so the message names vi rather than tv_name.
        int id;
        ConstraintLayout layout = (ConstraintLayout) rootView;

        id = AppResources.Id.tv_name;
        TextView name = ViewBindings.findChildViewById(rootView, id);
        if (name != null) {
            id = AppResources.Id.vi;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                // The root is also cast to ConstraintLayout at the top of the method, so any other
                // root type fails there with ClassCastException before reaching this line.
                return new ItemOrderSearchTitleBinding((ConstraintLayout) rootView,
                        layout, name, divider);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemOrderSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderSearchTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.Layout2.item_order_search_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
