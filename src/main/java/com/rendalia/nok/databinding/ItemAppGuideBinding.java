/*
 * Binds the item_app_guide layout: a ConstraintLayout root with an anchor view, three images, a
 * LinearLayout and a text view. inflate creates the tree and passes its root to bind, which looks
 * up the six ids in turn. The first null ends the search and becomes a NullPointerException with
 * that id's resource name; otherwise all six views go into a new binding.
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

import com.rendalia.nok.R;

public final class ItemAppGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final ImageView ivNextArrow;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final TextView tvNextName;

  /**
   * The ivIndicator parameter, bound from R.id.ivIndicator, is kept in the field named indicator.
   */
  public ItemAppGuideBinding(@NonNull ConstraintLayout rootView, @NonNull View anchorView,
      @NonNull ImageView iv, @NonNull ImageView ivIndicator, @NonNull ImageView ivNextArrow,
      @NonNull LinearLayout llNext, @NonNull TextView tvNextName) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.iv = iv;
    this.indicator = ivIndicator;
    this.ivNextArrow = ivNextArrow;
    this.llNext = llNext;
    this.tvNextName = tvNextName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done by addView below so the
    // returned view is the layout root rather than parent, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_app_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Order of checks: anchorView, iv, ivIndicator, ivNextArrow, llNext, tvNextName; if only
      // llNext is absent, id holds R.id.llNext when the block exits.
      id = R.id.anchorView;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivIndicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.ivNextArrow;
      ImageView ivNextArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNextArrow == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.tvNextName;
      TextView tvNextName = ViewBindings.findChildViewById(rootView, id);
      if (tvNextName == null) {
        break missingId;
      }

      return new ItemAppGuideBinding((ConstraintLayout) rootView, anchorView, iv, ivIndicator,
          ivNextArrow, llNext, tvNextName);
    }
    // getResourceName turns the failed integer id into its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
