/*
 * Holds typed references to the views of the item_products_share_product layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree from that
 * layout and hands it to bind; a caller can also pass an already inflated tree to bind directly.
 * bind must resolve all fourteen child ids before the constructor runs, so a returned binding
 * never holds a null field. The root must be a ConstraintLayout, and a missing child ends in a
 * NullPointerException that names the first absent id.
 */
package com.rendalia.nok.databinding;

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
import com.rendalia.common.view.FanQuanView;
import com.rendalia.common.view.NetTagTextViewLayout;
import com.rendalia.nok.R;

/**
 * Every field is final and set once by the constructor, so the references stay fixed to the views
 * found when bind ran; a new tree needs a new binding from bind or inflate.
 */
public final class ItemProductsShareProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FanQuanView fanQuanView;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDian;

  @NonNull
  public final TextView ivEdit;

  @NonNull
  public final TextView ivMove;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final NetTagTextViewLayout tagTextView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDian;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOrigin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given without checking them; bind is the path that verifies each one is
   * present before calling this.
   */
  public ItemProductsShareProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull FanQuanView fanQuanView, @NonNull ShapeableImageView iv, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDian, @NonNull TextView ivEdit, @NonNull TextView ivMove,
      @NonNull LinearLayout reasonLayout, @NonNull NetTagTextViewLayout tagTextView,
      @NonNull TextView tv, @NonNull TextView tvCount, @NonNull TextView tvDian,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceOrigin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fanQuanView = fanQuanView;
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.ivDian = ivDian;
    this.ivEdit = ivEdit;
    this.ivMove = ivMove;
    this.reasonLayout = reasonLayout;
    this.tagTextView = tagTextView;
    this.tv = tv;
    this.tvCount = tvCount;
    this.tvDian = tvDian;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object that bind received and cast, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
   * one and stays detached.
   */
  @NonNull
  public static ItemProductsShareProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsShareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent without adding the view; the add happens in the next step, so bind sees the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_products_share_product, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, but only after every child id
   * has been found, because the cast happens at construction.
   */
  @NonNull
  public static ItemProductsShareProductBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id ends the block and is reported.
    int id;
    missingId: {
      id = R.id.fanQuanView;
      FanQuanView fanQuanView = ViewBindings.findChildViewById(rootView, id);
      if (fanQuanView == null) {
        break missingId;
      }

      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDian;
      ImageView ivDian = ViewBindings.findChildViewById(rootView, id);
      if (ivDian == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      TextView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivMove;
      TextView ivMove = ViewBindings.findChildViewById(rootView, id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.reasonLayout;
      LinearLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.tagTextView;
      NetTagTextViewLayout tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDian;
      TextView tvDian = ViewBindings.findChildViewById(rootView, id);
      if (tvDian == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceOrigin;
      TextView tvPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrigin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The argument order must match the
      // constructor's parameter order, since many share the TextView type and a swap would still
      // compile.
      return new ItemProductsShareProductBinding((ConstraintLayout) rootView, fanQuanView, iv,
          ivDelete, ivDian, ivEdit, ivMove, reasonLayout, tagTextView, tv, tvCount, tvDian, tvPrice,
          tvPriceOrigin, tvTitle);
    }
    // id still holds the lookup that failed. For example, if tvPrice is absent, the first eleven
    // lookups succeed and the message ends with tvPrice's resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
