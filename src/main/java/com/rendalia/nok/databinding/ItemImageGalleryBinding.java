/*
 * Holds the views of the item_image_gallery layout: a RelativeLayout root with an image, a check
 * control made of a FrameLayout plus a CheckedTextView, and an edit text. Inflation creates the
 * tree unattached and adds it to parent when requested. bind resolves cbLayout, cbText, iv and
 * tvEdit in that order before building the binding.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.nok.R;

public final class ItemImageGalleryBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final FrameLayout checkLayout;

    @NonNull
    public final CheckedTextView checkText;

    @NonNull
    public final TextView edit;

    @NonNull
    public final ShapeableImageView image;

    /**
     * Argument order follows the lookup order in bind, which differs from the field order: the
     * image comes before edit here.
     */
    public ItemImageGalleryBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout cbLayout, @NonNull CheckedTextView cbText,
            @NonNull ShapeableImageView iv, @NonNull TextView edit) {
        this.root = rootView;
        this.checkLayout = cbLayout;
        this.checkText = cbText;
        this.image = iv;
        this.edit = edit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_image_gallery, parent, false);
        // Because the inflate above does not attach, the view is added here exactly once, and only
        // when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageGalleryBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup that returns null breaks out of this block, leaving id on the failed view
        // so the throw below reports it.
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

            // The edit view is bound from the tvEdit id, the last one checked, so it is searched
            // only when the other three exist.
            id = R.id.tvEdit;
            TextView edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            return new ItemImageGalleryBinding((RelativeLayout) rootView, cbLayout, cbText, iv,
                    edit);
        }
        // For a missing tvEdit, the message ends with that id's resource name, such as :id/tvEdit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
