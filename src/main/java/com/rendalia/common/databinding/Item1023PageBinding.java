/*
 * Binds a page layout whose LinearLayout root contains two copies of the goods layout. Each copy
 * is exposed as a nested Item1023GoodsBinding instead of a raw view. bind finds each included view
 * and binds its contents straight away, so the page binding is built only when both inner bindings
 * succeed.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class Item1023PageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Item1023GoodsBinding leftProduct;

  @NonNull
  public final Item1023GoodsBinding rightProduct;

  public Item1023PageBinding(@NonNull LinearLayout root,
      @NonNull Item1023GoodsBinding leftProduct, @NonNull Item1023GoodsBinding rightProduct) {
    this.root = root;
    this.leftProduct = leftProduct;
    this.rightProduct = rightProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static Item1023PageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.Id.leftProduct;
      View leftProduct = ViewBindings.findChildViewById(rootView, id);
      if (leftProduct == null) {
        break missingId;
      }
      // The inner bind throws on its own if a view inside the included layout is missing, so the
      // error may name a goods child such as price rather than leftProduct.
      Item1023GoodsBinding binding_leftProduct = Item1023GoodsBinding.bind(leftProduct);

      // rightProduct is searched only after the left side is fully bound, so a failure inside the
      // left item hides whether the right one exists.
      id = AppResources.Id.rightProduct;
      View rightProduct = ViewBindings.findChildViewById(rootView, id);
      if (rightProduct == null) {
        break missingId;
      }
      Item1023GoodsBinding binding_rightProduct = Item1023GoodsBinding.bind(rightProduct);

      return new Item1023PageBinding((LinearLayout) rootView, binding_leftProduct,
          binding_rightProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static Item1023PageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1023PageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout2.item_1023_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
