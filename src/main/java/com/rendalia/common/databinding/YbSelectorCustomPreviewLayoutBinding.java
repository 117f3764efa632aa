/*
 * Binds the views of the selector preview screen to typed fields. inflate builds the view tree
 * from the layout and passes its root to bind. bind looks up each required child by ID and either
 * returns a binding holding all of them or throws, naming the first ID it could not find. The
 * fields are final and set once in the constructor, so a binding is only a fixed set of
 * references, and getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.PreviewBottomNavBar;
import com.luck.picture.lib.widget.PreviewTitleBar;
import com.rendalia.common.selector.SelectorCustomCompleteSelectView;

import app.res.AppResources;

public final class YbSelectorCustomPreviewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PreviewBottomNavBar bottomNavBar;

  @NonNull
  public final MagicalView magicalView;

  @NonNull
  public final SelectorCustomCompleteSelectView completeSelectView;

  @NonNull
  public final MediumBoldTextView selectedCountView;

  @NonNull
  public final MediumBoldTextView selectedWordView;

  @NonNull
  public final View selectClickArea;

  @NonNull
  public final PreviewTitleBar titleBar;

  @NonNull
  public final MediumBoldTextView shareView;

  public YbSelectorCustomPreviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewBottomNavBar bottomNavBar, @NonNull MagicalView magicalView,
      @NonNull SelectorCustomCompleteSelectView completeSelectView,
      @NonNull MediumBoldTextView selectedCountView, @NonNull MediumBoldTextView selectedWordView,
      @NonNull View selectClickArea, @NonNull PreviewTitleBar titleBar,
      @NonNull MediumBoldTextView shareView) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.magicalView = magicalView;
    this.completeSelectView = completeSelectView;
    this.selectedCountView = selectedCountView;
    this.selectedWordView = selectedWordView;
    this.selectClickArea = selectClickArea;
    this.titleBar = titleBar;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YbSelectorCustomPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YbSelectorCustomPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets LayoutInflater build the root's layout parameters from
    // parent when one is given. Attaching is done separately with addView, so bind always receives
    // the inflated root itself rather than the parent.
    View root = inflater.inflate(AppResources.Layout2.yb_selector_custom_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YbSelectorCustomPreviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. id is assigned before each
    // lookup, so after a break it holds the ID that was missing. Lookups run in a fixed order, so
    // when several views are absent only the first in this order is reported.
    missingId: {
      id = AppResources.Id.bottom_nar_bar;
      PreviewBottomNavBar bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }

      id = AppResources.Id.magical;
      MagicalView magicalView = ViewBindings.findChildViewById(rootView, id);
      if (magicalView == null) {
        break missingId;
      }

      id = AppResources.Id.ps_complete_select;
      SelectorCustomCompleteSelectView completeSelectView = ViewBindings.findChildViewById(rootView, id);
      if (completeSelectView == null) {
        break missingId;
      }

      id = AppResources.Id.ps_tv_selected;
      MediumBoldTextView selectedCountView = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountView == null) {
        break missingId;
      }

      id = AppResources.Id.ps_tv_selected_word;
      MediumBoldTextView selectedWordView = ViewBindings.findChildViewById(rootView, id);
      if (selectedWordView == null) {
        break missingId;
      }

      id = AppResources.Id.select_click_area;
      View selectClickArea = ViewBindings.findChildViewById(rootView, id);
      if (selectClickArea == null) {
        break missingId;
      }

      id = AppResources.Id.title_bar;
      PreviewTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = AppResources.Id.tv_share;
      MediumBoldTextView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout, even
      // when every child was found.
      return new YbSelectorCustomPreviewLayoutBinding((ConstraintLayout) rootView, bottomNavBar,
          magicalView, completeSelectView, selectedCountView, selectedWordView, selectClickArea,
          titleBar, shareView);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows the
    // package:type/entry name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
