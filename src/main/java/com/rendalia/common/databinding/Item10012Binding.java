/*
 * Holds typed references to the thirteen required descendant views of the item_10012 layout, all
 * under a ConstraintLayout root. Both inflate overloads inflate the layout, attach it to the
 * parent only when asked, and pass the new root to bind. bind can also be called directly on a
 * view that was inflated elsewhere. bind looks up each ID in a fixed order and builds the binding
 * only when every view is found; otherwise it throws, naming the first ID that is missing. All
 * fields are final, so the references are fixed once bind returns.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.FanQuanView;

import app.res.AppResources;

public final class Item10012Binding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to ConstraintLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView bgProgress;

  @NonNull
  public final FanQuanView fqView;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageFilterView ivSeckillState;

  @NonNull
  public final ImageView ivType;

  /**
   * This field is filled from the view whose ID is progress. The field name differs from that ID
   * and from the constructor parameter, so search by the ID when tracing it to the layout.
   */
  @NonNull
  public final ImageFilterView progressImage;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuan;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor stores each reference as given and checks nothing. bind is the path that
   * guarantees non-null views, so code calling the constructor directly must supply real views
   * itself.
   */
  public Item10012Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView bgProgress, @NonNull FanQuanView fqView,
      @NonNull ImageFilterView ivAvatar, @NonNull ImageFilterView ivSeckillState,
      @NonNull ImageView ivType, @NonNull ImageFilterView progress, @NonNull TextView tvGo,
      @NonNull TextView tvMark, @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvQuan, @NonNull TextView tvSale, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgProgress = bgProgress;
    this.fqView = fqView;
    this.ivAvatar = ivAvatar;
    this.ivSeckillState = ivSeckillState;
    this.ivType = ivType;
    this.progressImage = progress;
    this.tvGo = tvGo;
    this.tvMark = tvMark;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvQuan = tvQuan;
    this.tvSale = tvSale;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item10012Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_* attributes against a
    // container, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item10012Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot set to false still lets the inflater build layout
    // params of the parent's type, while the attach itself is left to the next step.
    View root = inflater.inflate(AppResources.Layout2.item_10012, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item10012Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. Because id is
    // assigned before each search, it still holds the ID that failed.
    missingId: {
      id = AppResources.Id.bgProgress;
      // findChildViewById searches the root's descendants, not the root itself. A view of a
      // different class under this ID fails with a ClassCastException at this assignment instead
      // of the missing-view error.
      ImageFilterView bgProgress = ViewBindings.findChildViewById(rootView, id);
      if (bgProgress == null) {
        break missingId;
      }

      id = AppResources.Id.fqView;
      FanQuanView fqView = ViewBindings.findChildViewById(rootView, id);
      if (fqView == null) {
        break missingId;
      }

      id = AppResources.Id.ivAvatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppResources.Id.ivSeckillState;
      ImageFilterView ivSeckillState = ViewBindings.findChildViewById(rootView, id);
      if (ivSeckillState == null) {
        break missingId;
      }

      id = AppResources.Id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = AppResources.Id.progress;
      ImageFilterView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = AppResources.Id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = AppResources.Id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = AppResources.Id.tvOriginPrice;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = AppResources.Id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = AppResources.Id.tvQuan;
      TextView tvQuan = ViewBindings.findChildViewById(rootView, id);
      if (tvQuan == null) {
        break missingId;
      }

      id = AppResources.Id.tvSale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the inflated root is not a ConstraintLayout.
      // The arguments must follow the constructor's parameter order, in which the view found under
      // progress lands in progressImage.
      return new Item10012Binding((ConstraintLayout) rootView, bgProgress, fqView, ivAvatar,
          ivSeckillState, ivType, progress, tvGo, tvMark, tvOriginPrice, tvPrice, tvQuan, tvSale,
          tvTitle);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message
    // shows, for example, the tvTitle entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, even if several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
