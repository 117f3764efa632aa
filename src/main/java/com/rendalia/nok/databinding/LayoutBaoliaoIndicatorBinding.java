/*
 * Binds the two child views of the layout_baoliao_indicator layout, an ImageView and a TextView
 * under a ConstraintLayout root. inflate produces the root and hands it to bind, which resolves
 * ivIndicator and then tvTitle and throws, naming whichever is missing first.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class LayoutBaoliaoIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are stored without checks, and bind is the path that guarantees they are non-null.
   */
  public LayoutBaoliaoIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIndicator, @NonNull TextView tvTitle) {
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
  public static LayoutBaoliaoIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaoliaoIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params only. Adding the view by hand keeps
    // the layout root as the value given to bind.
    View root = inflater.inflate(R.layout.layout_baoliao_indicator, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaoliaoIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If ivIndicator is missing, the block exits with id R.id.ivIndicator and tvTitle is never
    // checked.
    missingId: {
      id = R.id.ivIndicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayoutBaoliaoIndicatorBinding((ConstraintLayout) rootView, ivIndicator, tvTitle);
    }
    // The id is resolved to its resource name for the message, so a missing view surfaces as a
    // NullPointerException instead of a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
