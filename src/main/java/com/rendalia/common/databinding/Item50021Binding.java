/*
 * Wraps the item_50021 layout, whose root is itself a RecyclerView, in a binding that needs no
 * child lookups.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.AppResources;

public final class Item50021Binding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  public Item50021Binding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static Item50021Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item50021Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, and attaching is done by addView
    // below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout2.item_50021, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item50021Binding bind(@NonNull View rootView) {
    // Fails with the parameter name as the message when the root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so list and rootView refer to the same RecyclerView; a root of
    // any other class throws ClassCastException here.
    RecyclerView list = (RecyclerView) rootView;

    return new Item50021Binding((RecyclerView) rootView, list);
  }
}
