/*
 * Wraps a layout whose root is a YbProductTagIv and exposes it through getRoot without looking up
 * any children. The inflate overloads build the layout, attach it to a parent only on request, and
 * hand the root to bind for the cast.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.common.view.tag.product_tag.YbProductTagIv;

import com.rendalia.nok.R;

public final class LayoutProductTagIvContainerBinding implements ViewBinding {
  @NonNull
  public final YbProductTagIv rootView;

  public LayoutProductTagIvContainerBinding(@NonNull YbProductTagIv rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public YbProductTagIv getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductTagIvContainerBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a YbProductTagIv makes this cast throw ClassCastException.
    return new LayoutProductTagIvContainerBinding((YbProductTagIv) rootView);
  }

  @NonNull
  public static LayoutProductTagIvContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductTagIvContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while leaving the attach
    // decision to the flag below.
    View root = inflater.inflate(R.layout.layout_product_tag_iv_container, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
