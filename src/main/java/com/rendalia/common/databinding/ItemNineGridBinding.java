/*
 * Wraps the item_nine_grid layout, whose root is itself a NineGridImageView and has no child
 * lookups. inflate creates the view and passes it to bind. bind casts the root and stores it in
 * both fields, so grid, grid2 and getRoot all return the same object.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.common.view.NineGridImageView;

import app.res.AppResources;

public final class ItemNineGridBinding implements ViewBinding {
    @NonNull
    public final NineGridImageView grid;

    @NonNull
    public final NineGridImageView grid2;

    public ItemNineGridBinding(@NonNull NineGridImageView grid, @NonNull NineGridImageView grid2) {
        this.grid = grid;
        this.grid2 = grid2;
    }

    @NonNull
    @Override
    public NineGridImageView getRoot() {
        return this.grid;
    }

    @NonNull
    public static ItemNineGridBinding bind(@NonNull View rootView) {
        // Casting null would succeed quietly, so this explicit check is what stops a binding from
        // being built with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        NineGridImageView grid2 = (NineGridImageView) rootView;

        return new ItemNineGridBinding((NineGridImageView) rootView, grid2);
    }

    @NonNull
    public static ItemNineGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNineGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.Layout2.item_nine_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
