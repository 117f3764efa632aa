/*
 * View binding for the item_home_pop_more layout, which has a RelativeLayout root holding an image
 * and a text. The root is exposed twice, as root and as container, and both fields hold the same
 * view. bind looks up iv and then tv and throws naming the first id that is missing. inflate
 * builds the layout unattached, adds it to the parent if asked, and binds it.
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

public final class ItemHomePopMoreBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * Same object as root; bind passes the cast root view for both.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    /**
     * The arguments come in the order image, container, text, which differs from the field
     * declaration order.
     */
    public ItemHomePopMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image, @NonNull RelativeLayout containerView, @NonNull TextView text) {
        this.root = rootView;
        this.image = image;
        this.container = containerView;
        this.text = text;
    }

    @NonNull
    public static ItemHomePopMoreBinding bind(@NonNull View view) {
        // id tracks the current lookup. If iv is present but tv is missing, the message names tv.
        int id = R.id.iv;
        ImageView image = ViewBindings.findChildViewById(view, id);
        if (image != null) {
            // The cast to RelativeLayout happens only after the image lookup succeeds, so a
            // missing iv is reported before any ClassCastException from a different root type.
            RelativeLayout container = (RelativeLayout) view;
            id = R.id.tv;
            TextView text = ViewBindings.findChildViewById(view, id);
            if (text != null) {
                return new ItemHomePopMoreBinding(container, image, container, text);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemHomePopMoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHomePopMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach is false so that inflate returns the layout root for bind; attaching is done
        // afterwards only when requested.
        View root = layoutInflater.inflate(R.layout.item_home_pop_more, viewGroup, false);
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
