/*
 * Wraps a layout whose root view is a YbProductTagTv, with no child lookups. inflate builds that
 * root, adds it to parent when attachToParent is true, and passes it to bind, which rejects null
 * and casts the root.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.common.view.tag.product_tag.YbProductTagTv;

import com.rendalia.nok.R;

public final class LayoutProductTagTvContainerBinding implements ViewBinding {
  @NonNull
  public final YbProductTagTv rootView;

  public LayoutProductTagTvContainerBinding(@NonNull YbProductTagTv rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public YbProductTagTv getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductTagTvContainerBinding bind(@NonNull View rootView) {
    // Makes a null root fail by name before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is another view class.
    return new LayoutProductTagTvContainerBinding((YbProductTagTv) rootView);
  }

  @NonNull
  public static LayoutProductTagTvContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Omitting the parent leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductTagTvContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; the view is attached, if at all, by addView below.
    View root = inflater.inflate(R.layout.layout_product_tag_tv_container, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
