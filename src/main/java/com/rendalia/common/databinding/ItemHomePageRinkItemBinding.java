/*
 * Holds the views of one product card from item_home_page_rink_item: an image, a tagged title, a
 * coupon view, the current and original prices, a sales count and two further text views. bind
 * looks up eight children in a fixed order and constructs an instance only when all of them are
 * present. inflate creates the card and then calls bind. ItemHomePageRinkBinding calls bind on
 * each included card, and HomePageRinkAdapter writes product data into the image, tag title,
 * prices, coupon view and sales count.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.FanQuanView;
import com.rendalia.common.view.NetTagTextViewLayout;

import com.rendalia.nok.R;

public final class ItemHomePageRinkItemBinding implements ViewBinding {
    @NonNull
    public final FanQuanView fanQuanView;
    /**
     * Found under the layout id iv, so the field name and the id differ.
     */
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final NetTagTextViewLayout tagTextView;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceOrigin;
    @NonNull
    public final TextView tvSaleNum;
    /**
     * Found under the layout id tvTitle, so the field name and the id differ.
     */
    @NonNull
    public final TextView tvTitleText;

    /**
     * Fields are stored in parameter order. bind passes them in the same order as its lookups, so
     * reordering the parameters needs the matching change in bind.
     */
    public ItemHomePageRinkItemBinding(@NonNull ConstraintLayout rootView, @NonNull FanQuanView fanQuanView, @NonNull ShapeableImageView image, @NonNull NetTagTextViewLayout tagTextView, @NonNull TextView tv, @NonNull TextView tvPrice, @NonNull TextView tvPriceOrigin, @NonNull TextView tvSaleNum, @NonNull TextView tvTitleText) {
        this.rootView = rootView;
        this.fanQuanView = fanQuanView;
        this.image = image;
        this.tagTextView = tagTextView;
        this.tv = tv;
        this.tvPrice = tvPrice;
        this.tvPriceOrigin = tvPriceOrigin;
        this.tvSaleNum = tvSaleNum;
        this.tvTitleText = tvTitleText;
    }

    @NonNull
    public static ItemHomePageRinkItemBinding bind(@NonNull View view) {
        // The lookup order decides which id the exception reports when several are missing: the
        // first one in this sequence. id is updated before every lookup to keep that true.
        int id = R.id.fanQuanView;
        FanQuanView fanQuanView = ViewBindings.findChildViewById(view, id);
        if (fanQuanView != null) {
            id = R.id.iv;
            ShapeableImageView image = ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = R.id.tagTextView;
                NetTagTextViewLayout tagTextView = ViewBindings.findChildViewById(view, id);
                if (tagTextView != null) {
                    id = R.id.tv;
                    TextView tv = ViewBindings.findChildViewById(view, id);
                    if (tv != null) {
                        id = R.id.tvPrice;
                        TextView tvPrice = ViewBindings.findChildViewById(view, id);
                        if (tvPrice != null) {
                            id = R.id.tvPriceOrigin;
                            TextView tvPriceOrigin = ViewBindings.findChildViewById(view, id);
                            if (tvPriceOrigin != null) {
                                id = R.id.tvSaleNum;
                                TextView tvSaleNum = ViewBindings.findChildViewById(view, id);
                                if (tvSaleNum != null) {
                                    id = R.id.tvTitle;
                                    TextView tvTitleText = ViewBindings.findChildViewById(view, id);
                                    if (tvTitleText != null) {
                                        // The root must be a ConstraintLayout; any other type
                                        // throws ClassCastException here, after all lookups have
                                        // succeeded.
                                        return new ItemHomePageRinkItemBinding((ConstraintLayout) view, fanQuanView, image, tagTextView, tv, tvPrice, tvPriceOrigin, tvSaleNum, tvTitleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried, which is the one whose lookup returned null. For example,
        // with every view present except tvSaleNum, the message names tvSaleNum's resource. With
        // both tv and tvPrice absent, it names tv.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemHomePageRinkItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the layout_ attributes on the root are not applied and the
        // view is not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHomePageRinkItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching. attachToParent true requires a non-null viewGroup, or addView
        // throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.item_home_page_rink_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
