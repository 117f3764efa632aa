/*
 * Binds the item_order_analysis_more layout: a ConstraintLayout root holding a TextView found by
 * tv_title and a View found by vi. inflate builds the layout and delegates to bind. bind resolves
 * both children in order and throws if either is absent. The root is stored twice, as root and as
 * layout, so both fields reference the same object.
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

public final class ItemOrderAnalysisMoreBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView title;

    @NonNull
    public final View divider;

    public ItemOrderAnalysisMoreBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layout, @NonNull TextView title, @NonNull View divider) {
        this.root = root;
        this.layout = layout;
        this.title = title;
        this.divider = divider;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemOrderAnalysisMoreBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on failure it names the view that was missing.
        // If tv_title is found but vi is not, the message reports vi.
        int id;
        ConstraintLayout layout = (ConstraintLayout) rootView;

        id = AppResources.Id.tv_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = AppResources.Id.vi;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                return new ItemOrderAnalysisMoreBinding((ConstraintLayout) rootView, layout, title, divider);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemOrderAnalysisMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderAnalysisMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the inflater uses parent only to build layout params for the
        // root. The optional addView afterwards requires parent to be non-null.
        View root = inflater.inflate(AppResources.Layout2.item_order_analysis_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
