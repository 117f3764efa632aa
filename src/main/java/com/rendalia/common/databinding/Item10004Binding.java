/*
 * Binds the item_10004 layout: a ConstraintLayout root, reused as contentLayout, and eight
 * descendants found by ID, among them a FanQuanView, a YbButton and four TextViews. inflate
 * creates the view tree without attaching it, adds it to the parent when asked, and calls bind.
 * bind looks each ID up in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.FanQuanView;
import com.rendalia.common.view.NetTagTextViewLayout;
import com.rendalia.common.view.YbButton;

import app.res.AppResources;

/**
 * Binding for item_10004. tvTag is a YbButton found under ID tvTag, and text is found under ID
 * tv. contentLayout is the root itself.
 */
public final class Item10004Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FanQuanView fanQuanView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NetTagTextViewLayout tagTextView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originPriceText;

  @NonNull
  public final YbButton tvTag;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter tagButton is stored in the field tvTag; callers must pass arguments in this
   * positional order, which matches the field declarations.
   */
  public Item10004Binding(@NonNull ConstraintLayout rootView, @NonNull FanQuanView fanQuanView,
      @NonNull ShapeableImageView image, @NonNull ConstraintLayout contentLayout,
      @NonNull NetTagTextViewLayout tagTextView, @NonNull TextView text, @NonNull TextView priceText,
      @NonNull TextView originPriceText, @NonNull YbButton tagButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.fanQuanView = fanQuanView;
    this.image = image;
    this.contentLayout = contentLayout;
    this.tagTextView = tagTextView;
    this.text = text;
    this.priceText = priceText;
    this.originPriceText = originPriceText;
    this.tvTag = tagButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item10004Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item10004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's own root; parent only supplies layout params and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout2.item_10004, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item10004Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup, so when fanQuanView is absent the exception names it and no later ID is
      // tried.
      id = AppResources.Id.fanQuanView;
      FanQuanView fanQuanView = ViewBindings.findChildViewById(rootView, id);
      if (fanQuanView == null) {
        break missingId;
      }

      id = AppResources.Id.iv_img;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Cast without any lookup, so id is not updated for this step; a root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view exception.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = AppResources.Id.tagTextView;
      NetTagTextViewLayout tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      id = AppResources.Id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = AppResources.Id.tvPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = AppResources.Id.tvPriceOrigin;
      TextView originPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originPriceText == null) {
        break missingId;
      }

      id = AppResources.Id.tvTag;
      // The result is cast to YbButton, so a view under tvTag of another class throws
      // ClassCastException at this assignment.
      YbButton tagButton = ViewBindings.findChildViewById(rootView, id);
      if (tagButton == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new Item10004Binding((ConstraintLayout) rootView, fanQuanView, image, contentLayout,
          tagTextView, text, priceText, originPriceText, tagButton, titleText);
    }
    // If tvPrice is missing, id was last set to AppResources.Id.tvPrice, and getResourceName turns
    // it into the full resource name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
