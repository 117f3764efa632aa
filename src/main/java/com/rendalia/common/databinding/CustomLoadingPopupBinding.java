/*
 * View binding for the custom_loading_popup layout, which has a LinearLayout root holding an image
 * and a title text. bind looks up iv_img and then tv_title, keeping the id of the current lookup
 * in id. If either child is missing it throws a NullPointerException that names that id. inflate
 * builds the layout unattached, adds it to the parent if asked, and binds it.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class CustomLoadingPopupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    public CustomLoadingPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView title) {
        this.root = rootView;
        this.image = image;
        this.title = title;
    }

    @NonNull
    public static CustomLoadingPopupBinding bind(@NonNull View view) {
        // The ids iv_img and tv_title fill the fields image and title.
        int id = R.id.iv_img;
        ImageView image = ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                // The root is cast to LinearLayout; a different root type throws
                // ClassCastException.
                return new CustomLoadingPopupBinding((LinearLayout) view, image, title);
            }
        }
        // If iv_img is found but tv_title is not, id is R.id.tv_title, so the message names
        // tv_title.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CustomLoadingPopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CustomLoadingPopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach is false so that inflate returns the layout root for bind; attaching to the
        // parent is done afterwards only when requested.
        View root = layoutInflater.inflate(R.layout.custom_loading_popup, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
