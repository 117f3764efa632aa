/*
 * Holds typed references to the views of item_1008. They come from inflating that layout and then
 * running bind over its root. bind resolves twelve views in a fixed order: four
 * ShapeableImageViews, two ImageViews and six TextViews. It constructs the binding only when every
 * one is found; otherwise it throws, naming the first missing id. getRoot returns the
 * ConstraintLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import com.rendalia.nok.R;

public final class Item1008Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivJx1;

  @NonNull
  public final ShapeableImageView ivJx2;

  @NonNull
  public final ShapeableImageView ivMs1;

  @NonNull
  public final ShapeableImageView ivMs2;

  /**
   * ivPref and ivSeckill are plain ImageView, so any ImageView subclass may sit at iv_pref and
   * iv_seckill. ivJx1 through ivMs2 need a ShapeableImageView.
   */
  @NonNull
  public final ImageView ivPref;

  @NonNull
  public final ImageView ivSeckill;

  @NonNull
  public final TextView tvJx1;

  @NonNull
  public final TextView tvJx2;

  @NonNull
  public final TextView tvMs1;

  @NonNull
  public final TextView tvMs2;

  @NonNull
  public final TextView tvPref;

  @NonNull
  public final TextView tvSeckill;

  /**
   * Does no lookup or checking of its own; only bind guarantees that the twelve views come from
   * the same tree.
   */
  public Item1008Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivJx1, @NonNull ShapeableImageView ivJx2,
      @NonNull ShapeableImageView ivMs1, @NonNull ShapeableImageView ivMs2, @NonNull ImageView ivPref,
      @NonNull ImageView ivSeckill, @NonNull TextView tvJx1, @NonNull TextView tvJx2,
      @NonNull TextView tvMs1, @NonNull TextView tvMs2, @NonNull TextView tvPref,
      @NonNull TextView tvSeckill) {
    this.rootView = rootView;
    this.ivJx1 = ivJx1;
    this.ivJx2 = ivJx2;
    this.ivMs1 = ivMs1;
    this.ivMs2 = ivMs2;
    this.ivPref = ivPref;
    this.ivSeckill = ivSeckill;
    this.tvJx1 = tvJx1;
    this.tvJx2 = tvJx2;
    this.tvMs1 = tvMs1;
    this.tvMs2 = tvMs2;
    this.tvPref = tvPref;
    this.tvSeckill = tvSeckill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1008Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1008Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so root is the layout's own root view and not parent;
    // attaching is handled just below.
    View root = inflater.inflate(R.layout.item_1008, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order, and the first null ends the search. If both ivJx1 and tv_pref
   * were missing, only ivJx1 would be reported, because the break happens before tv_pref is
   * searched.
   */
  @NonNull
  public static Item1008Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids use both camelCase (ivJx1) and underscore (iv_pref) forms. Each constant must name
      // an id present in item_1008, or the lookup returns null and bind throws.
      id = R.id.ivJx1;
      ShapeableImageView ivJx1 = ViewBindings.findChildViewById(rootView, id);
      if (ivJx1 == null) {
        break missingId;
      }

      id = R.id.ivJx2;
      ShapeableImageView ivJx2 = ViewBindings.findChildViewById(rootView, id);
      if (ivJx2 == null) {
        break missingId;
      }

      id = R.id.ivMs1;
      ShapeableImageView ivMs1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMs1 == null) {
        break missingId;
      }

      id = R.id.ivMs2;
      ShapeableImageView ivMs2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMs2 == null) {
        break missingId;
      }

      id = R.id.iv_pref;
      ImageView ivPref = ViewBindings.findChildViewById(rootView, id);
      if (ivPref == null) {
        break missingId;
      }

      id = R.id.iv_seckill;
      ImageView ivSeckill = ViewBindings.findChildViewById(rootView, id);
      if (ivSeckill == null) {
        break missingId;
      }

      id = R.id.tvJx1;
      TextView tvJx1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJx1 == null) {
        break missingId;
      }

      id = R.id.tvJx2;
      TextView tvJx2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJx2 == null) {
        break missingId;
      }

      id = R.id.tvMs1;
      TextView tvMs1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMs1 == null) {
        break missingId;
      }

      id = R.id.tvMs2;
      TextView tvMs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMs2 == null) {
        break missingId;
      }

      id = R.id.tv_pref;
      TextView tvPref = ViewBindings.findChildViewById(rootView, id);
      if (tvPref == null) {
        break missingId;
      }

      id = R.id.tv_seckill;
      TextView tvSeckill = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckill == null) {
        break missingId;
      }

      // Reached only after all twelve views were found; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new Item1008Binding((ConstraintLayout) rootView, ivJx1, ivJx2, ivMs1, ivMs2, ivPref,
          ivSeckill, tvJx1, tvJx2, tvMs1, tvMs2, tvPref, tvSeckill);
    }
    // Converts the id saved at the failing step into its resource name, such as
    // package:id/tv_seckill, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
