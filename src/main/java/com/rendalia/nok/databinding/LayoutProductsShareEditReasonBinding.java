/*
 * Binds the layout_products_share_edit_reason layout, exposing a RecyclerView, two TextViews and
 * three YbButtons as final fields. Either inflate overload produces the tree and delegates to
 * bind. bind checks the six children one by one in field order. The first absent child stops the
 * search and its resource name goes into a NullPointerException, while a full set yields the
 * binding. The class sets no adapter, listener or text itself.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class LayoutProductsShareEditReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * tvClose, tvLink and tvText are all YbButtons, found by ids of the same names.
   */
  @NonNull
  public final YbButton tvClose;

  @NonNull
  public final YbButton tvLink;

  @NonNull
  public final YbButton tvText;

  public LayoutProductsShareEditReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull YbButton tvClose, @NonNull YbButton tvLink, @NonNull YbButton tvText) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvClose = tvClose;
    this.tvLink = tvLink;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductsShareEditReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root keeps no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductsShareEditReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the layout root itself, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.layout_products_share_edit_reason, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductsShareEditReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On a break, id names the child whose lookup returned null, and no later child is looked up.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      id = R.id.tvClose;
      YbButton tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvLink;
      YbButton tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvText;
      YbButton tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rootView is cast here without a prior check, so a root of another type surfaces as
      // ClassCastException rather than the missing-view message.
      return new LayoutProductsShareEditReasonBinding((ConstraintLayout) rootView, recyclerview,
          tv1, tv2, tvClose, tvLink, tvText);
    }
    // Example: if only tvText is missing, the five earlier lookups pass, id ends as R.id.tvText,
    // and the message ends in that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
