/*
 * Binds the item_1018_sub layout, whose root is itself an AspectRadioImageView with no children
 * looked up, so the binding holds only that root. inflate inflates without attaching, adds the
 * root to the parent when asked, and passes it to bind.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.common.view.AspectRadioImageView;

import app.res.AppResources;

public final class Item1018SubBinding implements ViewBinding {
  @NonNull
  public final AspectRadioImageView rootView;

  public Item1018SubBinding(@NonNull AspectRadioImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AspectRadioImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1018SubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1018SubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout2.item_1018_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1018SubBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass the cast and the binding would hold a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException.
    return new Item1018SubBinding((AspectRadioImageView) rootView);
  }
}
