/*
 * Binds the item_selector_view_pager layout: a FrameLayout root holding a
 * SubsamplingScaleImageView found by big_preview_image. inflate creates the view and routes it
 * through bind. bind returns the binding only when that child is found among the root's
 * descendants.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.res.AppResources;

public final class ItemSelectorViewPagerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final SubsamplingScaleImageView bigPreviewImage;

    public ItemSelectorViewPagerBinding(@NonNull FrameLayout root, @NonNull SubsamplingScaleImageView bigPreviewImage) {
        this.root = root;
        this.bigPreviewImage = bigPreviewImage;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemSelectorViewPagerBinding bind(@NonNull View rootView) {
        int viewId;
        // With one required child, a failed lookup always reports big_preview_image. Its full
        // resource name is read back through the root's Resources for the exception message.
        viewId = AppResources.Id.big_preview_image;
        SubsamplingScaleImageView bigPreviewImage = ViewBindings.findChildViewById(rootView, viewId);
        if (bigPreviewImage != null) {
            return new ItemSelectorViewPagerBinding((FrameLayout) rootView, bigPreviewImage);
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSelectorViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectorViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the view is added to parent before binding, so parent must
        // then be non-null. bind runs on the same root either way.
        View root = inflater.inflate(AppResources.Layout2.item_selector_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
