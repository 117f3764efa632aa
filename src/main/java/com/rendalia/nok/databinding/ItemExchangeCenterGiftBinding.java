/*
 * Binds the item_exchange_center_gift layout: a ConstraintLayout root holding an ImageView, a
 * ShapeableImageView and four TextViews. inflate creates the tree and hands its root to bind. bind
 * finds each child by id in the same order as the constructor's parameters and throws a
 * NullPointerException naming the first id it cannot find. Only a complete set of views produces a
 * binding.
 */
package com.rendalia.nok.databinding;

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

public final class ItemExchangeCenterGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExchangeGold;

  @NonNull
  public final ShapeableImageView ivExchangeImg;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeGold;

  @NonNull
  public final TextView tvExchangePrice;

  @NonNull
  public final TextView tvExchangeTitle;

  /**
   * The four TextView parameters are adjacent and share one type, so swapping two of them in a
   * call compiles without warning; bind passes them in declaration order.
   */
  public ItemExchangeCenterGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExchangeGold, @NonNull ShapeableImageView ivExchangeImg,
      @NonNull TextView tvExchange, @NonNull TextView tvExchangeGold,
      @NonNull TextView tvExchangePrice, @NonNull TextView tvExchangeTitle) {
    this.rootView = rootView;
    this.ivExchangeGold = ivExchangeGold;
    this.ivExchangeImg = ivExchangeImg;
    this.tvExchange = tvExchange;
    this.tvExchangeGold = tvExchangeGold;
    this.tvExchangePrice = tvExchangePrice;
    this.tvExchangeTitle = tvExchangeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeCenterGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeCenterGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; attaching happens only in the next step.
    View root = inflater.inflate(R.layout.item_exchange_center_gift, parent, false);
    // When attachToParent is true, parent must be non-null, because parent.addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeCenterGiftBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivExchangeGold;
      ImageView ivExchangeGold = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeGold == null) {
        break missingId;
      }

      id = R.id.ivExchangeImg;
      ShapeableImageView ivExchangeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeImg == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvExchangeGold;
      TextView tvExchangeGold = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeGold == null) {
        break missingId;
      }

      // Lookup order follows the constructor's argument order, so a failure message always names
      // the earliest missing view in that order.
      id = R.id.tvExchangePrice;
      TextView tvExchangePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangePrice == null) {
        break missingId;
      }

      id = R.id.tvExchangeTitle;
      TextView tvExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemExchangeCenterGiftBinding((ConstraintLayout) rootView, ivExchangeGold,
          ivExchangeImg, tvExchange, tvExchangeGold, tvExchangePrice, tvExchangeTitle);
    }
    // Reached only through a break. For example, if ivExchangeGold is found but ivExchangeImg is
    // not, id holds R.id.ivExchangeImg. The four TextViews are then never searched, and the
    // message names ivExchangeImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
