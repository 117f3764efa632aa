/*
 * Binds item_template_divider, whose root is a TemplateItemBox holding ImageViews with IDs left
 * and right and a TextView with ID tvDivider. These are exposed as leftIcon, rightIcon and
 * divider. bind casts the root first, then looks up left, right and tvDivider in that order,
 * throwing with the name of the first missing ID. The cast root is stored as both rootView and
 * box. The inflate overloads inflate the layout and end in bind.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.me.activity.template.view.TemplateItemBox;

public final class ItemTemplateDividerBinding implements ViewBinding {
    @NonNull
    public final TemplateItemBox rootView;

    @NonNull
    public final TemplateItemBox box;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView divider;

    /**
     * Parameters left and right become leftIcon and rightIcon; their order must match bind's
     * constructor call.
     */
    public ItemTemplateDividerBinding(@NonNull TemplateItemBox rootView,
                                      @NonNull TemplateItemBox box,
                                      @NonNull ImageView left,
                                      @NonNull ImageView right,
                                      @NonNull TextView tvDivider) {
        this.rootView = rootView;
        this.box = box;
        this.leftIcon = left;
        this.rightIcon = right;
        this.divider = tvDivider;
    }

    @Override
    @NonNull
    public TemplateItemBox getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTemplateDividerBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a wrong root type throws ClassCastException even
        // when every child exists.
        TemplateItemBox box = (TemplateItemBox) rootView;
        int id;
        // id is set before each lookup, so the break leaves it on the missing child. For example,
        // if right is absent, left was found, id holds R.id.right, and tvDivider is never
        // searched.
        missingId:
        {
            id = R.id.left;

            // Although the local is named tvDividerLeft, it holds an ImageView found by the ID
            // left; tvDividerRight is the same for right.
            ImageView tvDividerLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvDividerLeft == null) {
                break missingId;
            }

            id = R.id.right;
            ImageView tvDividerRight = ViewBindings.findChildViewById(rootView, id);
            if (tvDividerRight == null) {
                break missingId;
            }
            id = R.id.tvDivider;
            TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
            if (tvDivider == null) {
                break missingId;
            }

            // box fills both rootView and box; the two ImageViews follow in left-then-right order.
            return new ItemTemplateDividerBinding(box, box, tvDividerLeft, tvDividerRight, tvDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemTemplateDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTemplateDividerBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root that bind casts; attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.item_template_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
