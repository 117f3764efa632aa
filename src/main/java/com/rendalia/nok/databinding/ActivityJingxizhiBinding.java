/*
 * Binds the activity_jingxizhi layout to 32 typed, final view references plus its ConstraintLayout
 * root. Both inflate overloads turn the layout resource into a view tree and hand its root to
 * bind. bind looks up each required child by id and passes them, with the root, to the
 * constructor. Every listed view is mandatory: the first lookup that comes back null stops binding
 * and throws a NullPointerException naming that id. After construction the object only holds
 * references and shares no other state, so a maintainer can read any field without further checks.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbButton;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityJingxizhiBinding implements ViewBinding {
    /**
     * Top-level view of the layout, the same object bind received and cast; getRoot returns it,
     * and every other field was found somewhere beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final YbContentPage allPage;

    /**
     * A ConstraintLayout Barrier only positions other views and draws nothing, yet bind still
     * treats it as required, so removing it from the layout makes binding throw.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final YbContentPage contentPage;

    @NonNull
    public final ConstraintLayout ctlHeader;

    @NonNull
    public final ConstraintLayout dialog;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivDialog;

    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final ImageView ivHide;

    @NonNull
    public final ImageView ivHideArrow;

    @NonNull
    public final ImageView ivInfoClose;

    /**
     * Declared as TextView, matching the lookup in bind; the layout must give this id a TextView
     * or subclass, otherwise assigning the lookup result fails with a ClassCastException.
     */
    @NonNull
    public final TextView ivRank;

    @NonNull
    public final ImageView ivSettingsClose;

    @NonNull
    public final ImageView ivWenti;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llSettings;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final YbRefreshLayout srl;

    @NonNull
    public final MagicIndicator status;

    @NonNull
    public final MagicIndicator tab;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDialogContent;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final YbButton tvFilterCount;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvSettings;

    /**
     * Holds the ViewStub itself, so bind expects the stub to still be in the tree. A ViewStub
     * removes itself from its parent once inflated, so binding a tree where it was already
     * inflated finds no view under this id and throws.
     */
    @NonNull
    public final ViewStub vsGuide;

    /**
     * Only stores the references it is given, with no lookup or null check of its own. bind is the
     * path that first proves each view exists, so direct callers must supply real views for all 33
     * arguments in this exact order.
     */
    public ActivityJingxizhiBinding(@NonNull ConstraintLayout rootView, @NonNull YbContentPage allPage,
            @NonNull Barrier barrier, @NonNull YbContentPage contentPage, @NonNull ConstraintLayout ctlHeader,
            @NonNull ConstraintLayout dialog, @NonNull EditText etSearch, @NonNull ImageView ivArrow,
            @NonNull ImageView ivClear, @NonNull ImageView ivDialog, @NonNull ImageView ivDialogClose,
            @NonNull ImageView ivFilter, @NonNull ImageView ivHide, @NonNull ImageView ivHideArrow,
            @NonNull ImageView ivInfoClose, @NonNull TextView ivRank, @NonNull ImageView ivSettingsClose,
            @NonNull ImageView ivWenti, @NonNull LinearLayout llInfo, @NonNull LinearLayout llSearch,
            @NonNull LinearLayout llSettings, @NonNull RecyclerView recyclerView, @NonNull YbRefreshLayout srl,
            @NonNull MagicIndicator status, @NonNull MagicIndicator tab, @NonNull Toolbar toolbar,
            @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle, @NonNull YbButton tvFilterCount,
            @NonNull TextView tvInfo, @NonNull TextView tvSearch, @NonNull TextView tvSettings,
            @NonNull ViewStub vsGuide) {
        this.rootView = rootView;
        this.allPage = allPage;
        this.barrier = barrier;
        this.contentPage = contentPage;
        this.ctlHeader = ctlHeader;
        this.dialog = dialog;
        this.etSearch = etSearch;
        this.ivArrow = ivArrow;
        this.ivClear = ivClear;
        this.ivDialog = ivDialog;
        this.ivDialogClose = ivDialogClose;
        this.ivFilter = ivFilter;
        this.ivHide = ivHide;
        this.ivHideArrow = ivHideArrow;
        this.ivInfoClose = ivInfoClose;
        this.ivRank = ivRank;
        this.ivSettingsClose = ivSettingsClose;
        this.ivWenti = ivWenti;
        this.llInfo = llInfo;
        this.llSearch = llSearch;
        this.llSettings = llSettings;
        this.recyclerView = recyclerView;
        this.srl = srl;
        this.status = status;
        this.tab = tab;
        this.toolbar = toolbar;
        this.tvDialogContent = tvDialogContent;
        this.tvDialogTitle = tvDialogTitle;
        this.tvFilterCount = tvFilterCount;
        this.tvInfo = tvInfo;
        this.tvSearch = tvSearch;
        this.tvSettings = tvSettings;
        this.vsGuide = vsGuide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJingxizhiBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is attached
        // nowhere; the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJingxizhiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the root's layout attributes are resolved against it, but
        // attaching is deferred to the explicit addView below so bind always receives the layout
        // root itself.
        View root = inflater.inflate(R.layout.activity_jingxizhi, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation alone does not check the tree, so a layout missing a required id only fails
        // here, inside bind.
        return bind(root);
    }

    @NonNull
    public static ActivityJingxizhiBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each lookup, so after a break it still holds the failing id. Lookups
        // run in field order, which decides what is reported. For example, if both allPage and
        // vsGuide are missing, the message names allPage, because that check runs first.
        missingId: {
            id = R.id.allPage;
            // findChildViewById searches the views below rootView and returns its generic type
            // unchecked. A view of the wrong class under a matching id therefore fails at this
            // assignment rather than returning null.
            YbContentPage allPage = ViewBindings.findChildViewById(rootView, id);
            if (allPage == null) {
                break missingId;
            }

            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.contentPage;
            YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
            if (contentPage == null) {
                break missingId;
            }

            id = R.id.ctlHeader;
            ConstraintLayout ctlHeader = ViewBindings.findChildViewById(rootView, id);
            if (ctlHeader == null) {
                break missingId;
            }

            id = R.id.dialog;
            ConstraintLayout dialog = ViewBindings.findChildViewById(rootView, id);
            if (dialog == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivClear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            // Several ids use underscores while the fields use camel case, so iv_dialog binds to
            // ivDialog. Renaming an id in the layout means updating the R.id reference here, not
            // the field.
            id = R.id.iv_dialog;
            ImageView ivDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivDialog == null) {
                break missingId;
            }

            id = R.id.iv_dialog_close;
            ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogClose == null) {
                break missingId;
            }

            id = R.id.ivFilter;
            ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.ivHide;
            ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
            if (ivHide == null) {
                break missingId;
            }

            id = R.id.ivHideArrow;
            ImageView ivHideArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivHideArrow == null) {
                break missingId;
            }

            id = R.id.iv_info_close;
            ImageView ivInfoClose = ViewBindings.findChildViewById(rootView, id);
            if (ivInfoClose == null) {
                break missingId;
            }

            id = R.id.ivRank;
            TextView ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }

            id = R.id.iv_settings_close;
            ImageView ivSettingsClose = ViewBindings.findChildViewById(rootView, id);
            if (ivSettingsClose == null) {
                break missingId;
            }

            id = R.id.ivWenti;
            ImageView ivWenti = ViewBindings.findChildViewById(rootView, id);
            if (ivWenti == null) {
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.llSearch;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.ll_settings;
            LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
            if (llSettings == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.srl;
            YbRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.status;
            MagicIndicator status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.tab;
            MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_dialog_content;
            TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogContent == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tvFilterCount;
            YbButton tvFilterCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterCount == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_settings;
            TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvSettings == null) {
                break missingId;
            }

            id = R.id.vsGuide;
            ViewStub vsGuide = ViewBindings.findChildViewById(rootView, id);
            if (vsGuide == null) {
                break missingId;
            }

            // Reached only when all 32 lookups succeeded. The cast requires the layout's top-level
            // element to be a ConstraintLayout; any other root type throws ClassCastException
            // instead of the missing-view error.
            return new ActivityJingxizhiBinding((ConstraintLayout) rootView, allPage, barrier, contentPage,
                    ctlHeader, dialog, etSearch, ivArrow, ivClear, ivDialog, ivDialogClose, ivFilter, ivHide,
                    ivHideArrow, ivInfoClose, ivRank, ivSettingsClose, ivWenti, llInfo, llSearch, llSettings,
                    recyclerView, srl, status, tab, toolbar, tvDialogContent, tvDialogTitle, tvFilterCount, tvInfo,
                    tvSearch, tvSettings, vsGuide);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the error
        // names the view as written in resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
