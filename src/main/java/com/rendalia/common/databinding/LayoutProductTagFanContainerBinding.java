/*
 * Wraps a layout whose root view is itself a YbProductTagFan and exposes that view as the root
 * without any child lookups. inflate builds the layout, optionally attaches it, and passes the new
 * root to bind, which casts it to YbProductTagFan.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.common.view.tag.product_tag.YbProductTagFan;

import com.rendalia.nok.R;

public final class LayoutProductTagFanContainerBinding implements ViewBinding {
  @NonNull
  public final YbProductTagFan rootView;

  public LayoutProductTagFanContainerBinding(@NonNull YbProductTagFan rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public YbProductTagFan getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductTagFanContainerBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with the name rootView even though the parameter
    // is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type.
    return new LayoutProductTagFanContainerBinding((YbProductTagFan) rootView);
  }

  @NonNull
  public static LayoutProductTagFanContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductTagFanContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. attachToRoot is
    // false, so nothing is added here.
    View root = inflater.inflate(R.layout.layout_product_tag_fan_container, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
