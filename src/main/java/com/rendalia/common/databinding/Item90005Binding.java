/*
 * Binds the five text views of the item_90005 layout to fields under a ConstraintLayout root.
 * inflate expands the layout and passes its root to bind, which finds each child by id in a fixed
 * order and throws on the first one missing. bind can also wrap a root inflated elsewhere.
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

import com.rendalia.nok.R;

/**
 * Views of the item_90005 layout; bind fills every field or throws, so none is null.
 */
public final class Item90005Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvMsg;

  public Item90005Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOrderSn,
      @NonNull TextView tvTime, @NonNull TextView tvAmount, @NonNull TextView tvStatus,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvOrderSn = tvOrderSn;
    this.tvTime = tvTime;
    this.tvAmount = tvAmount;
    this.tvStatus = tvStatus;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item90005Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item90005Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false yields layout params for it without attaching;
    // only attachToParent true adds the view, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_90005, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item90005Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on a miss the message names that view; the order is tvOrderSn,
    // tvTime, tv_amount, tvStatus, tv_msg.
    missingId: {
      id = R.id.tvOrderSn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The ids tv_amount and tv_msg are in snake case while their fields are tvAmount and tvMsg,
      // so an error message gives the id spelling, not the field name.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all five
      // lookups succeed.
      return new Item90005Binding((ConstraintLayout) rootView, tvOrderSn, tvTime, tvAmount,
          tvStatus, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
