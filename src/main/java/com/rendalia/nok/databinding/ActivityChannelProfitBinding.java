/*
 * Binds the activity_channel_profit layout into one holder of twelve view references: the
 * ConstraintLayout root, a YbContentPage, an inner ConstraintLayout, a header ImageView, a
 * RecyclerView, a refresh header and refresh layout, a Toolbar and four TextViews. inflate creates
 * the view tree and passes its root to bind, which resolves all eleven children by ID in a fixed
 * order before constructing the holder. A missing child ends bind with a NullPointerException that
 * names that ID. Callers therefore receive either every reference or no holder at all.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshHeader;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

public final class ActivityChannelProfitBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final YbContentPage content;
    @NonNull
    public final ConstraintLayout ctlContent;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final YbRefreshHeader refreshHeader;
    /**
     * Filled from the view with ID srl; the constructor parameter is also called srl, so this
     * field's name differs from the layout ID it comes from.
     */
    @NonNull
    public final YbRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvAmountEnd;
    @NonNull
    public final TextView tvAmountName;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the references as given without any checks; only bind guarantees they are all
     * non-null children of one inflated activity_channel_profit tree.
     */
    public ActivityChannelProfitBinding(@NonNull ConstraintLayout rootView, @NonNull YbContentPage content, @NonNull ConstraintLayout ctlContent, @NonNull ImageView ivHeader, @NonNull RecyclerView recyclerView, @NonNull YbRefreshHeader refreshHeader, @NonNull YbRefreshLayout srl, @NonNull Toolbar toolbar, @NonNull TextView tvAmount, @NonNull TextView tvAmountEnd, @NonNull TextView tvAmountName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.content = content;
        this.ctlContent = ctlContent;
        this.ivHeader = ivHeader;
        this.recyclerView = recyclerView;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = srl;
        this.toolbar = toolbar;
        this.tvAmount = tvAmount;
        this.tvAmountEnd = tvAmountEnd;
        this.tvAmountName = tvAmountName;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityChannelProfitBinding bind(@NonNull View rootView) {
        // Lookups run in field order and stop at the first absent ID. id keeps that ID so the
        // message names exactly which view is missing: if the layout has the first seven views but
        // lacks tv_amount, the message names tv_amount.
        int id = R.id.content;
        YbContentPage content = ViewBindings.findChildViewById(rootView, R.id.content);
        if (content != null) {
            id = R.id.ctlContent;
            ConstraintLayout ctlContent = ViewBindings.findChildViewById(rootView, R.id.ctlContent);
            if (ctlContent != null) {
                id = R.id.ivHeader;
                ImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.ivHeader);
                if (ivHeader != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                    if (recyclerView != null) {
                        id = R.id.refreshHeader;
                        YbRefreshHeader refreshHeader = ViewBindings.findChildViewById(rootView, R.id.refreshHeader);
                        if (refreshHeader != null) {
                            id = R.id.srl;
                            YbRefreshLayout srl = ViewBindings.findChildViewById(rootView, R.id.srl);
                            if (srl != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                if (toolbar != null) {
                                    id = R.id.tv_amount;
                                    TextView tvAmount = ViewBindings.findChildViewById(rootView, R.id.tv_amount);
                                    if (tvAmount != null) {
                                        id = R.id.tv_amount_end;
                                        TextView tvAmountEnd = ViewBindings.findChildViewById(rootView, R.id.tv_amount_end);
                                        if (tvAmountEnd != null) {
                                            id = R.id.tv_amount_name;
                                            TextView tvAmountName = ViewBindings.findChildViewById(rootView, R.id.tv_amount_name);
                                            if (tvAmountName != null) {
                                                id = R.id.tvTitle;
                                                TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                                if (tvTitle != null) {
                                                    // The cast assumes rootView is the layout's
                                                    // ConstraintLayout root; a root of any other type
                                                    // throws ClassCastException here, after all eleven
                                                    // lookups have already succeeded.
                                                    return new ActivityChannelProfitBinding((ConstraintLayout) rootView, content, ctlContent, ivHeader, recyclerView, refreshHeader, srl, toolbar, tvAmount, tvAmountEnd, tvAmountName, tvTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached through a failed lookup, so id is always one of the R.id values assigned
        // above, and getResourceName resolves it to a full package:type/name string for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates without any parent, so the inflater has no parent from which to build layout params
     * for the root, and nothing is attached.
     */
    @NonNull
    public static ActivityChannelProfitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is never attached during inflation, so bind always runs on the new layout root
     * itself; with attachToParent true the root is added to parent afterwards, which requires
     * parent to be non-null.
     */
    @NonNull
    public static ActivityChannelProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View v = inflater.inflate(R.layout.activity_channel_profit, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    /**
     * Returns the same ConstraintLayout that bind received and cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
