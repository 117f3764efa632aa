/*
 * Gives typed, final references to the views of the activity_price_compare layout, among them the
 * app bar, tab indicator, refresh layout, list and content page. Both inflate overloads end in
 * bind, which looks up each child in a fixed order. bind stops at the first absent child and
 * throws a NullPointerException naming its resource. A successful bind also needs a
 * ConstraintLayout root. The binding keeps no state beyond the fields the constructor sets once.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbButton;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the views of activity_price_compare. All 24 views are required. Several fields are named
 * apart from their IDs: appBarLayout is R.id.appbar, tabBackground is R.id.bgTab, ctlContainer is
 * R.id.ctl, linksContainer is R.id.ctlLinks, magicIndicator is R.id.tab and transferButton is
 * R.id.tvTransfer.
 */
public final class ActivityPriceCompareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Declared only as View, so bind accepts any view class at R.id.anchorView and callers must cast
   * if they need a subclass.
   */
  @NonNull
  public final View anchorView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout tabBackground;

  @NonNull
  public final YbContentPage content;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout ctlContainer;

  @NonNull
  public final ConstraintLayout linksContainer;

  /**
   * Holds the EditText found at R.id.et, which the constructor receives as searchInput.
   */
  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ImageView jdIcon;

  /**
   * Filled from the constructor's stepIcon parameter, while the field itself keeps the ID's name.
   */
  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final ImageView tbIcon;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final LinearLayout llJd;

  @NonNull
  public final LinearLayout llTb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView jdText;

  @NonNull
  public final TextView tbText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found at R.id.tvTransfer; a view of a class other than YbButton at that ID makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final YbButton transferButton;

  /**
   * Parameters are matched by position, not name: searchInput fills et, stepIcon fills ivStep,
   * jdContainer and tbContainer fill llJd and llTb, tabIndicator fills magicIndicator, and
   * titleText fills tvTitle. Many parameters share a type, so swapping e.g. jdIcon and tbIcon
   * still compiles but binds each icon to the other field.
   */
  public ActivityPriceCompareBinding(@NonNull ConstraintLayout rootView, @NonNull View anchorView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout tabBackground,
      @NonNull YbContentPage content, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConstraintLayout ctlContainer, @NonNull ConstraintLayout linksContainer,
      @NonNull EditText searchInput, @NonNull ImageView deleteIcon, @NonNull ImageView headerIcon,
      @NonNull ImageView jdIcon, @NonNull ImageView stepIcon, @NonNull ImageView tbIcon,
      @NonNull ImageView titleIcon, @NonNull LinearLayout jdContainer,
      @NonNull LinearLayout tbContainer, @NonNull RecyclerView recyclerView,
      @NonNull YbRefreshLayout refreshLayout, @NonNull MagicIndicator tabIndicator,
      @NonNull Toolbar toolbar, @NonNull TextView jdText, @NonNull TextView tbText,
      @NonNull TextView titleText, @NonNull YbButton transferButton) {
    this.root = rootView;
    this.anchorView = anchorView;
    this.appBarLayout = appBar;
    this.tabBackground = tabBackground;
    this.content = content;
    this.coordinatorLayout = coordinatorLayout;
    this.ctlContainer = ctlContainer;
    this.linksContainer = linksContainer;
    this.et = searchInput;
    this.deleteIcon = deleteIcon;
    this.headerIcon = headerIcon;
    this.jdIcon = jdIcon;
    this.ivStep = stepIcon;
    this.tbIcon = tbIcon;
    this.titleIcon = titleIcon;
    this.llJd = jdContainer;
    this.llTb = tbContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.magicIndicator = tabIndicator;
    this.toolbar = toolbar;
    this.jdText = jdText;
    this.tbText = tbText;
    this.tvTitle = titleText;
    this.transferButton = transferButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, narrowed to ConstraintLayout from the View declared by
    // ViewBinding.
    return root;
  }

  @NonNull
  public static ActivityPriceCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no container layout params until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params only; the inflater then
    // returns the layout root, not parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_price_compare, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceCompareBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so that after a break the error path knows which view was
    // absent.
    int id;
    // Checks run in declaration order and the first null exits this block; e.g. if ivJd and tvTb
    // are both missing, the break at ivJd leaves id equal to R.id.ivJd, tvTb is never looked up,
    // and the message names only ivJd.
    missingId: {
      id = R.id.anchorView;
      // findChildViewById searches beneath rootView and its generic result is checked against the
      // declared type on assignment, so a view of the wrong class under an ID throws
      // ClassCastException here rather than reaching the null check.
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bgTab;
      FrameLayout tabBackground = ViewBindings.findChildViewById(rootView, id);
      if (tabBackground == null) {
        break missingId;
      }

      id = R.id.content;
      YbContentPage content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ctl;
      ConstraintLayout ctlContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctlContainer == null) {
        break missingId;
      }

      id = R.id.ctlLinks;
      ConstraintLayout linksContainer = ViewBindings.findChildViewById(rootView, id);
      if (linksContainer == null) {
        break missingId;
      }

      id = R.id.et;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.ivJd;
      ImageView jdIcon = ViewBindings.findChildViewById(rootView, id);
      if (jdIcon == null) {
        break missingId;
      }

      id = R.id.ivStep;
      ImageView stepIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepIcon == null) {
        break missingId;
      }

      id = R.id.ivTb;
      ImageView tbIcon = ViewBindings.findChildViewById(rootView, id);
      if (tbIcon == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.llJd;
      LinearLayout jdContainer = ViewBindings.findChildViewById(rootView, id);
      if (jdContainer == null) {
        break missingId;
      }

      id = R.id.llTb;
      LinearLayout tbContainer = ViewBindings.findChildViewById(rootView, id);
      if (tbContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvJd;
      TextView jdText = ViewBindings.findChildViewById(rootView, id);
      if (jdText == null) {
        break missingId;
      }

      id = R.id.tvTb;
      TextView tbText = ViewBindings.findChildViewById(rootView, id);
      if (tbText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      YbButton transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityPriceCompareBinding((ConstraintLayout) rootView, anchorView, appBar,
          tabBackground, content, coordinatorLayout, ctlContainer, linksContainer, searchInput,
          deleteIcon, headerIcon, jdIcon, stepIcon, tbIcon, titleIcon, jdContainer, tbContainer,
          recyclerView, refreshLayout, tabIndicator, toolbar, jdText, tbText, titleText,
          transferButton);
    }
    // Only a break reaches here, so id is the first missing view's ID; getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
