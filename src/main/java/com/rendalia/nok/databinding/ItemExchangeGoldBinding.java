/*
 * Binds the item_exchange_gold layout, whose root is a CardView, so both getRoot and the
 * constructor use that type. bind looks up two image views and two text views beneath the card. It
 * either returns a complete binding or throws, naming the first absent id.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.nok.R;

public final class ItemExchangeGoldBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivExchangeGold;

  @NonNull
  public final ShapeableImageView ivExchangeImg;

  @NonNull
  public final TextView tvExchangeGold;

  @NonNull
  public final TextView tvExchangeTitle;

  /**
   * No checks happen here; each argument is expected to come from the lookups in bind.
   */
  public ItemExchangeGoldBinding(@NonNull CardView rootView, @NonNull ImageView ivExchangeGold,
      @NonNull ShapeableImageView ivExchangeImg, @NonNull TextView tvExchangeGold,
      @NonNull TextView tvExchangeTitle) {
    this.rootView = rootView;
    this.ivExchangeGold = ivExchangeGold;
    this.ivExchangeImg = ivExchangeImg;
    this.tvExchangeGold = tvExchangeGold;
    this.tvExchangeTitle = tvExchangeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. A given parent only supplies layout params,
    // and the card is attached by addView, so root stays the card itself for the cast in bind.
    View root = inflater.inflate(R.layout.item_exchange_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeGoldBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivExchangeGold;
      ImageView ivExchangeGold = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeGold == null) {
        break missingId;
      }

      id = R.id.ivExchangeImg;
      // ivExchangeImg is a Material ShapeableImageView; the generic lookup casts to that class, so
      // a plain ImageView under this id would throw ClassCastException here.
      ShapeableImageView ivExchangeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeImg == null) {
        break missingId;
      }

      id = R.id.tvExchangeGold;
      TextView tvExchangeGold = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeGold == null) {
        break missingId;
      }

      id = R.id.tvExchangeTitle;
      TextView tvExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTitle == null) {
        break missingId;
      }

      return new ItemExchangeGoldBinding((CardView) rootView, ivExchangeGold, ivExchangeImg,
          tvExchangeGold, tvExchangeTitle);
    }
    // With tvExchangeTitle absent but the other three present, id ends as R.id.tvExchangeTitle,
    // and the message text ends in :id/tvExchangeTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
