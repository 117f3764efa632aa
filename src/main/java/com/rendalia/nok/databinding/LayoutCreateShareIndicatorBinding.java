/*
 * Holds the views of layout_create_share_indicator: a ConstraintLayout root with an ImageView, a
 * plain View and a TextView child. inflate creates the hierarchy and hands it to bind, which looks
 * up the three children in order and stops at the first one that is absent. bind can also be
 * called directly on a view inflated elsewhere. Because the fields are final, each instance stays
 * tied to the one hierarchy it was built from.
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

public final class LayoutCreateShareIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivInfo;

  /**
   * Held as a plain View, so any methods of a subtype need a cast by the caller.
   */
  @NonNull
  public final View tvMark;

  @NonNull
  public final TextView tvTab;

  public LayoutCreateShareIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInfo, @NonNull View tvMark, @NonNull TextView tvTab) {
    this.root = rootView;
    this.ivInfo = ivInfo;
    this.tvMark = tvMark;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCreateShareIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateShareIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent set to true, a null parent
    // makes the addView call throw.
    View root = inflater.inflate(R.layout.layout_create_share_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateShareIndicatorBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, R.id.ivInfo);
      if (ivInfo == null) {
        id = R.id.ivInfo;
        break missingId;
      }

      // For example, if ivInfo is present but tvMark is not, the exception names tvMark and tvTab
      // is never searched.
      View tvMark = ViewBindings.findChildViewById(rootView, R.id.tvMark);
      if (tvMark == null) {
        id = R.id.tvMark;
        break missingId;
      }

      TextView tvTab = ViewBindings.findChildViewById(rootView, R.id.tvTab);
      if (tvTab == null) {
        id = R.id.tvTab;
        break missingId;
      }

      return new LayoutCreateShareIndicatorBinding((ConstraintLayout) rootView, ivInfo, tvMark,
          tvTab);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
