/*
 * Binds the item_selector_preview layout: a ConstraintLayout root holding an ImageView found by
 * delete and an ImageFilterView found by ivPreview. inflate creates the view and hands it to bind.
 * bind resolves delete first and ivPreview second, and builds the binding only when both exist;
 * otherwise it throws, naming the missing ID.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class ItemSelectorPreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final ImageFilterView preview;

    public ItemSelectorPreviewBinding(@NonNull ConstraintLayout root, @NonNull ImageView deleteButton, @NonNull ImageFilterView preview) {
        this.root = root;
        this.deleteButton = deleteButton;
        this.preview = preview;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemSelectorPreviewBinding bind(@NonNull View rootView) {
        // viewId is overwritten before each lookup, so it names the one that failed. If delete is
        // missing, ivPreview is never searched and the message reports delete.
        int viewId;
        viewId = AppResources.Id.delete;
        ImageView deleteButton = ViewBindings.findChildViewById(rootView, viewId);
        if (deleteButton != null) {
            viewId = AppResources.Id.ivPreview;
            ImageFilterView preview = ViewBindings.findChildViewById(rootView, viewId);
            if (preview != null) {
                // Unlike the lookups, the cast of the root is not checked, and it throws
                // ClassCastException for a root that is not a ConstraintLayout.
                return new ItemSelectorPreviewBinding((ConstraintLayout) rootView, deleteButton, preview);
            }
        }

        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSelectorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectorPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.Layout2.item_selector_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
