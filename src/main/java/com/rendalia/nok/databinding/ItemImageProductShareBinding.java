/*
 * Exposes the views of the item_image_product_share layout: a RelativeLayout root with an image, a
 * delete icon and a check control made of a FrameLayout plus a CheckedTextView. The inflate
 * overloads create the tree unattached and optionally add it to parent. bind finds cbLayout,
 * cbText, iv and ivDelete in that order and throws on the first absent child.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.nok.R;

public final class ItemImageProductShareBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final FrameLayout checkLayout;

    @NonNull
    public final CheckedTextView checkText;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final ShapeableImageView image;

    /**
     * The layout ids map to fields as cbLayout to checkLayout, cbText to checkText, iv to image
     * and ivDelete to delete; nothing is checked here.
     */
    public ItemImageProductShareBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout cbLayout, @NonNull CheckedTextView cbText,
            @NonNull ShapeableImageView iv, @NonNull ImageView ivDelete) {
        this.root = rootView;
        this.checkLayout = cbLayout;
        this.checkText = cbText;
        this.image = iv;
        this.delete = ivDelete;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemImageProductShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageProductShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_image_product_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageProductShareBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each search, so when a break reaches the throw, it still names
        // the view that came back null.
        missingId: {
            id = R.id.cbLayout;
            FrameLayout cbLayout = ViewBindings.findChildViewById(rootView, id);
            if (cbLayout == null) {
                break missingId;
            }

            id = R.id.cbText;
            CheckedTextView cbText = ViewBindings.findChildViewById(rootView, id);
            if (cbText == null) {
                break missingId;
            }

            id = R.id.iv;
            ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            // The RelativeLayout cast runs last, after all four children resolved; a root of
            // another type throws ClassCastException instead of the missing-view message.
            return new ItemImageProductShareBinding((RelativeLayout) rootView, cbLayout, cbText, iv,
                    ivDelete);
        }
        // Example: with ivDelete absent, the first three lookups pass and the message names
        // R.id.ivDelete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
