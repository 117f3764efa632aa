/*
 * Wraps the item_50006 layout in an object with the root plus one final field for each required
 * child view. Both inflate overloads build the tree and pass its root to bind. bind checks twelve
 * ids in turn and calls the constructor only when all of them were found. The first missing id
 * stops the checks and is thrown as a NullPointerException carrying its resource name. Compared
 * with the item_50005 binding, this one also binds tagTextView and tvTime and has no ivTag,
 * tvJiangjia or tvJiangjiaTip.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.FanQuanView;
import com.rendalia.common.view.NetTagTextViewLayout;

import app.res.AppResources;

/**
 * Instances hold only final view references, each set once by the constructor.
 */
public final class Item50006Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FanQuanView fanQuanView;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final ImageView dianImage;

  @NonNull
  public final NetTagTextViewLayout tagTextView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dianText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceOriginText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * No lookup or validation happens here; a caller building an instance directly must pass views
   * from the matching layout itself.
   */
  public Item50006Binding(@NonNull ConstraintLayout root, @NonNull CheckBox checkBox,
      @NonNull FanQuanView fanQuanView, @NonNull ShapeableImageView shapeImage,
      @NonNull ImageView dianImage, @NonNull NetTagTextViewLayout tagTextView,
      @NonNull TextView text, @NonNull TextView countText, @NonNull TextView dianText,
      @NonNull TextView priceText, @NonNull TextView priceOriginText, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.root = root;
    this.checkBox = checkBox;
    this.fanQuanView = fanQuanView;
    this.shapeImage = shapeImage;
    this.dianImage = dianImage;
    this.tagTextView = tagTextView;
    this.text = text;
    this.countText = countText;
    this.dianText = dianText;
    this.priceText = priceText;
    this.priceOriginText = priceOriginText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static Item50006Binding inflate(@NonNull LayoutInflater inflater) {
    // Form for a detached item: with no parent there are no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item50006Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent; bind
    // searches under that root and casts it.
    View root = inflater.inflate(AppResources.Layout2.item_50006, parent, false);
    if (attachToParent) {
      // Adding the view here has the same effect as letting the inflater attach it; with a null
      // parent this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item50006Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Breaking out of this label skips the return and lands on the error path, with id left at the
    // failing lookup.
    missingId: {
      id = AppResources.Id.cbChose;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = AppResources.Id.fanQuanView;
      FanQuanView fanQuanView = ViewBindings.findChildViewById(rootView, id);
      if (fanQuanView == null) {
        break missingId;
      }

      id = AppResources.Id.iv;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = AppResources.Id.ivDian;
      ImageView dianImage = ViewBindings.findChildViewById(rootView, id);
      if (dianImage == null) {
        break missingId;
      }

      id = AppResources.Id.tagTextView;
      // The tagTextView id must hold a NetTagTextViewLayout; another view class there throws
      // ClassCastException on this assignment instead of reporting a missing id.
      NetTagTextViewLayout tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      id = AppResources.Id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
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

      id = AppResources.Id.tvPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = AppResources.Id.tvPriceOrigin;
      TextView priceOriginText = ViewBindings.findChildViewById(rootView, id);
      if (priceOriginText == null) {
        break missingId;
      }

      // tvTime is checked after tvPriceOrigin and before tvTitle, so the error names it only when
      // every earlier id was present.
      id = AppResources.Id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. rootView is cast to
      // ConstraintLayout without a check.
      return new Item50006Binding((ConstraintLayout) rootView, checkBox, fanQuanView, shapeImage,
          dianImage, tagTextView, text, countText, dianText, priceText, priceOriginText, timeText,
          titleText);
    }
    // Only reached through a break; getResourceName turns the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
