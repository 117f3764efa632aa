/*
 * Binds the item_selector_add layout, which exposes only its ConstraintLayout root; inflate
 * creates the view and bind casts it without looking up any children.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.AppResources;

public final class ItemSelectorAddBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public ItemSelectorAddBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemSelectorAddBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass the cast and yield a binding whose root is
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemSelectorAddBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static ItemSelectorAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectorAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so that the inflated root gets layout params from parent even when it
        // is not attached. Attaching needs parent to be non-null.
        View root = inflater.inflate(AppResources.Layout2.item_selector_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
