/*
 * Binds a layout whose root is a YbProductTagCommonSubsidy view, so the binding carries just that
 * root and performs no child lookups. bind null-checks and casts the root. The inflate overloads
 * inflate the layout detached, add it to parent when asked, and bind it.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.common.view.tag.product_tag.YbProductTagCommonSubsidy;

import app.res.AppResources.Layout2;

public final class LayoutProductTagCommonSubsidyContainerBinding implements ViewBinding {
  @NonNull
  public final YbProductTagCommonSubsidy rootView;

  public LayoutProductTagCommonSubsidyContainerBinding(@NonNull YbProductTagCommonSubsidy rootView
      ) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public YbProductTagCommonSubsidy getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductTagCommonSubsidyContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    return new LayoutProductTagCommonSubsidyContainerBinding((YbProductTagCommonSubsidy)
        rootView);
  }

  @NonNull
  public static LayoutProductTagCommonSubsidyContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductTagCommonSubsidyContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as the new root. A true attachToParent then needs
    // a non-null parent at the addView below.
    View root = inflater.inflate(Layout2.layout_product_tag_common_subsidy_container, parent, false
        );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
