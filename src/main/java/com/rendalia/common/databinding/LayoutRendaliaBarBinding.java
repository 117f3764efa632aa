/*
 * Holds typed references to the nine child views of a RelativeLayout bar layout. inflate builds
 * the view tree from the layout resource, optionally attaches it, and passes the root to bind.
 * bind looks up each child by resource id in a fixed order and builds the binding only once all
 * nine are found. Callers then read the public final fields, which never change after
 * construction.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class LayoutRendaliaBarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivEnd;

    @NonNull
    public final FrameLayout rlBack;

    @NonNull
    public final FrameLayout rlEnd;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvEndText;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viTitleUp;

    @NonNull
    public final View viX;

    /**
     * Stores the given views without checking them. bind is the path that makes sure each one is
     * non-null and was found under the root.
     */
    public LayoutRendaliaBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivEnd, @NonNull FrameLayout rlBack, @NonNull FrameLayout rlEnd,
            @NonNull RelativeLayout rlTop, @NonNull TextView tvEndText, @NonNull TextView tvTitle,
            @NonNull View viTitleUp, @NonNull View viX) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivEnd = ivEnd;
        this.rlBack = rlBack;
        this.rlEnd = rlEnd;
        this.rlTop = rlTop;
        this.tvEndText = tvEndText;
        this.tvTitle = tvTitle;
        this.viTitleUp = viTitleUp;
        this.viX = viX;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static LayoutRendaliaBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static LayoutRendaliaBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument stops the inflater from adding root to parent, while a non-null
        // parent still supplies the root's layout params. addView then attaches it only when
        // asked, and attachToParent true with a null parent throws a NullPointerException from
        // addView.
        View root = inflater.inflate(AppResources.Layout2.layout_rendalia_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static LayoutRendaliaBarBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource that was not found.
        int id;
        // The labelled block is a single exit for lookup failures: every break jumps past the
        // return to the throw below, with id still set to the resource that was just not found.
        // Checks run top to bottom, so only the first missing view is reported. For example, if
        // iv_back and ivEnd exist but rl_back does not, the message names rl_back and the later
        // views are never searched.
        missingId: {
            id = AppResources.Id.iv_back;
            // findChildViewById searches the views beneath rootView, not rootView itself, and
            // yields null when nothing matches.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = AppResources.Id.ivEnd;
            ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivEnd == null) {
                break missingId;
            }

            id = AppResources.Id.rl_back;
            FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = AppResources.Id.rl_end;
            FrameLayout rlEnd = ViewBindings.findChildViewById(rootView, id);
            if (rlEnd == null) {
                break missingId;
            }

            id = AppResources.Id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = AppResources.Id.tv_end_text;
            TextView tvEndText = ViewBindings.findChildViewById(rootView, id);
            if (tvEndText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = AppResources.Id.vi_title_up;
            View viTitleUp = ViewBindings.findChildViewById(rootView, id);
            if (viTitleUp == null) {
                break missingId;
            }

            id = AppResources.Id.vi_x;
            View viX = ViewBindings.findChildViewById(rootView, id);
            if (viX == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type fails here
            // with a ClassCastException.
            return new LayoutRendaliaBarBinding((RelativeLayout) rootView, ivBack, ivEnd, rlBack,
                    rlEnd, rlTop, tvEndText, tvTitle, viTitleUp, viX);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name, such as
        // <package>:id/rl_back, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
