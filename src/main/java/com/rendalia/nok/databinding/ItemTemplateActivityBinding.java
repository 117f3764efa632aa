/*
 * Binds item_template_activity, whose root is a TemplateItemBox containing an ImageFilterView.
 * Only one child is required, so bind checks it directly without a labelled block. The cast root
 * is stored as both rootView and box, making the two fields the same object. The inflate overloads
 * inflate the layout and hand its root to bind.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.me.activity.template.view.TemplateItemBox;

public final class ItemTemplateActivityBinding implements ViewBinding {
    @NonNull
    public final TemplateItemBox rootView;

    @NonNull
    public final TemplateItemBox box;

    @NonNull
    public final ImageFilterView activityImage;

    public ItemTemplateActivityBinding(@NonNull TemplateItemBox rootView,
                                       @NonNull TemplateItemBox box,
                                       @NonNull ImageFilterView ivActivity) {
        this.rootView = rootView;
        this.box = box;
        this.activityImage = ivActivity;
    }

    @Override
    @NonNull
    public TemplateItemBox getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTemplateActivityBinding bind(@NonNull View rootView) {
        // The cast runs before the child lookup, so a root of the wrong type throws
        // ClassCastException even if ivActivity exists.
        TemplateItemBox box = (TemplateItemBox) rootView;
        int id = R.id.ivActivity;

        ImageFilterView ivActivity = ViewBindings.findChildViewById(rootView, id);
        // With one required child the error can only name ivActivity.
        if (ivActivity == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The same cast root fills both rootView and box.
        return new ItemTemplateActivityBinding(box, box, ivActivity);
    }

    @NonNull
    public static ItemTemplateActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTemplateActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the TemplateItemBox root rather than parent.
        View root = inflater.inflate(R.layout.item_template_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
