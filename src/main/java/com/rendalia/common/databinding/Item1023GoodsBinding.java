/*
 * Binds a goods layout: a ConstraintLayout root with a ShapeableImageView, an AppCompatTextView, a
 * YbProductTagContainer and a NetTagTextViewLayout. bind is the one place that resolves these
 * views. Both inflate overloads go through it, and so does Item1023PageBinding, which calls it on
 * included views. A missing child aborts with a NullPointerException instead of leaving a field
 * null, so every field can be used without checks.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.NetTagTextViewLayout;
import com.rendalia.common.view.tag.product_tag.YbProductTagContainer;

import app.res.AppResources;

public final class Item1023GoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView ivGoods;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final YbProductTagContainer tags;

  @NonNull
  public final NetTagTextViewLayout title;

  public Item1023GoodsBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView ivGoods, @NonNull AppCompatTextView price,
      @NonNull YbProductTagContainer tags, @NonNull NetTagTextViewLayout title) {
    this.root = root;
    this.ivGoods = ivGoods;
    this.price = price;
    this.tags = tags;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static Item1023GoodsBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing view is reported. If both price and title are absent, the break
    // happens at price and title is never searched.
    missingId: {
      id = AppResources.Id.ivGoods;
      ShapeableImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = AppResources.Id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = AppResources.Id.tags;
      YbProductTagContainer tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = AppResources.Id.title;
      NetTagTextViewLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new Item1023GoodsBinding((ConstraintLayout) rootView, ivGoods, price, tags, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With no parent, the inflater has no ViewGroup to generate layout params from, so the root's
   * layout attributes are not applied as params.
   */
  @NonNull
  public static Item1023GoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1023GoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout2.item_1023_goods, parent, false);
    // Passing true for attachToParent requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
