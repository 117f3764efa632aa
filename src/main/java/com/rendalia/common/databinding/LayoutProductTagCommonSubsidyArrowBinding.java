/*
 * Binds the subsidy tag arrow layout, whose only view is an ImageView root. bind null-checks the
 * root and casts it, and both fields are set from that one view. The inflate overloads inflate the
 * layout detached, attach it when asked, and bind it.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.AppResources.Layout2;

public final class LayoutProductTagCommonSubsidyArrowBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  /**
   * Refers to the same ImageView as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final ImageView arrow;

  public LayoutProductTagCommonSubsidyArrowBinding(@NonNull ImageView rootView,
      @NonNull ImageView arrow) {
    this.rootView = rootView;
    this.arrow = arrow;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductTagCommonSubsidyArrowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here; no child lookup is done.
    ImageView arrow = (ImageView) rootView;

    return new LayoutProductTagCommonSubsidyArrowBinding(arrow, arrow);
  }

  @NonNull
  public static LayoutProductTagCommonSubsidyArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductTagCommonSubsidyArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout2.layout_product_tag_common_subsidy_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
