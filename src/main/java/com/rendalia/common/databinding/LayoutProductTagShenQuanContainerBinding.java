/*
 * Wraps a layout whose root view is a YbProductTagShenQuan and performs no child lookups. Both
 * inflate overloads end in bind, which rejects null and casts the root. The three-argument form
 * attaches the root to parent only when attachToParent is true.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.common.view.tag.product_tag.YbProductTagShenQuan;

import com.rendalia.nok.R;

public final class LayoutProductTagShenQuanContainerBinding implements ViewBinding {
  @NonNull
  public final YbProductTagShenQuan rootView;

  public LayoutProductTagShenQuanContainerBinding(@NonNull YbProductTagShenQuan rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public YbProductTagShenQuan getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductTagShenQuanContainerBinding bind(@NonNull View rootView) {
    // A null root is reported by name here rather than through the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any root that is not a YbProductTagShenQuan.
    return new LayoutProductTagShenQuanContainerBinding((YbProductTagShenQuan) rootView);
  }

  @NonNull
  public static LayoutProductTagShenQuanContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached and with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductTagShenQuanContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attachToRoot is false. Attaching is left to
    // the flag below.
    View root = inflater.inflate(R.layout.layout_product_tag_shen_quan_container, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }
}
