/*
 * Wraps the item_image_change_poster layout: a RelativeLayout root with a poster image and a check
 * control made of a FrameLayout container and a CheckedTextView. The inflate overloads build the
 * tree unattached, optionally add it to parent, and delegate to bind. bind finds cbLayout, cbText
 * and iv in that order and throws on the first absent one.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.nok.R;

public final class ItemImageChangePosterBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final FrameLayout checkLayout;

    @NonNull
    public final CheckedTextView checkText;

    @NonNull
    public final ShapeableImageView image;

    /**
     * Children arrive under their layout-id names and are stored in the descriptive fields;
     * nothing is validated here.
     */
    public ItemImageChangePosterBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout cbLayout, @NonNull CheckedTextView cbText,
            @NonNull ShapeableImageView iv) {
        this.root = rootView;
        this.checkLayout = cbLayout;
        this.checkText = cbText;
        this.image = iv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemImageChangePosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageChangePosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_image_change_poster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageChangePosterBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block replaces nested ifs: any null lookup breaks to the throw below, and id
        // still names the view that failed.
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

            // The root must be a RelativeLayout; the cast happens only after all three children
            // were found.
            return new ItemImageChangePosterBinding((RelativeLayout) rootView, cbLayout, cbText,
                    iv);
        }
        // If cbText is missing, for instance, the message names R.id.cbText, and iv is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
