/*
 * Binds the views of the layout_uxian_share layout: a ConstraintLayout root holding one required
 * TextView. Both inflate overloads create the layout and hand its root to bind, which looks the
 * title up by ID and then either builds the binding or throws.
 */
package com.rendalia.nok.databinding;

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

public final class LayoutUxianShareBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvTitle;

    public LayoutUxianShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutUxianShareBinding bind(@NonNull View rootView) {
        // The search runs only inside rootView's own hierarchy, so a null result means the layout
        // has no view with this ID.
        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
        if (tvTitle != null) {
            return new LayoutUxianShareBinding((ConstraintLayout) rootView, tvTitle);
        }
        // The message carries the ID's resource name so the missing view can be located.
        String missingId = rootView.getResources().getResourceName(R.id.tvTitle);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutUxianShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUxianShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens separately below so that
        // bind always receives the inflated root.
        View root = inflater.inflate(R.layout.layout_uxian_share, parent, false);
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
