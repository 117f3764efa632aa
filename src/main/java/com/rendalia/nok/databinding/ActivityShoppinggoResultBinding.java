/*
 * Binds the three ImageViews of the activity_shoppinggo_result layout under a ConstraintLayout
 * root. inflate hands the inflated tree to bind, which looks up the ids ivClose, ivPreview and
 * ivProcess in that order and throws on the first one that is missing. Two of the fields are named
 * differently from the ids they come from.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

/**
 * Views of the activity_shoppinggo_result layout; bind fills every field or throws, so none is null.
 */
public final class ActivityShoppinggoResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Filled from R.id.ivPreview, so a missing-view message names ivPreview, not previewImage.
   */
  @NonNull
  public final ImageView previewImage;

  /**
   * Filled from R.id.ivProcess; the same name mismatch applies.
   */
  @NonNull
  public final ImageView processImage;

  public ActivityShoppinggoResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView previewImage, @NonNull ImageView processImage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.previewImage = previewImage;
    this.processImage = processImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppinggoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppinggoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shoppinggo_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppinggoResultBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup: if ivPreview is absent, the message names ivPreview
    // and ivProcess is never looked up.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.ivProcess;
      ImageView processImage = ViewBindings.findChildViewById(rootView, id);
      if (processImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityShoppinggoResultBinding((ConstraintLayout) rootView, ivClose, previewImage,
          processImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
