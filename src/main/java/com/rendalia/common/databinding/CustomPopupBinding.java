/*
 * View binding for the custom_popup layout, which has a ConstraintLayout root holding a close
 * text, a body text and a divider view. bind looks up tv_close, tv_text and vi_x in turn and
 * builds the binding only when all three are present. A missing one raises a NullPointerException
 * naming the first id that failed. inflate builds the layout unattached, adds it to the parent if
 * asked, and binds it.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class CustomPopupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView close;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView text;

    /**
     * The arguments come in the order close, text, divider, which differs from the field
     * declaration order; callers must match the parameter order.
     */
    public CustomPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closeView, @NonNull TextView text, @NonNull View divider) {
        this.root = rootView;
        this.close = closeView;
        this.text = text;
        this.divider = divider;
    }

    @NonNull
    public static CustomPopupBinding bind(@NonNull View view) {
        // id always tracks the current lookup, so the failure message points to the missing child.
        // For example, a layout without vi_x reports vi_x.
        int id = R.id.tv_close;
        TextView closeView = ViewBindings.findChildViewById(view, id);
        if (closeView != null) {
            id = R.id.tv_text;
            TextView text = ViewBindings.findChildViewById(view, id);
            if (text != null) {
                id = R.id.vi_x;
                View dividerView = ViewBindings.findChildViewById(view, id);
                if (dividerView != null) {
                    // The root is cast to ConstraintLayout; a different root type throws
                    // ClassCastException.
                    return new CustomPopupBinding((ConstraintLayout) view, closeView, text, dividerView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CustomPopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CustomPopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach is false so that inflate returns the layout root that bind expects; addView
        // attaches it afterwards only when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.custom_popup, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
