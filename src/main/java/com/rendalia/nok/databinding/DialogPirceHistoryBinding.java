/*
 * Exposes the close icon and the PriceHistoryChart of the dialog_pirce_history layout. inflate
 * creates the views and passes the root to bind, which resolves the two IDs and builds the binding
 * only if both exist.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.view.PriceHistoryChart;

/**
 * Views of the dialog_pirce_history layout; bind fills every field or throws, so none is null.
 */
public final class DialogPirceHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PriceHistoryChart chart;

  public DialogPirceHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull PriceHistoryChart chart) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.chart = chart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPirceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPirceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_pirce_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPirceHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.chart;
      // The generic lookup takes its type from the variable. A view of another class under this ID
      // would fail with a cast error rather than the missing-view message.
      PriceHistoryChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      return new DialogPirceHistoryBinding((ConstraintLayout) rootView, ivClose, chart);
    }
    // id still holds the chart ID or the close ID, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
