/*
 * Binds the views of the layout_xianbao_search_enter layout: a ConstraintLayout root holding one
 * required ImageView, stored as searchIcon although its ID is ivSearch. The inflate overloads
 * build the view tree and pass its root to bind, which either returns a binding or throws with the
 * missing ID's name.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class LayoutXianbaoSearchEnterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView searchIcon;

    /**
     * The second argument is stored in searchIcon, so callers must pass the view found under
     * ivSearch.
     */
    public LayoutXianbaoSearchEnterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSearch) {
        this.rootView = rootView;
        this.searchIcon = ivSearch;
    }

    @NonNull
    public static LayoutXianbaoSearchEnterBinding bind(@NonNull View rootView) {
        ImageView searchIcon = ViewBindings.findChildViewById(rootView, R.id.ivSearch);
        if (searchIcon != null) {
            // The cast relies on the layout's root being a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new LayoutXianbaoSearchEnterBinding((ConstraintLayout) rootView, searchIcon);
        }
        String missingId = rootView.getResources().getResourceName(R.id.ivSearch);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutXianbaoSearchEnterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutXianbaoSearchEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the call returns the new root rather than the parent, which is
        // the view bind needs.
        View root = inflater.inflate(R.layout.layout_xianbao_search_enter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
