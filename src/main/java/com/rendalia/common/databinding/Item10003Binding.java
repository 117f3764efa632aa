/*
 * Binds the item_10003 layout: a ConstraintLayout root plus eleven descendants found by ID, one
 * per remaining field. inflate inflates the layout without attaching it, adds the root to the
 * parent only when asked, and always ends in bind. bind checks each ID in a fixed order inside a
 * labeled block, then either builds the binding or throws naming the first missing ID. Unlike the
 * 10001 and 10002 bindings, this one has no contentLayout field, and its image is found under ID
 * iv rather than iv_img.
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

public final class Item10003Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView dianImage;

  @NonNull
  public final LinearLayout packetLayout;

  @NonNull
  public final YbProductPrice productPrice;

  @NonNull
  public final YbProductTagContainer productTagContainer;

  @NonNull
  public final NetTagTextViewLayout tagTextView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dianText;

  @NonNull
  public final TextView packetText;

  /**
   * tvRecommend and iv are the two IDs this binding requires that the 10001 binding does not.
   */
  @NonNull
  public final TextView recommendText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores each view as given, with no lookups or checks; only bind verifies that every view
   * exists in the tree.
   */
  public Item10003Binding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView image,
      @NonNull ImageView dianImage, @NonNull LinearLayout packetLayout,
      @NonNull YbProductPrice productPrice, @NonNull YbProductTagContainer productTagContainer,
      @NonNull NetTagTextViewLayout tagTextView, @NonNull TextView countText,
      @NonNull TextView dianText, @NonNull TextView packetText, @NonNull TextView recommendText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.image = image;
    this.dianImage = dianImage;
    this.packetLayout = packetLayout;
    this.productPrice = productPrice;
    this.productTagContainer = productTagContainer;
    this.tagTextView = tagTextView;
    this.countText = countText;
    this.dianText = dianText;
    this.packetText = packetText;
    this.recommendText = recommendText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item10003Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item10003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's root rather than parent, which bind needs as its
    // root.
    View root = inflater.inflate(AppResources.Layout2.item_10003, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item10003Binding bind(@NonNull View rootView) {
    // Lookups run in the order below, and the first one that returns null decides which ID is
    // reported.
    int id;
    missingId: {
      id = AppResources.Id.iv;
      // The generic result is cast to ShapeableImageView, so a view under iv of another class
      // throws ClassCastException rather than breaking out of the block.
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.Id.ivDian;
      ImageView dianImage = ViewBindings.findChildViewById(rootView, id);
      if (dianImage == null) {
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

      id = AppResources.Id.tvRecommend;
      TextView recommendText = ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException even after every child was found.
      return new Item10003Binding((ConstraintLayout) rootView, image, dianImage, packetLayout,
          productPrice, productTagContainer, tagTextView, countText, dianText, packetText,
          recommendText, titleText);
    }
    // If tvRecommend is the only missing view, every earlier lookup succeeds, id ends as
    // AppResources.Id.tvRecommend, and tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
