/*
 * Binds the item_1004 layout, which pairs a Banner with a RecyclerView under a ConstraintLayout
 * root. The inflate overloads inflate the layout, optionally attach it to a parent, and pass the
 * root to bind. bind looks up banner1004 and then recyclerView1004, and throws naming the first of
 * these that is missing.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

import app.res.AppResources;

/**
 * Binding for layout item_1004; banner1004 and recyclerView are both required descendants of
 * the root.
 */
public final class Item1004Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner1004;

  /**
   * This field is filled from the recyclerView1004 ID, even though the field name drops the
   * suffix.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor parameter recyclerView1004 is stored in the field recyclerView, with no null
   * check; bind is what guarantees a real view.
   */
  public Item1004Binding(@NonNull ConstraintLayout rootView, @NonNull Banner banner1004,
      @NonNull RecyclerView recyclerView1004) {
    this.rootView = rootView;
    this.banner1004 = banner1004;
    this.recyclerView = recyclerView1004;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1004Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout2.item_1004, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1004Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.Id.banner1004;
      Banner banner1004 = ViewBindings.findChildViewById(rootView, id);
      if (banner1004 == null) {
        break missingId;
      }

      // The ID carries the 1004 suffix, unlike the field it fills, so search the layout for
      // recyclerView1004.
      id = AppResources.Id.recyclerView1004;
      RecyclerView recyclerView1004 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1004 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root element of item_1004 is not a
      // ConstraintLayout.
      return new Item1004Binding((ConstraintLayout) rootView, banner1004, recyclerView1004);
    }
    // When both views are absent, the message names banner1004, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
