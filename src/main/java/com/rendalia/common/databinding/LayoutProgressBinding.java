/*
 * Binds the progress layout, a FrameLayout root whose children are not looked up. Both inflate
 * overloads create that root and pass it to bind. bind rejects null and casts the view, and the
 * one field then serves as getRoot's result.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.AppResources;

public final class LayoutProgressBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public LayoutProgressBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull

    public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's layout params
        // from parent without adding it. Attachment happens below only on request, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(AppResources.Layout2.layout_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static LayoutProgressBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutProgressBinding((FrameLayout) rootView);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
