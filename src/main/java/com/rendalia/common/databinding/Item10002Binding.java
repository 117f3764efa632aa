/*
 * Binds the item_10002 layout: a ConstraintLayout root and a ShapeableImageView with ID iv_img.
 * inflate inflates the layout without attaching it, adds it to the parent on request and delegates
 * to bind. bind finds the image and passes the root twice, as rootView and as contentLayout.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.res.AppResources;

public final class Item10002Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  public Item10002Binding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView image,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.image = image;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item10002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item10002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout2.item_10002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item10002Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only ID looked up, so it is the one any missing-view message names.
      id = AppResources.Id.iv_img;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This cast and the one in the constructor call throw ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new Item10002Binding((ConstraintLayout) rootView, image, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
