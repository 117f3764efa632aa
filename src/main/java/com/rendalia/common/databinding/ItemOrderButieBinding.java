/*
 * Binds the item_order_butie layout: a ConstraintLayout root with an ImageView (iv), a nested
 * ConstraintLayout (ll) and two TextViews (tv1, tv2). bind looks the four children up one after
 * another and builds the binding only when all are present. inflate creates the layout, optionally
 * attaches it, and routes through bind. The root appears as both root and layout.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class ItemOrderButieBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout row;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    public ItemOrderButieBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layout, @NonNull ImageView icon, @NonNull ConstraintLayout row, @NonNull TextView text1, @NonNull TextView text2) {
        this.root = root;
        this.layout = layout;
        this.icon = icon;
        this.row = row;
        this.text1 = text1;
        this.text2 = text2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemOrderButieBinding bind(@NonNull View rootView) {
        // The nested checks run iv, ll, tv1, tv2 in that order and stop at the first null. id then
        // still holds that view's ID, so the exception names it. If iv and ll resolve but tv1 does
        // not, tv2 is never looked up and the message reports tv1.
        int id;
        // The cast happens before any lookup, so a root of another type fails with
        // ClassCastException rather than the missing-view message.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        id = AppResources.Id.iv;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = AppResources.Id.ll;
            ConstraintLayout row = ViewBindings.findChildViewById(rootView, id);
            if (row != null) {
                id = AppResources.Id.tv1;
                TextView text1 = ViewBindings.findChildViewById(rootView, id);
                if (text1 != null) {
                    id = AppResources.Id.tv2;
                    TextView text2 = ViewBindings.findChildViewById(rootView, id);
                    if (text2 != null) {
                        return new ItemOrderButieBinding((ConstraintLayout) rootView,
                                layout, icon, row, text1, text2);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemOrderButieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderButieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.Layout2.item_order_butie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
