/*
 * Maps one inflated layout onto a root plus sixteen typed views. The views cover a refresh
 * container with its header, a scroll view, two nested ConstraintLayouts and two RecyclerViews.
 * Both inflate overloads inflate the layout and end in bind. bind looks up each id in the order of
 * the constructor parameters and gives up at the first missing view. The fields are final, so each
 * binding keeps the views it was built with.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshHeader;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

/**
 * Views of the activity_exchange_center layout; bind fills every field or throws, so none is null.
 */
public final class ActivityExchangeCenterBinding implements ViewBinding {
  /**
   * The layout's top view, cast in bind. It is a different object from signLayout and
   * exchangeLayout, which are ConstraintLayouts found by id inside it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  /**
   * Looked up by its own id, separately from refreshLayout. Both must be present under the root
   * for bind to succeed.
   */
  @NonNull
  public final YbRefreshHeader ybRefreshHeader;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvGoldValue;

  @NonNull
  public final TextView tvExchangeDetail;

  /**
   * A ConstraintLayout found by id below the root, distinct from rootView even though it has the
   * same type.
   */
  @NonNull
  public final ConstraintLayout signLayout;

  @NonNull
  public final TextView tvStatus;

  /**
   * tvHour, tvMinute and tvSecond are three separate TextViews, each bound from its own id.
   */
  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final RecyclerView miaoshaRecycler;

  @NonNull
  public final ConstraintLayout exchangeLayout;

  @NonNull
  public final RecyclerView exchangeCategoryRecycler;

  /**
   * Many parameters share a type: ten TextViews, three ConstraintLayouts counting the root, and
   * two RecyclerViews. A swapped argument in bind's call would still compile but would bind the
   * wrong view. The order here and in that call must stay matched by hand.
   */
  public ActivityExchangeCenterBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull YbContentPage contentPage, @NonNull YbRefreshLayout refreshLayout,
      @NonNull YbRefreshHeader ybRefreshHeader, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvGoldValue, @NonNull TextView tvExchangeDetail,
      @NonNull ConstraintLayout signLayout, @NonNull TextView tvStatus, @NonNull TextView tvHour,
      @NonNull TextView tvMinute, @NonNull TextView tvSecond, @NonNull RecyclerView miaoshaRecycler,
      @NonNull ConstraintLayout exchangeLayout, @NonNull RecyclerView exchangeCategoryRecycler) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.contentPage = contentPage;
    this.refreshLayout = refreshLayout;
    this.ybRefreshHeader = ybRefreshHeader;
    this.scrollView = scrollView;
    this.tvGoldValue = tvGoldValue;
    this.tvExchangeDetail = tvExchangeDetail;
    this.signLayout = signLayout;
    this.tvStatus = tvStatus;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.miaoshaRecycler = miaoshaRecycler;
    this.exchangeLayout = exchangeLayout;
    this.exchangeCategoryRecycler = exchangeCategoryRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The root is never attached during inflation, and
    // the addView below attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_exchange_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeCenterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the sixteen lookups, so the break leaves it on the first id not
    // found. Later ids are not checked at all in that case. For example, with both tvMinute and
    // exchangeLayout absent, the message names tvMinute.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ybRefreshHeader;
      YbRefreshHeader ybRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (ybRefreshHeader == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvGoldValue;
      TextView tvGoldValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldValue == null) {
        break missingId;
      }

      id = R.id.tvExchangeDetail;
      TextView tvExchangeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDetail == null) {
        break missingId;
      }

      id = R.id.signLayout;
      ConstraintLayout signLayout = ViewBindings.findChildViewById(rootView, id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.miaoshaRecycler;
      RecyclerView miaoshaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (miaoshaRecycler == null) {
        break missingId;
      }

      id = R.id.exchangeLayout;
      ConstraintLayout exchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLayout == null) {
        break missingId;
      }

      id = R.id.exchangeCategoryRecycler;
      RecyclerView exchangeCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCategoryRecycler == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new ActivityExchangeCenterBinding((ConstraintLayout) rootView, toolbar, contentPage,
          refreshLayout, ybRefreshHeader, scrollView, tvGoldValue, tvExchangeDetail, signLayout,
          tvStatus, tvHour, tvMinute, tvSecond, miaoshaRecycler, exchangeLayout,
          exchangeCategoryRecycler);
    }
    // Converts the held id into its package:type/entry name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
