/*
 * Binds the layout_price_history_chart layout, a ConstraintLayout root holding a LineChartCustom
 * view, a MagicIndicator with a background view, a YbContentPage, a constraint Group, views whose
 * names refer to comparing, and several TextViews. Callers reach it through inflate, which builds
 * the tree and passes the root to bind. bind resolves all sixteen children by ID in a fixed order
 * and constructs the binding only when every one exists. The result is a fixed set of references.
 * Putting data into those views is left to whatever code holds the binding.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.baoliao.chart.LineChartCustom;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutPriceHistoryChartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so bind accepts any view class with this ID; only the ID has to be
   * present.
   */
  @NonNull
  public final View bgChartIndicator;

  @NonNull
  public final ConstraintLayout btnCompare;

  @NonNull
  public final TextView btnCompareDirect;

  @NonNull
  public final YbContentPage chartContent;

  @NonNull
  public final LineChartCustom chartCustom;

  /**
   * A ConstraintLayout Group is found by ID like any child view, and it is required here like the
   * others.
   */
  @NonNull
  public final Group chartGroup;

  @NonNull
  public final MagicIndicator chartIndicator;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llCompare;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvChartInfo;

  @NonNull
  public final TextView tvChartPrice;

  @NonNull
  public final TextView tvChartPriceDate;

  @NonNull
  public final TextView tvChartPriceTitle;

  @NonNull
  public final TextView tvChartTitle;

  @NonNull
  public final TextView tvSubcribePrice;

  public LayoutPriceHistoryChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgChartIndicator, @NonNull ConstraintLayout btnCompare,
      @NonNull TextView btnCompareDirect, @NonNull YbContentPage chartContent,
      @NonNull LineChartCustom chartCustom, @NonNull Group chartGroup,
      @NonNull MagicIndicator chartIndicator, @NonNull View divider, @NonNull LinearLayout llCompare,
      @NonNull TextView tv1, @NonNull TextView tvChartInfo, @NonNull TextView tvChartPrice,
      @NonNull TextView tvChartPriceDate, @NonNull TextView tvChartPriceTitle,
      @NonNull TextView tvChartTitle, @NonNull TextView tvSubcribePrice) {
    this.rootView = rootView;
    this.bgChartIndicator = bgChartIndicator;
    this.btnCompare = btnCompare;
    this.btnCompareDirect = btnCompareDirect;
    this.chartContent = chartContent;
    this.chartCustom = chartCustom;
    this.chartGroup = chartGroup;
    this.chartIndicator = chartIndicator;
    this.divider = divider;
    this.llCompare = llCompare;
    this.tv1 = tv1;
    this.tvChartInfo = tvChartInfo;
    this.tvChartPrice = tvChartPrice;
    this.tvChartPriceDate = tvChartPriceDate;
    this.tvChartPriceTitle = tvChartPriceTitle;
    this.tvChartTitle = tvChartTitle;
    this.tvSubcribePrice = tvSubcribePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceHistoryChartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id tracks the current one. If several views are absent,
    // only the first is reported, starting from bgChartIndicator, and no later ID is searched
    // after a break.
    missingId: {
      id = R.id.bgChartIndicator;
      View bgChartIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bgChartIndicator == null) {
        break missingId;
      }

      id = R.id.btnCompare;
      ConstraintLayout btnCompare = ViewBindings.findChildViewById(rootView, id);
      if (btnCompare == null) {
        break missingId;
      }

      id = R.id.btnCompareDirect;
      TextView btnCompareDirect = ViewBindings.findChildViewById(rootView, id);
      if (btnCompareDirect == null) {
        break missingId;
      }

      id = R.id.chartContent;
      YbContentPage chartContent = ViewBindings.findChildViewById(rootView, id);
      if (chartContent == null) {
        break missingId;
      }

      id = R.id.chartCustom;
      // findChildViewById returns the type its caller expects. A view with this ID but of a
      // different class therefore fails here with ClassCastException, not with the missing-view
      // error.
      LineChartCustom chartCustom = ViewBindings.findChildViewById(rootView, id);
      if (chartCustom == null) {
        break missingId;
      }

      id = R.id.chartGroup;
      Group chartGroup = ViewBindings.findChildViewById(rootView, id);
      if (chartGroup == null) {
        break missingId;
      }

      id = R.id.chartIndicator;
      MagicIndicator chartIndicator = ViewBindings.findChildViewById(rootView, id);
      if (chartIndicator == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llCompare;
      LinearLayout llCompare = ViewBindings.findChildViewById(rootView, id);
      if (llCompare == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvChartInfo;
      TextView tvChartInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChartInfo == null) {
        break missingId;
      }

      id = R.id.tvChartPrice;
      TextView tvChartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChartPrice == null) {
        break missingId;
      }

      id = R.id.tvChartPriceDate;
      TextView tvChartPriceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChartPriceDate == null) {
        break missingId;
      }

      id = R.id.tvChartPriceTitle;
      TextView tvChartPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChartPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvChartTitle;
      TextView tvChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChartTitle == null) {
        break missingId;
      }

      id = R.id.tvSubcribePrice;
      TextView tvSubcribePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubcribePrice == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root cast is unchecked, so a root that
      // is not a ConstraintLayout throws ClassCastException here.
      return new LayoutPriceHistoryChartBinding((ConstraintLayout) rootView, bgChartIndicator,
          btnCompare, btnCompareDirect, chartContent, chartCustom, chartGroup, chartIndicator,
          divider, llCompare, tv1, tvChartInfo, tvChartPrice, tvChartPriceDate, tvChartPriceTitle,
          tvChartTitle, tvSubcribePrice);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, which
    // is more readable than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutPriceHistoryChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceHistoryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching waits until the tree exists and
    // is controlled by attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_price_history_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
