/*
 * Holds the views of layout_free_guide: a ConstraintLayout root with four ImageViews and one
 * TextView. inflate creates the hierarchy and passes it to bind, which looks up the five children
 * in a fixed order. It stops at the first absent one and names it in the exception. On success
 * every field is final and non-null, so each holder refers to one complete hierarchy. bind can
 * also be used directly for a view inflated by other means.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class LayoutFreeGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView iv;

  /**
   * Held as a TextView, unlike the other iv fields, which are ImageViews.
   */
  @NonNull
  public final TextView ivLeft;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTip;

  public LayoutFreeGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView ivLeft, @NonNull ImageView ivMore, @NonNull ImageView ivRight,
      @NonNull ImageView ivTip) {
    this.root = rootView;
    this.iv = iv;
    this.ivLeft = ivLeft;
    this.ivMore = ivMore;
    this.ivRight = ivRight;
    this.ivTip = ivTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFreeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is done by hand and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_free_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeGuideBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        id = R.id.iv;
        break missingId;
      }

      // Looked up as a TextView, so a view with this id of another type fails with
      // ClassCastException.
      TextView ivLeft = ViewBindings.findChildViewById(rootView, R.id.ivLeft);
      if (ivLeft == null) {
        id = R.id.ivLeft;
        break missingId;
      }

      ImageView ivMore = ViewBindings.findChildViewById(rootView, R.id.ivMore);
      if (ivMore == null) {
        id = R.id.ivMore;
        break missingId;
      }

      ImageView ivRight = ViewBindings.findChildViewById(rootView, R.id.ivRight);
      if (ivRight == null) {
        id = R.id.ivRight;
        break missingId;
      }

      ImageView ivTip = ViewBindings.findChildViewById(rootView, R.id.ivTip);
      if (ivTip == null) {
        id = R.id.ivTip;
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutFreeGuideBinding((ConstraintLayout) rootView, iv, ivLeft, ivMore, ivRight,
          ivTip);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
