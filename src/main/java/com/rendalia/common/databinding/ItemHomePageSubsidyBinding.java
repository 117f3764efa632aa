/*
 * Holds typed references to the views of the item_home_page_subsidy layout: an image, a coupon
 * view and four text views under a ConstraintLayout root. Both inflate overloads inflate that
 * layout and hand the root to bind. bind looks up every child by ID, then either builds the
 * binding or throws, naming the first ID it could not find.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.SmallFanQuanView;

import com.rendalia.nok.R;

public final class ItemHomePageSubsidyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShapeableImageView ivImg;

    @NonNull
    public final SmallFanQuanView quanView;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceOrigin;

    @NonNull
    public final TextView tvTitle;

    public ItemHomePageSubsidyBinding(
        @NonNull ConstraintLayout root,
        @NonNull ShapeableImageView ivImg,
        @NonNull SmallFanQuanView quanView,
        @NonNull TextView tv,
        @NonNull TextView tvPrice,
        @NonNull TextView tvPriceOrigin,
        @NonNull TextView tvTitle
    ) {
        this.root = root;
        this.ivImg = ivImg;
        this.quanView = quanView;
        this.tv = tv;
        this.tvPrice = tvPrice;
        this.tvPriceOrigin = tvPriceOrigin;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemHomePageSubsidyBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so breaking out of this block leaves id holding
        // the missing view's ID for the message below.
        missingId: {
            id = R.id.iv_img;
            ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.quanView;
            SmallFanQuanView quanView = ViewBindings.findChildViewById(rootView, id);
            if (quanView == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvPriceOrigin;
            TextView tvPriceOrigin = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceOrigin == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's top-level view to be a ConstraintLayout; binding any
            // other root throws ClassCastException.
            return new ItemHomePageSubsidyBinding((ConstraintLayout) rootView, ivImg, quanView, tv, tvPrice,
                tvPriceOrigin, tvTitle);
        }
        // Only reached through a break. getResourceName turns the numeric id into its resource
        // name, so the failure names the view, for example tv_title.
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemHomePageSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomePageSubsidyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout params; attaching happens
        // separately below, and bind always runs on the inflated root itself.
        View root = inflater.inflate(R.layout.item_home_page_subsidy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
