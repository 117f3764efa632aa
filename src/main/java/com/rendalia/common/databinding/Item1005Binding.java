/*
 * Gives typed access to the views of the item_1005 layout. The inflate methods build the view tree
 * from R.layout.item_1005 and pass its root to bind. bind looks up fifteen child views by id in a
 * fixed order and hands them, with the root cast to ConstraintLayout, to the constructor. The
 * fields are final, so a binding keeps the views it was built with and never searches the tree
 * again; a new tree needs a new bind.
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

import com.rendalia.nok.R;

public final class Item1005Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctl1;

  @NonNull
  public final ConstraintLayout ctl2;

  /**
   * Typed as TextView, as ivTria is. The view at iv_free must be a TextView or a subclass of it,
   * because the assignment in bind casts to this type.
   */
  @NonNull
  public final TextView ivFree;

  @NonNull
  public final ShapeableImageView ivFree1;

  @NonNull
  public final ShapeableImageView ivFree2;

  @NonNull
  public final TextView ivTria;

  @NonNull
  public final ShapeableImageView ivTria1;

  @NonNull
  public final ShapeableImageView ivTria2;

  /**
   * Held separately from rootView; getRoot returns rootView, never this view.
   */
  @NonNull
  public final ConstraintLayout root1005;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvTria;

  /**
   * Only stores references and checks nothing itself; bind is the path that finds all of them
   * under one root.
   */
  public Item1005Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ctl1,
      @NonNull ConstraintLayout ctl2, @NonNull TextView ivFree,
      @NonNull ShapeableImageView ivFree1, @NonNull ShapeableImageView ivFree2,
      @NonNull TextView ivTria, @NonNull ShapeableImageView ivTria1,
      @NonNull ShapeableImageView ivTria2, @NonNull ConstraintLayout root1005,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvFree, @NonNull TextView tvTria) {
    this.rootView = rootView;
    this.ctl1 = ctl1;
    this.ctl2 = ctl2;
    this.ivFree = ivFree;
    this.ivFree1 = ivFree1;
    this.ivFree2 = ivFree2;
    this.ivTria = ivTria;
    this.ivTria1 = ivTria1;
    this.ivTria2 = ivTria2;
    this.root1005 = root1005;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvFree = tvFree;
    this.tvTria = tvTria;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the new root gets no layout params from a container and is not
   * attached; the caller adds it somewhere later.
   */
  @NonNull
  public static Item1005Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1005Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the inflater returns the layout's own root rather
    // than parent; parent still supplies matching layout params when it is non-null.
    View root = inflater.inflate(R.layout.item_1005, parent, false);
    // Attaching happens here instead, so parent must be non-null whenever attachToParent is true,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first required view that cannot be found, so the order of the lookups below
   * decides which id the error names. For example, if ctl1 is present but ctl2 is missing, the
   * block breaks while id holds R.id.ctl2, and the exception names that resource.
   */
  @NonNull
  public static Item1005Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup assigns id before searching, so after a break id still holds the view that
    // failed.
    missingId: {
      id = R.id.ctl1;
      ConstraintLayout ctl1 = ViewBindings.findChildViewById(rootView, id);
      if (ctl1 == null) {
        break missingId;
      }

      id = R.id.ctl2;
      ConstraintLayout ctl2 = ViewBindings.findChildViewById(rootView, id);
      if (ctl2 == null) {
        break missingId;
      }

      id = R.id.iv_free;
      TextView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.iv_free_1;
      ShapeableImageView ivFree1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFree1 == null) {
        break missingId;
      }

      id = R.id.iv_free_2;
      ShapeableImageView ivFree2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFree2 == null) {
        break missingId;
      }

      id = R.id.iv_tria;
      TextView ivTria = ViewBindings.findChildViewById(rootView, id);
      if (ivTria == null) {
        break missingId;
      }

      id = R.id.iv_tria_1;
      ShapeableImageView ivTria1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTria1 == null) {
        break missingId;
      }

      id = R.id.iv_tria_2;
      ShapeableImageView ivTria2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTria2 == null) {
        break missingId;
      }

      id = R.id.root1005;
      ConstraintLayout root1005 = ViewBindings.findChildViewById(rootView, id);
      if (root1005 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_tria;
      TextView tvTria = ViewBindings.findChildViewById(rootView, id);
      if (tvTria == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      return new Item1005Binding((ConstraintLayout) rootView, ctl1, ctl2, ivFree, ivFree1, ivFree2,
          ivTria, ivTria1, ivTria2, root1005, tv1, tv2, tv3, tv4, tvFree, tvTria);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // package:id/ctl2, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes an exception rather than a null return, so no caller ever holds a
    // binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
