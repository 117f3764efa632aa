/*
 * Holds typed references to the views of the item_1017 layout so callers reach them without
 * repeated id lookups. Both inflate overloads end in bind: the short one inflates with no parent,
 * the long one inflates against an optional parent and attaches by hand, and bind resolves
 * thirteen child views by id and passes them to the constructor. Every field is final and set
 * once, so a binding reflects the view tree as it stood at bind time. If a child id is absent,
 * bind throws a NullPointerException naming that resource instead of returning a partial binding.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.YbButton;

import app.res.AppResources;

public final class Item1017Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * Typed as plain View, so the layout may put any view class under the ivTip id.
   */
  @NonNull
  public final View ivTip;

  @NonNull
  public final ShapeableImageView ivX;

  @NonNull
  public final ShapeableImageView ivX1;

  @NonNull
  public final TextView quan;

  @NonNull
  public final TextView tv1;

  /**
   * Looked up as a YbButton, so the view under the tv2 id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final YbButton tv2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJine;

  @NonNull
  public final TextView tvName;

  public Item1017Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline3,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull View ivTip, @NonNull ShapeableImageView ivX, @NonNull ShapeableImageView ivX1,
      @NonNull TextView quan, @NonNull TextView tv1, @NonNull YbButton tv2,
      @NonNull TextView tvContent, @NonNull TextView tvJine, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.ivIcon = ivIcon;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivTip = ivTip;
    this.ivX = ivX;
    this.ivX1 = ivX1;
    this.quan = quan;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvContent = tvContent;
    this.tvJine = tvJine;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1017Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no parent LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1017Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout's own root rather than
    // parent; a non-null parent only supplies LayoutParams, and attaching happens below.
    View root = inflater.inflate(AppResources.Layout2.item_1017, parent, false);
    // attachToParent true needs a non-null parent, since addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1017Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each step stores the id before its lookup, so a break leaves id at the first missing view in
    // this order and skips the lookups after it.
    missingId: {
      id = AppResources.Id.guideline3;
      // findChildViewById searches the children of rootView and their descendants, returning null
      // when none carries the id.
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = AppResources.Id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = AppResources.Id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = AppResources.Id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = AppResources.Id.ivTip;
      View ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = AppResources.Id.iv_x;
      ShapeableImageView ivX = ViewBindings.findChildViewById(rootView, id);
      if (ivX == null) {
        break missingId;
      }

      id = AppResources.Id.iv_x1;
      ShapeableImageView ivX1 = ViewBindings.findChildViewById(rootView, id);
      if (ivX1 == null) {
        break missingId;
      }

      id = AppResources.Id.quan;
      TextView quan = ViewBindings.findChildViewById(rootView, id);
      if (quan == null) {
        break missingId;
      }

      id = AppResources.Id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = AppResources.Id.tv2;
      YbButton tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = AppResources.Id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = AppResources.Id.tv_jine;
      TextView tvJine = ViewBindings.findChildViewById(rootView, id);
      if (tvJine == null) {
        break missingId;
      }

      id = AppResources.Id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new Item1017Binding((ConstraintLayout) rootView, guideline3, ivIcon, ivLeft, ivRight,
          ivTip, ivX, ivX1, quan, tv1, tv2, tvContent, tvJine, tvName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name, for
    // example package:id/tv_jine when tvJine was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
