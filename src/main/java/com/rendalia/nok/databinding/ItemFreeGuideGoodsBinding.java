/*
 * Holds typed references to the item_free_guide_goods layout: a ConstraintLayout root with an
 * image view and a title text. Inflation creates the view tree unattached, optionally adds it to
 * parent, and passes it to bind. bind resolves each child by id in a fixed order and fails fast if
 * any is absent.
 */
package com.rendalia.nok.databinding;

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
import com.rendalia.nok.R;

public final class ItemFreeGuideGoodsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final TextView title;

    public ItemFreeGuideGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView image, @NonNull TextView title) {
        this.root = rootView;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemFreeGuideGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFreeGuideGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_free_guide_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFreeGuideGoodsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the throw; id always holds
        // the id tried last, so the message names the first missing view.
        missingId: {
            id = R.id.iv;
            ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemFreeGuideGoodsBinding((ConstraintLayout) rootView, image, title);
        }
        // For example, if iv resolves but tvTitle does not, id is R.id.tvTitle and the message
        // ends with its resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
