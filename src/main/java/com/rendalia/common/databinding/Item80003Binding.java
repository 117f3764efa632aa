/*
 * Binds the item_80003 layout, a root ConstraintLayout holding a single RecyclerView. inflate
 * creates the tree and passes it to bind, which finds that one child or throws with its resource
 * name.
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

import app.res.AppResources;

public final class Item80003Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvImages;

  public Item80003Binding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvImages) {
    this.rootView = rootView;
    this.rvImages = rvImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item80003Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item80003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout2.item_80003, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item80003Binding bind(@NonNull View rootView) {
    // With only one child to check, the lookup throws in place instead of breaking out of a
    // labeled block, and the message names the same id.
    int id = AppResources.Id.rvImages;
    RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
    if (rvImages == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The unchecked cast throws a ClassCastException if the root is not a ConstraintLayout.
    return new Item80003Binding((ConstraintLayout) rootView, rvImages);
  }
}
