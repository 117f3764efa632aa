/*
 * Wraps a layout whose root is a single ImageView and gives typed access to it. inflate builds the
 * view from R.layout.layout_product_image_item and passes it to bind, which only rejects null and
 * casts; the layout has no children to look up.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.nok.R;

public final class LayoutProductImageItemBinding implements ViewBinding {

    @NonNull
    public final ImageView rootView;

    public LayoutProductImageItemBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to inflation, but attachToRoot is false, so the call returns the
        // ImageView itself rather than the parent.
        View root = inflater.inflate(R.layout.layout_product_image_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductImageItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an ImageView fails here with ClassCastException.
        return new LayoutProductImageItemBinding((ImageView) rootView);
    }

}
