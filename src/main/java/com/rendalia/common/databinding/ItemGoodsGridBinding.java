/*
 * Wraps the views of the item_goods_grid layout: inflate builds the layout and hands its root to
 * bind, which looks up the image and price children by id and stores them with the root in final
 * fields. Callers use getRoot() to add or return the row, and read ivContent and tvPrice to fill
 * it in. If either child is absent, bind throws at once instead of leaving a null field.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemGoodsGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivContent;

  @NonNull
  public final TextView tvPrice;

  public ItemGoodsGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ivContent,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here, but a non-null parent still supplies layout params for it.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_goods_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsGridBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id and only then checks for null, so a break always leaves id
    // naming the view that was missing.
    missingId: {
      id = R.id.ivContent;
      ImageFilterView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-view error, if the layout's root is
      // not a ConstraintLayout.
      return new ItemGoodsGridBinding((ConstraintLayout) rootView, ivContent, tvPrice);
    }
    // The message ends with the full resource name of the missing id in package:type/entry form,
    // for example one ending in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
