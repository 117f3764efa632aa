/*
 * Binds the main selector layout: a ConstraintLayout root holding a BottomNavBar, a
 * MediaReselectionTipView, a SelectorCustomCompleteSelectView, a RecyclerPreloadView, a TitleBar
 * and two text views. The inflate overloads build this tree and forward its root to bind. bind
 * looks up all seven children by id in a fixed order and only then builds the binding.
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

import com.luck.picture.lib.widget.BottomNavBar;
import com.luck.picture.lib.widget.MediaReselectionTipView;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.luck.picture.lib.widget.TitleBar;
import com.rendalia.common.selector.SelectorCustomCompleteSelectView;

import app.res.AppResources;

public final class YbSelectorCustomMainLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BottomNavBar bottomNavBar;

    @NonNull
    public final MediaReselectionTipView mediaReselectionTipView;

    @NonNull
    public final SelectorCustomCompleteSelectView psCompleteSelect;

    @NonNull
    public final RecyclerPreloadView recycler;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvCurrentDataTime;

    @NonNull
    public final MediumBoldTextView tvDataEmpty;

    /**
     * Takes all eight views with no checks; bind performs the lookups that make them non-null.
     */
    public YbSelectorCustomMainLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomNavBar bottomNavBar, @NonNull MediaReselectionTipView mediaReselectionTipView,
            @NonNull SelectorCustomCompleteSelectView psCompleteSelect,
            @NonNull RecyclerPreloadView recycler, @NonNull TitleBar titleBar,
            @NonNull TextView tvCurrentDataTime, @NonNull MediumBoldTextView tvDataEmpty) {
        this.rootView = rootView;
        this.bottomNavBar = bottomNavBar;
        this.mediaReselectionTipView = mediaReselectionTipView;
        this.psCompleteSelect = psCompleteSelect;
        this.recycler = recycler;
        this.titleBar = titleBar;
        this.tvCurrentDataTime = tvCurrentDataTime;
        this.tvDataEmpty = tvDataEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static YbSelectorCustomMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns a detached root, so the caller must add getRoot() to
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull

    public static YbSelectorCustomMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so this method can attach with addView only when
        // attachToParent is true.
        View root = inflater.inflate(AppResources.Layout2.yb_selector_custom_main_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static YbSelectorCustomMainLayoutBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource that was not found.
        int id;
        // The seven lookups run in field order, and each sets id first so that a failing check
        // leaves id pointing at the missing view. For example, if bottom_nar_bar and
        // media_reselection_tip_view resolve but ps_complete_select does not, the exception names
        // ps_complete_select, and recycler and the views after it are never searched.
        missingId: {
            id = AppResources.Id.bottom_nar_bar;
            BottomNavBar bottomNavBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavBar == null) {
                break missingId;
            }

            id = AppResources.Id.media_reselection_tip_view;
            MediaReselectionTipView mediaReselectionTipView = ViewBindings.findChildViewById(rootView, id);
            if (mediaReselectionTipView == null) {
                break missingId;
            }

            id = AppResources.Id.ps_complete_select;
            // The result is checked against the SelectorCustomCompleteSelectView class. A view
            // with this id but another class fails with ClassCastException rather than the
            // missing-view exception.
            SelectorCustomCompleteSelectView psCompleteSelect = ViewBindings.findChildViewById(rootView, id);
            if (psCompleteSelect == null) {
                break missingId;
            }

            id = AppResources.Id.recycler;
            RecyclerPreloadView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = AppResources.Id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = AppResources.Id.tv_current_data_time;
            TextView tvCurrentDataTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDataTime == null) {
                break missingId;
            }

            id = AppResources.Id.tv_data_empty;
            MediumBoldTextView tvDataEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvDataEmpty == null) {
                break missingId;
            }

            // Reached only when all seven views were found. The root must be a ConstraintLayout
            // for the cast to succeed.
            return new YbSelectorCustomMainLayoutBinding((ConstraintLayout) rootView, bottomNavBar,
                    mediaReselectionTipView, psCompleteSelect, recycler, titleBar,
                    tvCurrentDataTime, tvDataEmpty);
        }
        // Only a break from the block above reaches here, so id is always the first child that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
