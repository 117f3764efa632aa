/*
 * Binds layout_history_price_chart_indicator. bind finds ivIndicator and then tvTitle under the
 * root. It returns a binding holding both, with the root cast to ConstraintLayout, or throws an
 * exception naming the first id it could not find.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class LayoutHistoryPriceChartIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class in the layout under this id passes bind. Only View
   * methods are reachable through this field.
   */
  @NonNull
  public final View ivIndicator;

  @NonNull
  public final TextView tvTitle;

  public LayoutHistoryPriceChartIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivIndicator, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryPriceChartIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryPriceChartIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true the root is added to the
    // parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_history_price_chart_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryPriceChartIndicatorBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.ivIndicator;
      View ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new LayoutHistoryPriceChartIndicatorBinding((ConstraintLayout) rootView, ivIndicator,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
