/*
 * Binds the item_seckill_tab layout, holding a background view and two TextViews. Inflating runs
 * through bind, which looks up vBackground, tvTime and tvState in that order and builds the
 * instance once all three are found.
 */
package com.rendalia.nok.databinding;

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
 * Views of the item_seckill_tab layout; bind fills every field or throws, so none is null.
 */
public final class ItemSeckillTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to id vBackground and typed as plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View backgroundView;

  /**
   * Bound to id tvTime; the view under that id must be a TextView or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView timeTv;

  /**
   * Bound to id tvState.
   */
  @NonNull
  public final TextView stateTv;

  public ItemSeckillTabBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
      @NonNull TextView timeTv, @NonNull TextView stateTv) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.timeTv = timeTv;
    this.stateTv = stateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeckillTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeckillTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, and false keeps this call returning the inflated root
    // for bind.
    View root = inflater.inflate(R.layout.item_seckill_tab, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeckillTabBinding bind(@NonNull View rootView) {
    // Stays set to the id of the failed lookup when a break leaves the block.
    int id;
    missingId: {
      id = R.id.vBackground;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // With tvTime and tvState both absent the break happens at tvTime, so only that id is
      // reported.
      id = R.id.tvState;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemSeckillTabBinding((ConstraintLayout) rootView, backgroundView, timeTv, stateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
