/*
 * Wraps a layout whose root is itself a YbButton with no bound children, so the binding is only a
 * typed handle on that root. bind does no id lookups; it null-checks and casts the view it
 * receives.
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

public final class ItemSearchInputFilterBinding implements ViewBinding {
  @NonNull
  public final YbButton rootView;

  public ItemSearchInputFilterBinding(@NonNull YbButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public YbButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchInputFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchInputFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the button, not the parent.
    View root = inflater.inflate(R.layout.item_search_input_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchInputFilterBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check turns a null root into a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ItemSearchInputFilterBinding((YbButton) rootView);
  }
}
