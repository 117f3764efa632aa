/*
 * Binds the subsidy tip layout, a single TextView that serves as both rootView and text0. bind
 * null-checks and casts it. The inflate overloads inflate the layout detached, attach it on
 * request, and bind it.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.AppResources.Layout2;

public final class LayoutProductTagCommonSubsidyTipBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same TextView as rootView, so setting text through either field changes one view.
   */
  @NonNull
  public final TextView text0;

  public LayoutProductTagCommonSubsidyTipBinding(@NonNull TextView rootView,
      @NonNull TextView text0) {
    this.rootView = rootView;
    this.text0 = text0;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductTagCommonSubsidyTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a TextView, before any binding is built.
    TextView text0 = (TextView) rootView;

    return new LayoutProductTagCommonSubsidyTipBinding(text0, text0);
  }

  @NonNull
  public static LayoutProductTagCommonSubsidyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductTagCommonSubsidyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout2.layout_product_tag_common_subsidy_tip, parent, false);
    // parent must be non-null here; it is only added to when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
