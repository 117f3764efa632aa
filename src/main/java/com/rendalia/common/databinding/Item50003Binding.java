/*
 * Binds layout item_50003, whose root LinearLayout is itself exposed as llMyOrder alongside four
 * TextViews. The inflate methods inflate the layout and hand its root to bind. Bind looks up the
 * four TextViews by id in order and throws a NullPointerException naming the first one it cannot
 * find.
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

public final class Item50003Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView, because bind sets both from the root, so changes made through
     * either field affect the one view.
     */
    @NonNull
    public final LinearLayout llMyOrder;

    @NonNull
    public final TextView tvOrderActual;

    @NonNull
    public final TextView tvOrderEstimate;

    @NonNull
    public final TextView tvOrderSize;

    @NonNull
    public final TextView tvOrderSource;

    public Item50003Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMyOrder,
            @NonNull TextView tvOrderActual, @NonNull TextView tvOrderEstimate,
            @NonNull TextView tvOrderSize, @NonNull TextView tvOrderSource) {
        this.rootView = rootView;
        this.llMyOrder = llMyOrder;
        this.tvOrderActual = tvOrderActual;
        this.tvOrderEstimate = tvOrderEstimate;
        this.tvOrderSize = tvOrderSize;
        this.tvOrderSource = tvOrderSource;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Item50003Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Item50003Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view itself, so bind receives the layout root rather
        // than the parent. Parent must be non-null when attachToParent is true.
        View root = inflater.inflate(AppResources.Layout2.item_50003, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Item50003Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The root is taken by cast, not by lookup, because findChildViewById searches only
            // beneath rootView and would never return the root. A root that is not a LinearLayout
            // throws ClassCastException here, before any lookup runs.
            LinearLayout llMyOrder = (LinearLayout) rootView;

            // Each failed lookup breaks out of the block with id still set, so only the first
            // absent view among the four is reported.
            id = AppResources.Id.tv_order_actual;
            TextView tvOrderActual = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderActual == null) {
                break missingId;
            }

            id = AppResources.Id.tv_order_estimate;
            TextView tvOrderEstimate = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderEstimate == null) {
                break missingId;
            }

            id = AppResources.Id.tv_order_size;
            TextView tvOrderSize = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderSize == null) {
                break missingId;
            }

            id = AppResources.Id.tv_order_source;
            TextView tvOrderSource = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderSource == null) {
                break missingId;
            }

            return new Item50003Binding((LinearLayout) rootView, llMyOrder, tvOrderActual,
                    tvOrderEstimate, tvOrderSize, tvOrderSource);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
