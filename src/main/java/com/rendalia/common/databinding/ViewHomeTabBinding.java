/*
 * Binds a tab item layout: a RelativeLayout root with an icon ImageView, a MsgView and a title
 * TextView. inflate creates the tree and optionally attaches it to a parent. bind collects the
 * three children by id, in order, before building the fixed binding.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.widget.MsgView;

import app.res.AppResources;

public final class ViewHomeTabBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivTabIcon;

    @NonNull
    public final MsgView rtvMsgTip;

    @NonNull
    public final TextView tvTabTitle;

    /**
     * Fields are assigned as given, so a caller using this constructor directly skips bind's
     * presence checks.
     */
    public ViewHomeTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTabIcon,
            @NonNull MsgView rtvMsgTip, @NonNull TextView tvTabTitle) {
        this.rootView = rootView;
        this.ivTabIcon = ivTabIcon;
        this.rtvMsgTip = rtvMsgTip;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static ViewHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static ViewHomeTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false in the inflater call. The attachToParent flag alone decides
        // whether addView runs, and when true it needs a non-null parent.
        View root = inflater.inflate(AppResources.Layout2.view_home_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static ViewHomeTabBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource that was not found.
        int id;
        missingId: {
            // Checks run icon, then message tip, then title. The first null breaks out with id
            // left on that view's resource.
            id = AppResources.Id.iv_tab_icaa;
            ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTabIcon == null) {
                break missingId;
            }

            id = AppResources.Id.rtv_msg_tip;
            // findChildViewById is generic, so the result is typed as MsgView here. A view with
            // this id but a different class fails with ClassCastException on assignment.
            MsgView rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
            if (rtvMsgTip == null) {
                break missingId;
            }

            id = AppResources.Id.tv_tab_title;
            TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitle == null) {
                break missingId;
            }

            return new ViewHomeTabBinding((RelativeLayout) rootView, ivTabIcon, rtvMsgTip,
                    tvTabTitle);
        }
        // The numeric id becomes its resource name, so the message reads as package:id/entry
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
