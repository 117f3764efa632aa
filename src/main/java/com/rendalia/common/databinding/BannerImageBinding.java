/*
 * View binding for the banner_image layout, whose root view is itself the only ImageView, so root
 * and image always refer to the same view. inflate builds the layout unattached, adds it to the
 * parent if asked, and then passes it to bind, which casts the view and wraps it.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import com.rendalia.nok.R;

public final class BannerImageBinding implements ViewBinding {
    @NonNull
    public final ImageView root;

    @NonNull
    public final ImageView image;

    public BannerImageBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
        this.root = rootView;
        this.image = imageView;
    }

    @NonNull
    public static BannerImageBinding bind(@NonNull View view) {
        // A null view fails at once with a NullPointerException whose message is "rootView".
        Objects.requireNonNull(view, "rootView");
        // Throws ClassCastException if the view is not an ImageView.
        ImageView imageView = (ImageView) view;
        return new BannerImageBinding(imageView, imageView);
    }

    @NonNull
    public static BannerImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BannerImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which bind needs; attaching is done by hand below.
        View root = layoutInflater.inflate(R.layout.banner_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ImageView getRoot() {
        return this.root;
    }
}
