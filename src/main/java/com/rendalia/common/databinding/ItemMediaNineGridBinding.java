/*
 * Holds typed references to the views of the item_media_nine_grid layout: a ConstraintLayout root,
 * an ImageFilterView and an ImageView. Either inflate overload creates the layout and hands it to
 * bind. bind looks up each child by ID and builds the binding, so a caller that already has the
 * inflated view can call bind directly.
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

public final class ItemMediaNineGridBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageFilterView content;

    @NonNull
    public final ImageView video;

    public ItemMediaNineGridBinding(@NonNull ConstraintLayout root, @NonNull ImageFilterView content, @NonNull ImageView video) {
        this.root = root;
        this.content = content;
        this.video = video;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemMediaNineGridBinding bind(@NonNull View rootView) {
        // Looks up ivContent first, then ivVideo, and viewId always holds the ID tried last. When
        // a lookup returns null, the exception therefore names that first missing view. For
        // example, if ivContent is found but ivVideo is not, the message carries ivVideo's
        // resource name.
        int viewId;
        viewId = AppResources.Id.ivContent;
        ImageFilterView content = ViewBindings.findChildViewById(rootView, viewId);
        if (content != null) {
            viewId = AppResources.Id.ivVideo;
            ImageView video = ViewBindings.findChildViewById(rootView, viewId);
            if (video != null) {
                // The root is cast without a check, so a root that is not a ConstraintLayout
                // raises ClassCastException.
                return new ItemMediaNineGridBinding((ConstraintLayout) rootView, content, video);
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemMediaNineGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMediaNineGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.Layout2.item_media_nine_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
