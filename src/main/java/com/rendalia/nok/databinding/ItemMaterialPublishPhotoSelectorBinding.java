/*
 * Wraps the inflated photo-selector item layout, whose root must be a SquareLayout, and exposes
 * that root as the binding's only view. Both inflate overloads build the view and pass it to bind,
 * which checks for null and casts; no child views are looked up.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.common.view.SquareLayout;
import com.rendalia.nok.R;

public final class ItemMaterialPublishPhotoSelectorBinding implements ViewBinding {
  @NonNull
  public final SquareLayout root;

  public ItemMaterialPublishPhotoSelectorBinding(@NonNull SquareLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMaterialPublishPhotoSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialPublishPhotoSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params without adding the view, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_material_publish_photo_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialPublishPhotoSelectorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a SquareLayout.
    return new ItemMaterialPublishPhotoSelectorBinding((SquareLayout) rootView);
  }
}
