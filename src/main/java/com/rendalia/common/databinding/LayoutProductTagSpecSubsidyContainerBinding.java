/*
 * Wraps a layout whose root is a YbProductTagSpecSubsidy and exposes it as the root with no other
 * views. inflate creates the root, optionally adds it to a parent, and returns bind's result,
 * which checks the root for null and casts it.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.common.view.tag.product_tag.YbProductTagSpecSubsidy;

import com.rendalia.nok.R;

public final class LayoutProductTagSpecSubsidyContainerBinding implements ViewBinding {
  @NonNull
  public final YbProductTagSpecSubsidy rootView;

  public LayoutProductTagSpecSubsidyContainerBinding(@NonNull YbProductTagSpecSubsidy rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public YbProductTagSpecSubsidy getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductTagSpecSubsidyContainerBinding bind(@NonNull View rootView) {
    // Fails with the message rootView on a null root instead of letting the cast or constructor
    // receive null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a YbProductTagSpecSubsidy.
    return new LayoutProductTagSpecSubsidyContainerBinding((YbProductTagSpecSubsidy) rootView);
  }

  @NonNull
  public static LayoutProductTagSpecSubsidyContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductTagSpecSubsidyContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_product_tag_spec_subsidy_container, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
