/*
 * Binds the image item layout, whose whole content is a single ImageView root, so the binding
 * holds only that root. bind checks for null and casts. The inflate overloads inflate the layout
 * detached, optionally add it to parent, then bind it.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.AppResources.Layout2;

public final class LayoutImageItem80004Binding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public LayoutImageItem80004Binding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageItem80004Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed. A root that is not an ImageView fails here with a
    // ClassCastException.
    return new LayoutImageItem80004Binding((ImageView) rootView);
  }

  @NonNull
  public static LayoutImageItem80004Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageItem80004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout2.layout_image_item_80004, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
