/*
 * Binds a price layout that is inflated straight into a parent supplied by the caller; that parent
 * is then bound as the root. This is why there is only a two-argument inflate, why the parent is
 * required, and why getRoot returns the caller's parent rather than a new view.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class LayoutYbProductPriceBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView tvPriceOriginValue;

    @NonNull
    public final TextView tvPricePrefix;

    @NonNull
    public final TextView tvPriceValue;

    public LayoutYbProductPriceBinding(@NonNull View rootView,
            @NonNull TextView tvPriceOriginValue, @NonNull TextView tvPricePrefix,
            @NonNull TextView tvPriceValue) {
        this.rootView = rootView;
        this.tvPriceOriginValue = tvPriceOriginValue;
        this.tvPricePrefix = tvPricePrefix;
        this.tvPriceValue = tvPriceValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull

    public static LayoutYbProductPriceBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here
        // with a named NullPointerException before the inflater is used.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root adds the inflated content to parent at
        // once. Its return value is dropped because bind works on parent itself.
        inflater.inflate(AppResources.Layout2.layout_yb_product_price, parent);
        return bind(parent);
    }

    @NonNull

    public static LayoutYbProductPriceBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource that was not found.
        int id;
        // Lookups run in the order tvPriceOriginValue, tvPricePrefix, tvPriceValue, and the first
        // one missing is the one named in the exception.
        missingId: {
            id = AppResources.Id.tvPriceOriginValue;
            TextView tvPriceOriginValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceOriginValue == null) {
                break missingId;
            }

            id = AppResources.Id.tvPricePrefix;
            TextView tvPricePrefix = ViewBindings.findChildViewById(rootView, id);
            if (tvPricePrefix == null) {
                break missingId;
            }

            id = AppResources.Id.tvPriceValue;
            TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceValue == null) {
                break missingId;
            }

            // No cast is needed because the root field is typed as a plain View, which lets any
            // ViewGroup serve as the parent.
            return new LayoutYbProductPriceBinding(rootView, tvPriceOriginValue, tvPricePrefix,
                    tvPriceValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
