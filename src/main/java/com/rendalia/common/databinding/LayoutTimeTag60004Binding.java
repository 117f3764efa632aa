/*
 * Wraps the time tag layout, a LinearLayout root with one TextView child, tvTime. inflate creates
 * the root and optionally attaches it, then bind finds the TextView under it and builds the
 * binding, throwing if the TextView is absent.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class LayoutTimeTag60004Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTime;

    public LayoutTimeTag60004Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static LayoutTimeTag60004Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static LayoutTimeTag60004Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but with attach set to false gives the root layout params based on
        // parent, and leaves the attach decision to the flag check below.
        View root = inflater.inflate(AppResources.Layout2.layout_time_tag_60004, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static LayoutTimeTag60004Binding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource that was not found.
        int id;
        // With a single child there is one check. A miss breaks out to the throw with id set to
        // tvTime's resource.
        missingId: {
            id = AppResources.Id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a LinearLayout.
            return new LayoutTimeTag60004Binding((LinearLayout) rootView, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
