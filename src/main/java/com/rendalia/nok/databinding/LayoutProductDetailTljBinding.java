/*
 * Binds the product detail Tlj section: a ConstraintLayout root with eight required children.
 * These are a nested ConstraintLayout, a Guideline, an ImageView and five TextViews. The inflate
 * overloads inflate that layout and hand the root to bind. bind resolves each child by resource ID
 * in declaration order. It builds the binding only when all are present, and otherwise throws a
 * NullPointerException naming the first missing ID.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class LayoutProductDetailTljBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ctlTakeTlj;

    @NonNull
    public final Guideline guideTlj;

    @NonNull
    public final ImageView ivTakeTlj;

    @NonNull
    public final TextView textViewTlj;

    @NonNull
    public final TextView tvTakeTlj;

    @NonNull
    public final TextView tvTlj;

    @NonNull
    public final TextView tvTljTime;

    @NonNull
    public final TextView tvTljTip;

    public LayoutProductDetailTljBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ctlTakeTlj, @NonNull Guideline guideTlj,
            @NonNull ImageView ivTakeTlj, @NonNull TextView textViewTlj, @NonNull TextView tvTakeTlj,
            @NonNull TextView tvTlj, @NonNull TextView tvTljTime, @NonNull TextView tvTljTip) {
        this.rootView = rootView;
        this.ctlTakeTlj = ctlTakeTlj;
        this.guideTlj = guideTlj;
        this.ivTakeTlj = ivTakeTlj;
        this.textViewTlj = textViewTlj;
        this.tvTakeTlj = tvTakeTlj;
        this.tvTlj = tvTlj;
        this.tvTljTime = tvTljTime;
        this.tvTljTip = tvTljTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductDetailTljBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductDetailTljBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the returned view for bind to cast. The manual addView
        // below then needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_product_detail_tlj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductDetailTljBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup one shared exit. id is updated before each
        // search so that exit can report the exact view that was missing.
        missingId: {
            id = R.id.ctlTakeTlj;
            ConstraintLayout ctlTakeTlj = ViewBindings.findChildViewById(rootView, id);
            if (ctlTakeTlj == null) {
                break missingId;
            }

            id = R.id.guide_tlj;
            // A Guideline has no visible content but is still a required child here; a layout
            // without guide_tlj is rejected like any other missing view.
            Guideline guideTlj = ViewBindings.findChildViewById(rootView, id);
            if (guideTlj == null) {
                break missingId;
            }

            id = R.id.ivTakeTlj;
            ImageView ivTakeTlj = ViewBindings.findChildViewById(rootView, id);
            if (ivTakeTlj == null) {
                break missingId;
            }

            // The ID names mix textView_tlj, tvTakeTlj and tv_tlj styles. Each string must match
            // the layout's ID exactly, since two near-identical names are still different
            // resources.
            id = R.id.textView_tlj;
            TextView textViewTlj = ViewBindings.findChildViewById(rootView, id);
            if (textViewTlj == null) {
                break missingId;
            }

            id = R.id.tvTakeTlj;
            TextView tvTakeTlj = ViewBindings.findChildViewById(rootView, id);
            if (tvTakeTlj == null) {
                break missingId;
            }

            id = R.id.tv_tlj;
            TextView tvTlj = ViewBindings.findChildViewById(rootView, id);
            if (tvTlj == null) {
                break missingId;
            }

            id = R.id.tv_tlj_time;
            TextView tvTljTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTljTime == null) {
                break missingId;
            }

            id = R.id.tvTljTip;
            TextView tvTljTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTljTip == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout, and every argument is
            // non-null at this point because each null case has already broken out.
            return new LayoutProductDetailTljBinding((ConstraintLayout) rootView, ctlTakeTlj,
                    guideTlj, ivTakeTlj, textViewTlj, tvTakeTlj, tvTlj, tvTljTime, tvTljTip);
        }
        // Worked case: when tv_tlj_time is missing, the six earlier lookups succeed, id holds
        // R.id.tv_tlj_time, and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
