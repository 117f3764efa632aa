/*
 * Binds item_add_remind, whose root is a RelativeLayout, to five typed children, including the
 * custom SwitchButton. inflate creates the tree without attaching it, optionally adds it to the
 * parent, and then calls bind. bind looks up each child by id, and the first absent one ends
 * binding with a NullPointerException naming it.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.SwitchButton;

import com.rendalia.nok.R;

public final class ItemAddRemindBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBi;

  /**
   * A RelativeLayout found below the root and held apart from rootView; getRoot never returns it.
   */
  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final SwitchButton sw;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvTime;

  public ItemAddRemindBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBi,
      @NonNull RelativeLayout rlTime, @NonNull SwitchButton sw, @NonNull TextView tvCycle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBi = ivBi;
    this.rlTime = rlTime;
    this.sw = sw;
    this.tvCycle = tvCycle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when parent is given; parent then
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_add_remind, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddRemindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order ivBi, rlTime, sw, tvCycle, tvTime, and that order decides which
      // id is reported when several are absent.
      id = R.id.iv_bi;
      ImageView ivBi = ViewBindings.findChildViewById(rootView, id);
      if (ivBi == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      // The view at id sw must be a com.rendalia.common.view.SwitchButton; any other class fails the
      // cast on assignment.
      id = R.id.sw;
      SwitchButton sw = ViewBindings.findChildViewById(rootView, id);
      if (sw == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout. Passing the root of a different layout
      // can fail here even after all five children were found.
      return new ItemAddRemindBinding((RelativeLayout) rootView, ivBi, rlTime, sw, tvCycle, tvTime);
    }
    // id still holds the constant of the lookup that broke out, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
