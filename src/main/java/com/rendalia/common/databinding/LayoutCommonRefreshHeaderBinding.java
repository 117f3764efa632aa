/*
 * Holds typed references to the two image views of a refresh header: an animated GIF view and a
 * still image view. inflate adds the layout's views straight into a given parent and then binds
 * against that parent, so the parent becomes the binding's root. bind can also be called on its
 * own, on any view that already contains both children.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import pl.droidsonroids.gif.GifImageView;

import app.res.AppResources;

public final class LayoutCommonRefreshHeaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final GifImageView dynamicHeader;

  @NonNull
  public final ImageView staticHeader;

  public LayoutCommonRefreshHeaderBinding(@NonNull View rootView,
      @NonNull GifImageView dynamicHeader, @NonNull ImageView staticHeader) {
    this.rootView = rootView;
    this.dynamicHeader = dynamicHeader;
    this.staticHeader = staticHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the layout is always added into it. The returned binding's root
   * is that same parent, not a new child view.
   */
  @NonNull
  public static LayoutCommonRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException whose message is "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(AppResources.Layout2.layout_common_refresh_header, parent);
    return LayoutCommonRefreshHeaderBinding.bind(parent);
  }

  @NonNull
  public static LayoutCommonRefreshHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A break skips the return and falls through to the throw below, with id still holding the
    // lookup that failed. For example, if the dynamic header is found but the static one is not,
    // id is ivHeaderStatic when the throw runs.
    missingId: {
      id = AppResources.Id.ivHeaderDynamic;
      GifImageView dynamicHeader = ViewBindings.findChildViewById(rootView, id);
      if (dynamicHeader == null) {
        break missingId;
      }

      id = AppResources.Id.ivHeaderStatic;
      ImageView staticHeader = ViewBindings.findChildViewById(rootView, id);
      if (staticHeader == null) {
        break missingId;
      }

      return new LayoutCommonRefreshHeaderBinding(rootView, dynamicHeader, staticHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
