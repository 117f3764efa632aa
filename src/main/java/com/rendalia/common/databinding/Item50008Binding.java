/*
 * Binds the item_50008 layout to seventeen typed child views plus its ConstraintLayout root. Among
 * them are a nested ConstraintLayout, two Guidelines, and the custom price and tag container
 * views. inflate creates the tree and passes its root to bind, which resolves the ids strictly in
 * sequence and constructs the binding only when each one is present. The first absent id stops the
 * sequence and becomes a NullPointerException carrying that id's resource name. Some id names also
 * appear in the other item bindings but are bound to different classes here, so this layout must
 * supply the classes this file expects.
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
import com.rendalia.common.view.NetTagTextViewLayout;
import com.rendalia.common.view.tag.product_tag.YbProductPrice;
import com.rendalia.common.view.tag.product_tag.YbProductTagContainer;

import app.res.AppResources;

/**
 * Holds references only; nothing here sets text, images or listeners on the views.
 */
public final class Item50008Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A nested ConstraintLayout found by id like any other child, separate from root.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * The Guidelines are required like any other child, so leaving one out of the layout makes bind
   * fail.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ShapeableImageView shapeImage;

  /**
   * Here ivTag is a ShapeableImageView, while the item_50005 binding reads the same id name as a
   * plain ImageView; each layout's ivTag must match its own binding's type.
   */
  @NonNull
  public final ShapeableImageView shapeTagImage;

  @NonNull
  public final YbProductPrice productPrice;

  @NonNull
  public final YbProductTagContainer productTagContainer;

  @NonNull
  public final NetTagTextViewLayout tagTextView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ImageView tagImage1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ImageView tagImage2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView titleText;

  /**
   * Eighteen parameters, in the same order as the fields; each one is stored as given.
   */
  public Item50008Binding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout bottomLayout,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ShapeableImageView shapeImage, @NonNull ShapeableImageView shapeTagImage,
      @NonNull YbProductPrice productPrice, @NonNull YbProductTagContainer productTagContainer,
      @NonNull NetTagTextViewLayout tagTextView, @NonNull TextView text1,
      @NonNull ImageView tagImage1, @NonNull TextView text2, @NonNull ImageView tagImage2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView titleText) {
    this.root = root;
    this.bottomLayout = bottomLayout;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.shapeImage = shapeImage;
    this.shapeTagImage = shapeTagImage;
    this.productPrice = productPrice;
    this.productTagContainer = productTagContainer;
    this.tagTextView = tagTextView;
    this.text1 = text1;
    this.tagImage1 = tagImage1;
    this.text2 = text2;
    this.tagImage2 = tagImage2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static Item50008Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root keeps no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item50008Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params because attachToRoot is false. That keeps the
    // return value the layout root, which bind requires.
    View root = inflater.inflate(AppResources.Layout2.item_50008, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item50008Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every lookup below first writes id, so any break leaves id equal to the view that came back
    // null.
    missingId: {
      // ctlBottom is checked first, so if it and any later view are both missing, the error
      // reports ctlBottom.
      id = AppResources.Id.ctlBottom;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = AppResources.Id.guide1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = AppResources.Id.guide2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = AppResources.Id.iv;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = AppResources.Id.ivTag;
      ShapeableImageView shapeTagImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeTagImage == null) {
        break missingId;
      }

      id = AppResources.Id.productPrice;
      YbProductPrice productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = AppResources.Id.productTagContainer;
      YbProductTagContainer productTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (productTagContainer == null) {
        break missingId;
      }

      id = AppResources.Id.tagTextView;
      NetTagTextViewLayout tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      id = AppResources.Id.tv1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = AppResources.Id.tv11;
      // The id tv11 is read as an ImageView. If the layout has a TextView there, the generic
      // return is cast on this assignment and throws ClassCastException.
      ImageView tagImage1 = ViewBindings.findChildViewById(rootView, id);
      if (tagImage1 == null) {
        break missingId;
      }

      id = AppResources.Id.tv2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = AppResources.Id.tv22;
      // tv22 is likewise read as an ImageView and fails the same way if the layout has another
      // view class there.
      ImageView tagImage2 = ViewBindings.findChildViewById(rootView, id);
      if (tagImage2 == null) {
        break missingId;
      }

      id = AppResources.Id.tv3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = AppResources.Id.tv4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = AppResources.Id.tv5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = AppResources.Id.tv6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Only reached after all seventeen lookups succeed; rootView is cast to ConstraintLayout
      // without a check.
      return new Item50008Binding((ConstraintLayout) rootView, bottomLayout, guideline1, guideline2,
          shapeImage, shapeTagImage, productPrice, productTagContainer, tagTextView, text1,
          tagImage1, text2, tagImage2, text3, text4, text5, text6, titleText);
    }
    // The error path: getResourceName converts the int id into the readable resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
