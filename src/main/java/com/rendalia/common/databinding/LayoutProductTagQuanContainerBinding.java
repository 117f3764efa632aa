/*
 * Wraps a layout whose root is a YbProductTagQuan, with the root as the only held view. inflate
 * creates the view, adds it to parent if asked, and passes it to bind, which checks for null and
 * casts it.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.common.view.tag.product_tag.YbProductTagQuan;

import com.rendalia.nok.R;

public final class LayoutProductTagQuanContainerBinding implements ViewBinding {
  @NonNull
  public final YbProductTagQuan rootView;

  public LayoutProductTagQuanContainerBinding(@NonNull YbProductTagQuan rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public YbProductTagQuan getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductTagQuanContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Rejects a null root with the message rootView rather than failing later inside the cast or
      // the constructor.
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a YbProductTagQuan.
    return new LayoutProductTagQuanContainerBinding((YbProductTagQuan) rootView);
  }

  @NonNull
  public static LayoutProductTagQuanContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductTagQuanContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived layout params without
    // attaching it.
    View root = inflater.inflate(R.layout.layout_product_tag_quan_container, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
