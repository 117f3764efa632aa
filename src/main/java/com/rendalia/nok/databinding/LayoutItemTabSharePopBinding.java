/*
 * Wraps layout_item_tab_share_pop, whose root view is a YbButton, and exposes it as the binding's
 * root. inflate passes the root to bind, which null-checks it and casts it, so a root of another
 * type throws ClassCastException.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

import java.util.Objects;

public final class LayoutItemTabSharePopBinding implements ViewBinding {
  @NonNull
  public final YbButton rootView;

  public LayoutItemTabSharePopBinding(@NonNull YbButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public YbButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTabSharePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTabSharePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout params only; attaching happens in addView
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_tab_share_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTabSharePopBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new LayoutItemTabSharePopBinding((YbButton) rootView);
  }
}
