/*
 * Holds typed references to the views of the item_50020 layout, whose root is a ConstraintLayout.
 * inflate builds the view tree and hands the root to bind. bind looks up eleven child views by id
 * and passes them, with the root, to the constructor, which stores each one in a final field. If a
 * lookup finds nothing, bind throws a NullPointerException naming that id, so any binding that
 * bind returns holds no null view.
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

public final class Item50020Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FanQuanView fanQuanView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final NetTagTextViewLayout tagTextView;

  @NonNull
  public final TextView tvMain;

  /**
   * Found under the layout id tvCount and passed to the constructor as tvNum.
   */
  @NonNull
  public final TextView countText;

  /**
   * Found under the layout id tvDian and passed to the constructor as tvDot.
   */
  @NonNull
  public final TextView dotText;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOrigin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views without checking them; the guarantee that each view exists comes from
   * bind. Several parameters share the type TextView, so the order here must match the argument
   * order in bind, because a swap would still compile but would wire the wrong view.
   */
  public Item50020Binding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull FanQuanView fanQuanView, @NonNull ShapeableImageView image,
      @NonNull ImageView ivDot, @NonNull NetTagTextViewLayout tagTextView,
      @NonNull TextView tvMain, @NonNull TextView tvNum, @NonNull TextView tvDot,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceOrigin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.fanQuanView = fanQuanView;
    this.image = image;
    this.ivDot = ivDot;
    this.tagTextView = tagTextView;
    this.tvMain = tvMain;
    this.countText = tvNum;
    this.dotText = tvDot;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view to attach to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout parameters declared on the root in the layout file are not resolved
   * against any container.
   */
  @NonNull
  public static Item50020Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item50020Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters generated for it, but the inflater
    // is always told not to attach; attaching is left to addView below.
    View root = inflater.inflate(AppResources.Layout2.item_50020, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item50020Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The field names here do not all match the layout ids: checkBox is cbChose, image is iv,
      // ivDot is ivDian, tvMain is tv, countText is tvCount and dotText is tvDian. Search by id,
      // not by field name.
      id = AppResources.Id.cbChose;
      // Returns null when no view under rootView has this id. A view of another class with this id
      // would instead fail the cast to CheckBox.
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
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.Id.ivDian;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = AppResources.Id.tagTextView;
      NetTagTextViewLayout tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      id = AppResources.Id.tv;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = AppResources.Id.tvCount;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = AppResources.Id.tvDian;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = AppResources.Id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = AppResources.Id.tvPriceOrigin;
      TextView tvPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrigin == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new Item50020Binding((ConstraintLayout) rootView, checkBox, fanQuanView, image, ivDot,
          tagTextView, tvMain, tvNum, tvDot, tvPrice, tvPriceOrigin, tvTitle);
    }
    // id still holds the value set just before the failed lookup. For example, if only fanQuanView
    // is absent, the message ends with the full resource name of the form package:id/fanQuanView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
