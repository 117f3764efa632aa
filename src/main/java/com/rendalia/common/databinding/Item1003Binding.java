/*
 * View binding for the item_1003 layout, which has a ConstraintLayout root holding a banner, two
 * guidelines, two images, a nested RelativeLayout and a line view. bind checks all seven children
 * in a fixed order and returns a binding only if every one is present. If one is missing, it
 * throws a NullPointerException naming the first missing id. inflate builds the layout unattached,
 * adds it to the parent if asked, and binds it.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

import com.rendalia.nok.R;

public final class Item1003Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Banner banner;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView ivEnd;

    @NonNull
    public final ImageView ivHotTop;

    /**
     * The child with id root1003 inside the layout, distinct from the top-level root field.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final View viXian;

    /**
     * Each argument goes to one field in the order given; rootLayout is the nested RelativeLayout,
     * not the outer root.
     */
    public Item1003Binding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerView, @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline, @NonNull ImageView endImage, @NonNull ImageView hotTopImage, @NonNull RelativeLayout rootLayout, @NonNull View lineView) {
        this.root = rootView;
        this.banner = bannerView;
        this.guideline1 = firstGuideline;
        this.guideline2 = secondGuideline;
        this.ivEnd = endImage;
        this.ivHotTop = hotTopImage;
        this.rootLayout = rootLayout;
        this.viXian = lineView;
    }

    @NonNull
    public static Item1003Binding bind(@NonNull View view) {
        // The lookups run in the order banner, guideline1, guideline2, iv_end, iv_hot_top,
        // root1003, vi_xian. id holds the current one, and each level runs only if the one before
        // it succeeded.
        int id = R.id.banner;
        Banner bannerView = ViewBindings.findChildViewById(view, id);
        if (bannerView != null) {
            id = R.id.guideline1;
            Guideline firstGuideline = ViewBindings.findChildViewById(view, id);
            if (firstGuideline != null) {
                id = R.id.guideline2;
                Guideline secondGuideline = ViewBindings.findChildViewById(view, id);
                if (secondGuideline != null) {
                    id = R.id.iv_end;
                    ImageView endImage = ViewBindings.findChildViewById(view, id);
                    if (endImage != null) {
                        id = R.id.iv_hot_top;
                        ImageView hotTopImage = ViewBindings.findChildViewById(view, id);
                        if (hotTopImage != null) {
                            id = R.id.root1003;
                            RelativeLayout rootLayout = ViewBindings.findChildViewById(view, id);
                            if (rootLayout != null) {
                                id = R.id.vi_xian;
                                View lineView = ViewBindings.findChildViewById(view, id);
                                if (lineView != null) {
                                    // Reached only when all seven lookups return non-null. The
                                    // root is cast to ConstraintLayout, and a different root type
                                    // throws ClassCastException.
                                    return new Item1003Binding((ConstraintLayout) view, bannerView, firstGuideline, secondGuideline, endImage, hotTopImage, rootLayout, lineView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing id is reported. For example, if both iv_end and vi_xian are
        // absent, id stops at R.id.iv_end and the message names iv_end alone.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static Item1003Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static Item1003Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach is false so that inflate returns the layout root for bind; the parent gets the
        // view through addView only when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.item_1003, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
