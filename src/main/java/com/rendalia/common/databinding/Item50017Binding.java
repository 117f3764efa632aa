/*
 * Binds item_50017, whose root is a LinearLayout rather than a ConstraintLayout, and exposes six
 * TextViews from it. inflate creates the tree and calls bind. bind looks up tv1, tv2, tv3,
 * tvAmountName, tvDan and tvYuan in that order and constructs the binding only when all six are
 * found. The first missing view stops the lookups and raises NullPointerException naming that
 * view.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class Item50017Binding implements ViewBinding {

  /**
   * getRoot returns this LinearLayout, so code written for the ConstraintLayout roots of the other
   * item bindings here cannot take this root as one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAmountName;

  @NonNull
  public final TextView tvDan;

  @NonNull
  public final TextView tvYuan;

  /**
   * Every parameter after the root is a TextView, so position alone decides which view lands in
   * which field; keep the order in step with the call in bind.
   */
  public Item50017Binding(@NonNull LinearLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvAmountName,
      @NonNull TextView tvDan, @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAmountName = tvAmountName;
    this.tvDan = tvDan;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item50017Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item50017Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the item root; a true flag leads to
    // addView on the parent, which must then be non-null.
    View root = inflater.inflate(AppResources.Layout2.item_50017, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item50017Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id holds the ID being searched when a break occurs. For example, if tv1 to tv3 are found but
    // tvAmountName is not, the exception names tvAmountName, and tvDan and tvYuan are never looked
    // up.
    missingId: {
      id = AppResources.Id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = AppResources.Id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = AppResources.Id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = AppResources.Id.tvAmountName;
      TextView tvAmountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountName == null) {
        break missingId;
      }

      id = AppResources.Id.tvDan;
      TextView tvDan = ViewBindings.findChildViewById(rootView, id);
      if (tvDan == null) {
        break missingId;
      }

      id = AppResources.Id.tvYuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast throws ClassCastException if the bound view is not a
      // LinearLayout.
      return new Item50017Binding((LinearLayout) rootView, tv1, tv2, tv3, tvAmountName, tvDan,
          tvYuan);
    }
    // Reached only by a break; the int ID becomes its resource name so the message points at the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
