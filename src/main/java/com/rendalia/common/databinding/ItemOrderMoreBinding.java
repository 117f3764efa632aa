/*
 * Binds the item_order_more layout, whose root is a RelativeLayout containing a TextView found by
 * tv_title. inflate creates the view from the layout resource and passes it to bind. bind stores
 * the root in both root and layout, so the two fields are the same object.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class ItemOrderMoreBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final TextView title;

    public ItemOrderMoreBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout layout, @NonNull TextView title) {
        this.root = root;
        this.layout = layout;
        this.title = title;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemOrderMoreBinding bind(@NonNull View rootView) {
        int id;
        RelativeLayout layout = (RelativeLayout) rootView;

        // With only one required child, tv_title is the only ID that can appear in the
        // missing-view exception.
        id = AppResources.Id.tv_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            return new ItemOrderMoreBinding((RelativeLayout) rootView, layout, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemOrderMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the view is added to parent by hand, so parent must then be
        // non-null. When it is false, parent may be null and affects only the layout params.
        View root = inflater.inflate(AppResources.Layout2.item_order_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
