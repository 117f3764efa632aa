/*
 * Binds the item_10001 layout to twelve typed fields: the ConstraintLayout root, that same root
 * again as contentLayout, and ten descendants found by ID. inflate inflates the layout without
 * attaching it, adds it to the parent only when asked, then always calls bind. bind looks the IDs
 * up one by one inside a labeled block, stops at the first miss and reports it. All fields are
 * final and set once by the constructor, so one binding describes one inflated tree.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.NetTagTextViewLayout;
import com.rendalia.common.view.tag.product_tag.YbProductPrice;
import com.rendalia.common.view.tag.product_tag.YbProductTagContainer;

import app.res.AppResources;

public final class Item10001Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dianImage;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LinearLayout packetLayout;

  @NonNull
  public final YbProductPrice productPrice;

  @NonNull
  public final YbProductTagContainer productTagContainer;

  /**
   * The same object as rootView; bind takes the root itself here rather than looking anything up
   * by ID.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NetTagTextViewLayout tagTextView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dianText;

  @NonNull
  public final TextView packetText;

  @NonNull
  public final TextView titleText;

  public Item10001Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView dianImage,
      @NonNull ShapeableImageView image, @NonNull LinearLayout packetLayout,
      @NonNull YbProductPrice productPrice, @NonNull YbProductTagContainer productTagContainer,
      @NonNull ConstraintLayout contentLayout, @NonNull NetTagTextViewLayout tagTextView,
      @NonNull TextView countText, @NonNull TextView dianText, @NonNull TextView packetText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dianImage = dianImage;
    this.image = image;
    this.packetLayout = packetLayout;
    this.productPrice = productPrice;
    this.productTagContainer = productTagContainer;
    this.contentLayout = contentLayout;
    this.tagTextView = tagTextView;
    this.countText = countText;
    this.dianText = dianText;
    this.packetText = packetText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item10001Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item10001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent, which is
    // what bind needs; attaching is done by hand below.
    View root = inflater.inflate(AppResources.Layout2.item_10001, parent, false);
    // parent is dereferenced here, so a caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item10001Binding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up so that, after a break out of the labeled block, the
    // code below can report which view was missing.
    int id;
    missingId: {
      id = AppResources.Id.ivDian;
      // findChildViewById searches the root's descendants and its generic result is cast to the
      // declared type, so a view with this ID but another class throws ClassCastException instead
      // of yielding null.
      ImageView dianImage = ViewBindings.findChildViewById(rootView, id);
      if (dianImage == null) {
        break missingId;
      }

      id = AppResources.Id.iv_img;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.Id.llPacket;
      LinearLayout packetLayout = ViewBindings.findChildViewById(rootView, id);
      if (packetLayout == null) {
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

      // The root doubles as contentLayout; this cast and the one in the constructor call throw
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = AppResources.Id.tagTextView;
      NetTagTextViewLayout tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      id = AppResources.Id.tvCount;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = AppResources.Id.tvDian;
      TextView dianText = ViewBindings.findChildViewById(rootView, id);
      if (dianText == null) {
        break missingId;
      }

      id = AppResources.Id.tvPacket;
      TextView packetText = ViewBindings.findChildViewById(rootView, id);
      if (packetText == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new Item10001Binding((ConstraintLayout) rootView, dianImage, image, packetLayout,
          productPrice, productTagContainer, contentLayout, tagTextView, countText, dianText,
          packetText, titleText);
    }
    // Reached only through a break, with id still holding the first ID that came back null. If
    // tvCount and tvTitle were both absent, the message names tvCount, because tvTitle is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning a binding with a null field, makes a layout that lacks a
    // required view fail at bind time instead of at a field's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
