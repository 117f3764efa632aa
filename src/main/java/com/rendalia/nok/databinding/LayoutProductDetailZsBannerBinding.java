/*
 * Binds the product detail Zs banner layout: a ConstraintLayout root with seven required children.
 * These are three TextViews (btn among them), an ImageView, two plain Views and a Guideline. The
 * inflate overloads inflate the layout and delegate to bind. bind resolves each child by resource
 * ID in declaration order and throws a NullPointerException naming the first one it cannot find.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class LayoutProductDetailZsBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btn;

    @NonNull
    public final TextView tvZsBannerSubTitle;

    @NonNull
    public final TextView tvZsBannerTitle;

    @NonNull
    public final View vPlace;

    @NonNull
    public final ImageView vType;

    @NonNull
    public final View vZsBannerDivider;

    @NonNull
    public final Guideline zsBannerGuide;

    public LayoutProductDetailZsBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btn, @NonNull TextView tvZsBannerSubTitle,
            @NonNull TextView tvZsBannerTitle, @NonNull View vPlace, @NonNull ImageView vType,
            @NonNull View vZsBannerDivider, @NonNull Guideline zsBannerGuide) {
        this.rootView = rootView;
        this.btn = btn;
        this.tvZsBannerSubTitle = tvZsBannerSubTitle;
        this.tvZsBannerTitle = tvZsBannerTitle;
        this.vPlace = vPlace;
        this.vType = vType;
        this.vZsBannerDivider = vZsBannerDivider;
        this.zsBannerGuide = zsBannerGuide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductDetailZsBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductDetailZsBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root instead of the parent, which bind needs for its
        // cast. Attachment then happens through addView, so a true attachToParent with a null
        // parent cannot work.
        View root = inflater.inflate(R.layout.layout_product_detail_zs_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductDetailZsBannerBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so breaking out of this block always leaves it
        // naming the view that was just found missing.
        missingId: {
            id = R.id.btn;
            // btn is declared as a TextView, so a view under this ID that is not a TextView throws
            // ClassCastException during the lookup.
            TextView btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.tvZsBannerSubTitle;
            TextView tvZsBannerSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvZsBannerSubTitle == null) {
                break missingId;
            }

            id = R.id.tvZsBannerTitle;
            TextView tvZsBannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvZsBannerTitle == null) {
                break missingId;
            }

            id = R.id.vPlace;
            View vPlace = ViewBindings.findChildViewById(rootView, id);
            if (vPlace == null) {
                break missingId;
            }

            id = R.id.vType;
            // vType is typed as ImageView despite its v prefix, so the layout must place an
            // ImageView under this ID.
            ImageView vType = ViewBindings.findChildViewById(rootView, id);
            if (vType == null) {
                break missingId;
            }

            id = R.id.vZsBannerDivider;
            View vZsBannerDivider = ViewBindings.findChildViewById(rootView, id);
            if (vZsBannerDivider == null) {
                break missingId;
            }

            id = R.id.zsBannerGuide;
            // The Guideline is checked last; a layout missing only zsBannerGuide still passes the
            // six earlier lookups before failing here.
            Guideline zsBannerGuide = ViewBindings.findChildViewById(rootView, id);
            if (zsBannerGuide == null) {
                break missingId;
            }

            // Reaching this line means all seven lookups returned non-null views; the root must
            // also be a ConstraintLayout or the cast throws.
            return new LayoutProductDetailZsBannerBinding((ConstraintLayout) rootView, btn,
                    tvZsBannerSubTitle, tvZsBannerTitle, vPlace, vType, vZsBannerDivider,
                    zsBannerGuide);
        }
        // getResourceName turns the failing numeric id into its resource name for the message. For
        // example, a missing vPlace is reported as its full resource name rather than as a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
