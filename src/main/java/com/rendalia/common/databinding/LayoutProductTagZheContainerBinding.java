/*
 * Wraps a layout whose root is a YbProductTagZhe and holds only that view. inflate creates the
 * root, attaches it to parent on request, and passes it to bind, which checks it for null and
 * casts it.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.common.view.tag.product_tag.YbProductTagZhe;

import com.rendalia.nok.R;

public final class LayoutProductTagZheContainerBinding implements ViewBinding {
  @NonNull
  public final YbProductTagZhe rootView;

  public LayoutProductTagZheContainerBinding(@NonNull YbProductTagZhe rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public YbProductTagZhe getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductTagZheContainerBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a YbProductTagZhe.
    return new LayoutProductTagZheContainerBinding((YbProductTagZhe) rootView);
  }

  @NonNull
  public static LayoutProductTagZheContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductTagZheContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets matching layout params, but with attachToRoot false it is
    // not attached yet.
    View root = inflater.inflate(R.layout.layout_product_tag_zhe_container, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
