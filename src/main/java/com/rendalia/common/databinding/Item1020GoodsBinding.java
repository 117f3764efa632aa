/*
 * Binds the item_1020_goods layout, exposing a rounded image and a title text. The inflate
 * overloads inflate the layout without attaching, attach to the parent when asked, and call bind,
 * which resolves iv and then tvTitle. A missing child ends bind with a NullPointerException naming
 * the id, so a binding always holds both views.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.res.AppResources;

public final class Item1020GoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Must be a ShapeableImageView in the layout; a plain ImageView under this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final TextView tvTitle;

  public Item1020GoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView iv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1020GoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1020GoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root itself; the parent, when given, only provides
    // LayoutParams.
    View root = inflater.inflate(AppResources.Layout2.item_1020_goods, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1020GoodsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in order and the first miss breaks out with id still set to it.
    missingId: {
      id = AppResources.Id.iv;
      // The iv id is resolved only within rootView, so the same id in other layouts does not
      // conflict.
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout.
      return new Item1020GoodsBinding((ConstraintLayout) rootView, iv, tvTitle);
    }
    // Reached only on a miss; the resource name makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
