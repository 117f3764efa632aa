/*
 * Binds the item_collect_import layout: a ConstraintLayout root and twelve child views, made up of
 * a CheckedTextView, a FanQuanView, a NetTagTextViewLayout, two image views, six TextViews and a
 * plain View. inflate creates the tree and passes its root to bind. bind looks up the ids one by
 * one in the order cbChose, fanQuanView, iv, ivDian, tagTextView, tv, tvCount, tvDian, tvPrice,
 * tvPriceOrigin, tvTitle, vClick. The first lookup that returns null ends the search with a
 * NullPointerException naming that id, and the binding is built only when all twelve are found.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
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
import com.rendalia.nok.R;

public final class ItemCollectImportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a CheckedTextView, so its checked state is read and set through isChecked and
   * setChecked on this field.
   */
  @NonNull
  public final CheckedTextView cbChose;

  @NonNull
  public final FanQuanView fanQuanView;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivDian;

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
   * Typed only as View, so bind accepts a view of any class carrying this id.
   */
  @NonNull
  public final View vClick;

  /**
   * Parameter order matches the order in which bind passes the views. The six TextView parameters
   * share one type, so swapping two of them in a call still compiles and silently binds the wrong
   * view.
   */
  public ItemCollectImportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView cbChose, @NonNull FanQuanView fanQuanView,
      @NonNull ShapeableImageView iv, @NonNull ImageView ivDian,
      @NonNull NetTagTextViewLayout tagTextView, @NonNull TextView tv, @NonNull TextView tvCount,
      @NonNull TextView tvDian, @NonNull TextView tvPrice, @NonNull TextView tvPriceOrigin,
      @NonNull TextView tvTitle, @NonNull View vClick) {
    this.rootView = rootView;
    this.cbChose = cbChose;
    this.fanQuanView = fanQuanView;
    this.iv = iv;
    this.ivDian = ivDian;
    this.tagTextView = tagTextView;
    this.tv = tv;
    this.tvCount = tvCount;
    this.tvDian = tvDian;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvTitle = tvTitle;
    this.vClick = vClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; attaching happens only in the next step.
    View root = inflater.inflate(R.layout.item_collect_import, parent, false);
    // When attachToParent is true, parent must be non-null, because parent.addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectImportBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cbChose;
      CheckedTextView cbChose = ViewBindings.findChildViewById(rootView, id);
      if (cbChose == null) {
        break missingId;
      }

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

      id = R.id.ivDian;
      ImageView ivDian = ViewBindings.findChildViewById(rootView, id);
      if (ivDian == null) {
        break missingId;
      }

      // findChildViewById is generic, so the type check happens at this assignment. A view of
      // another class under this id fails with ClassCastException here, rather than with the
      // NullPointerException from the missing-id path.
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

      id = R.id.vClick;
      View vClick = ViewBindings.findChildViewById(rootView, id);
      if (vClick == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemCollectImportBinding((ConstraintLayout) rootView, cbChose, fanQuanView, iv,
          ivDian, tagTextView, tv, tvCount, tvDian, tvPrice, tvPriceOrigin, tvTitle, vClick);
    }
    // Reached only through a break. For example, if every view up to tvDian is found but tvPrice
    // is missing, id holds R.id.tvPrice. tvPriceOrigin, tvTitle and vClick are then never
    // searched, and the message names tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
