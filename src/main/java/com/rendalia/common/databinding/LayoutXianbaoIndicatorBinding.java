/*
 * Binds the indicator layout: a LinearLayout root holding an ImageView and a TextView. The
 * three-argument inflate creates the tree and forwards its root to bind. bind resolves both
 * children by id and fails at once, naming the first id it cannot find.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class LayoutXianbaoIndicatorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivIndicator;

    @NonNull
    public final TextView tvTitle;

    public LayoutXianbaoIndicatorBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivIndicator, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIndicator = ivIndicator;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static LayoutXianbaoIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root's layout attributes in the
        // resource are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull

    public static LayoutXianbaoIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.Layout2.layout_xianbao_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static LayoutXianbaoIndicatorBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource that was not found.
        int id;
        // ivIndicator is checked before tvTitle, so if both are absent the error names ivIndicator
        // only.
        missingId: {
            id = AppResources.Id.ivIndicator;
            ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivIndicator == null) {
                break missingId;
            }

            id = AppResources.Id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new LayoutXianbaoIndicatorBinding((LinearLayout) rootView, ivIndicator, tvTitle);
        }
        // Reached only through a break, so id names the child that findChildViewById could not
        // locate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
