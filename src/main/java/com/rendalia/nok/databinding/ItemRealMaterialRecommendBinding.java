/*
 * Inflates or wraps the recommendation item layout and exposes its ConstraintLayout root plus five
 * required children (three ImageFilterView, one ShapeableImageView, one TextView) as public final
 * fields. Both inflate overloads end in bind, which is the one place where children are looked up
 * and checked; the constructor only stores what it is given. Callers either inflate a fresh view
 * tree or call bind on a view already inflated from the same layout, then read the fields
 * directly.
 */
package com.rendalia.nok.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.nok.R;

public final class ItemRealMaterialRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView iv1;

  @NonNull
  public final ImageFilterView iv2;

  @NonNull
  public final ImageFilterView iv3;

  @NonNull
  public final ShapeableImageView ivGoods;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees every field
   * is a found view.
   */
  public ItemRealMaterialRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView iv1, @NonNull ImageFilterView iv2, @NonNull ImageFilterView iv3,
      @NonNull ShapeableImageView ivGoods, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivGoods = ivGoods;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealMaterialRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root gets no layout params from a parent
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealMaterialRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the item's own root rather than the
    // parent; the parent, when given, only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_real_material_recommend, parent, false);
    // A true flag with a null parent makes addView run on null and throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealMaterialRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.iv1;
      // Children are checked in field order; e.g. if iv1 and iv2 are found but iv3 is not, id
      // still holds R.id.iv3 at the break, so the message names iv3 and ivGoods and tvTitle are
      // never looked up.
      ImageFilterView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageFilterView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageFilterView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ShapeableImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind is given a root that is not a
      // ConstraintLayout, even when every child was found.
      return new ItemRealMaterialRecommendBinding((ConstraintLayout) rootView, iv1, iv2, iv3,
          ivGoods, tvTitle);
    }
    // Only reached through a break; the numeric id is turned into its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
