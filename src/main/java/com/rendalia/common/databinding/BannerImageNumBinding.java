/*
 * View binding for the banner_image_num layout, which has a RelativeLayout root holding an image,
 * a counter text and a title container. bind looks up the three children one after another and
 * returns a binding only if all of them exist. Otherwise it throws, naming the first id that was
 * not found. inflate builds the layout unattached, adds it to the parent if asked, and then binds
 * it.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class BannerImageNumBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView numIndicator;

    @NonNull
    public final RelativeLayout titleView;

    /**
     * The titleLayout argument is stored in the titleView field.
     */
    public BannerImageNumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image, @NonNull TextView numIndicator, @NonNull RelativeLayout titleLayout) {
        this.root = rootView;
        this.image = image;
        this.numIndicator = numIndicator;
        this.titleView = titleLayout;
    }

    @NonNull
    public static BannerImageNumBinding bind(@NonNull View view) {
        // id always holds the id being looked up, so the error after the nested checks names
        // whichever lookup failed.
        int id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.numIndicator;
            TextView numIndicator = ViewBindings.findChildViewById(view, id);
            if (numIndicator != null) {
                id = R.id.titleView;
                RelativeLayout titleView = ViewBindings.findChildViewById(view, id);
                if (titleView != null) {
                    // The root view is cast to RelativeLayout; a different root type throws
                    // ClassCastException.
                    return new BannerImageNumBinding((RelativeLayout) view, image, numIndicator, titleView);
                }
            }
        }
        // For example, if the image is found but numIndicator is not, id is still
        // R.id.numIndicator and the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static BannerImageNumBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BannerImageNumBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach is false here so that inflate returns the layout root for bind; when requested,
        // addView attaches it afterwards.
        View root = layoutInflater.inflate(R.layout.banner_image_num, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
