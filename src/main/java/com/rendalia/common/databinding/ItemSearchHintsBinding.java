/*
 * Binds the item_search_hints layout, whose root is a single TextView with no children to look up;
 * inflate creates it and bind simply casts the root.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.AppResources;

public final class ItemSearchHintsBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    public ItemSearchHintsBinding(@NonNull TextView root) {
        this.root = root;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemSearchHintsBinding bind(@NonNull View rootView) {
        // Casting null to TextView would succeed, so this explicit check is what keeps a null root
        // out of the binding. A root that is not a TextView fails the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemSearchHintsBinding((TextView) rootView);
    }

    @NonNull
    public static ItemSearchHintsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchHintsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.Layout2.item_search_hints, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
