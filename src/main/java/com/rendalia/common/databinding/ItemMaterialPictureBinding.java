/*
 * Binds the item_material_picture layout, which is a single ShapeableImageView root. inflate
 * creates it and bind casts it, then stores that one view as both rootView and picture, so no id
 * lookup can fail.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import com.rendalia.nok.R;

public final class ItemMaterialPictureBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView picture;

  public ItemMaterialPictureBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView picture) {
    this.rootView = rootView;
    this.picture = picture;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. Attaching is left to addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_material_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialPictureBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView" rather than reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the picture.
    ShapeableImageView picture = (ShapeableImageView) rootView;

    // Both fields alias one view, so styling applied through picture shows on the view returned by
    // getRoot().
    return new ItemMaterialPictureBinding(picture, picture);
  }
}
