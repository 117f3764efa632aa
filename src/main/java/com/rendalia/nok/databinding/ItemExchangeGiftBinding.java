/*
 * Binds the item_exchange_gift layout: a ConstraintLayout root with nine children, namely two
 * ImageViews, a ShapeableImageView and six TextViews. inflate creates the tree from the layout and
 * passes its root to bind. bind looks up each id in the constructor's parameter order and stops at
 * the first one missing, throwing a NullPointerException that names it. Only when all nine are
 * found are their references stored in the final fields.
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

public final class ItemExchangeGiftBinding implements ViewBinding {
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
  public final TextView tvExchangeSubTitle;

  @NonNull
  public final TextView tvExchangeTitle;

  /**
   * Declared as ImageView, so only ImageView methods can be called on it through this field, and
   * bind looks it up with that type.
   */
  @NonNull
  public final ImageView tvSeckillSoldOut;

  @NonNull
  public final TextView tvSeckillStatus;

  @NonNull
  public final TextView tvSeckillTimer;

  /**
   * Several adjacent parameters share the TextView type, so swapping two of them in a call still
   * compiles; bind passes them in declaration order.
   */
  public ItemExchangeGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExchangeGold, @NonNull ShapeableImageView ivExchangeImg,
      @NonNull TextView tvExchange, @NonNull TextView tvExchangeGold,
      @NonNull TextView tvExchangeSubTitle, @NonNull TextView tvExchangeTitle,
      @NonNull ImageView tvSeckillSoldOut, @NonNull TextView tvSeckillStatus,
      @NonNull TextView tvSeckillTimer) {
    this.rootView = rootView;
    this.ivExchangeGold = ivExchangeGold;
    this.ivExchangeImg = ivExchangeImg;
    this.tvExchange = tvExchange;
    this.tvExchangeGold = tvExchangeGold;
    this.tvExchangeSubTitle = tvExchangeSubTitle;
    this.tvExchangeTitle = tvExchangeTitle;
    this.tvSeckillSoldOut = tvSeckillSoldOut;
    this.tvSeckillStatus = tvSeckillStatus;
    this.tvSeckillTimer = tvSeckillTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; attaching happens only in the next step.
    View root = inflater.inflate(R.layout.item_exchange_gift, parent, false);
    // When attachToParent is true, parent must be non-null, because parent.addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeGiftBinding bind(@NonNull View rootView) {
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

      id = R.id.tvExchangeSubTitle;
      TextView tvExchangeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeSubTitle == null) {
        break missingId;
      }

      id = R.id.tvExchangeTitle;
      TextView tvExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTitle == null) {
        break missingId;
      }

      // The type check happens at this assignment. A TextView is not an ImageView, so a TextView
      // under this id would throw ClassCastException here, not the missing-id
      // NullPointerException.
      id = R.id.tvSeckillSoldOut;
      ImageView tvSeckillSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillSoldOut == null) {
        break missingId;
      }

      id = R.id.tvSeckillStatus;
      TextView tvSeckillStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillStatus == null) {
        break missingId;
      }

      id = R.id.tvSeckillTimer;
      TextView tvSeckillTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillTimer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemExchangeGiftBinding((ConstraintLayout) rootView, ivExchangeGold, ivExchangeImg,
          tvExchange, tvExchangeGold, tvExchangeSubTitle, tvExchangeTitle, tvSeckillSoldOut,
          tvSeckillStatus, tvSeckillTimer);
    }
    // Reached only through a break. For example, if every view through tvSeckillSoldOut is found
    // but tvSeckillStatus is missing, id holds R.id.tvSeckillStatus. tvSeckillTimer is then never
    // searched, and the message names tvSeckillStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
