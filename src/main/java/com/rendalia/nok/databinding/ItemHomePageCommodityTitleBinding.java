/*
 * Binds the item_home_page_commodity_title layout, a ConstraintLayout root with an indicator
 * image, a title and a subtitle. The constructor takes the children under their layout-id names
 * and stores them in shorter public fields. Inflation creates the tree without attaching it and
 * adds it to parent on request. bind resolves ivIndicator, tvSubTitle and tvTitle in that order
 * before constructing the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemHomePageCommodityTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView indicator;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    /**
     * Arguments are stored without checks; bind is the path that ensures they are non-null
     * children of the root.
     */
    public ItemHomePageCommodityTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivIndicator, @NonNull TextView tvSubTitle,
            @NonNull TextView tvTitle) {
        this.root = rootView;
        this.indicator = ivIndicator;
        this.subTitle = tvSubTitle;
        this.title = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemHomePageCommodityTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomePageCommodityTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_page_commodity_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomePageCommodityTitleBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id left on that view's id, so only the
        // first missing child is reported.
        missingId: {
            id = R.id.ivIndicator;
            ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivIndicator == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemHomePageCommodityTitleBinding((ConstraintLayout) rootView, ivIndicator,
                    tvSubTitle, tvTitle);
        }
        // Resolving the name through the root's resources turns the numeric id into a readable
        // name; for example, a missing tvSubTitle yields a message ending in :id/tvSubTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
