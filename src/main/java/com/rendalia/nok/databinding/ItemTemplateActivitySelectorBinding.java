/*
 * Binds item_template_activity_selector, a ConstraintLayout root that holds a CheckBox and an
 * ImageFilterView. bind looks up checkbox and then ivActivity, and throws with the resource name
 * of the first one missing. The image is exposed as activityImage although its layout ID is
 * ivActivity. The inflate overloads inflate the layout and end in bind.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemTemplateActivitySelectorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Only located here; no check state or listener is set by this binding.
     */
    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageFilterView activityImage;

    public ItemTemplateActivitySelectorBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull CheckBox checkbox,
                                               @NonNull ImageFilterView ivActivity) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.activityImage = ivActivity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTemplateActivitySelectorBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the break leaves it on the missing child. If
        // checkbox is absent, ivActivity is never searched and the error names checkbox.
        missingId:
        {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.ivActivity;
            ImageFilterView ivActivity = ViewBindings.findChildViewById(rootView, id);
            if (ivActivity == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // both children were found.
            return new ItemTemplateActivitySelectorBinding((ConstraintLayout) rootView, checkbox,
                    ivActivity);
        }
        // Reached only through a break, so id names the first child not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemTemplateActivitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTemplateActivitySelectorBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the layout's own root, which bind then casts.
        View root = inflater.inflate(R.layout.item_template_activity_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
