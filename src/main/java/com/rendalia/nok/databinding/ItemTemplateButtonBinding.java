/*
 * Binds item_template_button, whose root is a TemplateItemBox holding one TextView with ID
 * tvButton, exposed as the button field. bind casts the root, requires that single child, and
 * stores the root as both rootView and box, so those two fields are the same object. The inflate
 * overloads inflate the layout and pass its root to bind.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.me.activity.template.view.TemplateItemBox;

public final class ItemTemplateButtonBinding implements ViewBinding {
    @NonNull
    public final TemplateItemBox rootView;

    @NonNull
    public final TemplateItemBox box;

    @NonNull
    public final TextView button;

    public ItemTemplateButtonBinding(@NonNull TemplateItemBox rootView,
                                     @NonNull TemplateItemBox box,
                                     @NonNull TextView tvButton) {
        this.rootView = rootView;
        this.box = box;
        this.button = tvButton;
    }

    @Override
    @NonNull
    public TemplateItemBox getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTemplateButtonBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a root that is not a TemplateItemBox throws
        // ClassCastException before tvButton is checked.
        TemplateItemBox box = (TemplateItemBox) rootView;
        int id = R.id.tvButton;

        TextView tvButton = ViewBindings.findChildViewById(rootView, id);
        // A missing tvButton is reported by its resource name rather than its integer ID.
        if (tvButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The same cast root fills both rootView and box.
        return new ItemTemplateButtonBinding(box, box, tvButton);
    }

    @NonNull
    public static ItemTemplateButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTemplateButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the TemplateItemBox that bind casts, not
        // parent.
        View root = inflater.inflate(R.layout.item_template_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
