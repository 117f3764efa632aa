/*
 * Wraps the item_1000_sub layout, whose top view is itself the TextView, so there are no child
 * views to find. The inflate overloads build the view from AppResources.Layout2.item_1000_sub and
 * pass it to bind. bind checks the view for null and casts it to TextView.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.AppResources;

/**
 * Views of the item_1000_sub layout; bind fills every field or throws, so none is null.
 */
public final class Item1000SubBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public Item1000SubBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1000SubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1000SubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout2.item_1000_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1000SubBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView". A non-null root that is not a
    // TextView passes this check and then throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Item1000SubBinding((TextView) rootView);
  }
}
