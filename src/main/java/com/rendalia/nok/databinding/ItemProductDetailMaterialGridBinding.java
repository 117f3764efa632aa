/*
 * Gives typed access to the views of the item_product_detail_material_grid layout: an
 * ImageFilterView (ivContent), an ImageView (ivVideo) and a TextView (tvFoldCount) inside a
 * ConstraintLayout root. The inflate overloads create the tree and delegate to bind, which
 * resolves the three children in that order and builds the binding.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemProductDetailMaterialGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivContent;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvFoldCount;

  public ItemProductDetailMaterialGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivContent, @NonNull ImageView ivVideo,
      @NonNull TextView tvFoldCount) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivVideo = ivVideo;
    this.tvFoldCount = tvFoldCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailMaterialGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailMaterialGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here. The view is added to it afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_detail_material_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailMaterialGridBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below and skips the
    // constructor, so a binding is never built with a null field. Lookups stop at the first
    // missing id.
    missingId: {
      id = R.id.ivContent;
      ImageFilterView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tvFoldCount;
      TextView tvFoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFoldCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after all three children were found.
      return new ItemProductDetailMaterialGridBinding((ConstraintLayout) rootView, ivContent, ivVideo,
          tvFoldCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
