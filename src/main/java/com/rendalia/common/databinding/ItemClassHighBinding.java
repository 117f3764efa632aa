/*
 * Binds a row layout rooted in a RelativeLayout that holds a ShapeableImageView and three text
 * views. inflate creates the view tree without attaching it, adds it to the given parent if asked,
 * then hands the root to bind. bind looks up the four children in a fixed order. It stops at the
 * first missing one and reports that view's resource name in a NullPointerException.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.res.AppResources;

public final class ItemClassHighBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView;

  public ItemClassHighBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView ivImg,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassHighBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the row afterwards keeps a single path into
    // bind, whether or not the row joins the parent.
    View root = inflater.inflate(AppResources.Layout2.item_class_high, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassHighBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    missingId: {
      // Lookup order decides which ID gets reported. If tv_time and tv_view were both absent, the
      // block would break at tv_time and the message would name that ID.
      id = AppResources.Id.iv_img;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = AppResources.Id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = AppResources.Id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.Id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root is not a RelativeLayout therefore
      // fails here with ClassCastException rather than with the missing-view error.
      return new ItemClassHighBinding((RelativeLayout) rootView, ivImg, tvTime, tvTitle, tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
