/*
 * Wraps the item_1000_sub1 layout, whose top view is itself the ImageView, so bind makes no child
 * lookup. The inflate overloads build the view from AppResources.Layout2.item_1000_sub1 and pass
 * it to bind. bind null-checks the view, casts it and stores it.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.AppResources;

/**
 * Views of the item_1000_sub1 layout; bind fills every field or throws, so none is null.
 */
public final class Item1000Sub1Binding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public Item1000Sub1Binding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1000Sub1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1000Sub1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout2.item_1000_sub1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1000Sub1Binding bind(@NonNull View rootView) {
    // With no child views to look up, this check is the only guard. A null root fails here with
    // the message "rootView", and a root that is not an ImageView fails on the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Item1000Sub1Binding((ImageView) rootView);
  }
}
