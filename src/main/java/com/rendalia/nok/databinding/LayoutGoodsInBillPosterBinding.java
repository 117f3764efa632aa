/*
 * Binds the views of the layout_goods_in_bill_poster layout to typed final fields. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up ten child views by id in a
 * fixed order and builds the binding only if all of them exist; otherwise it throws an exception
 * naming the first missing id. getRoot returns the root that bind cast to ConstraintLayout.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.NetTagTextViewLayout;
import com.rendalia.common.view.SmallFanQuanView;
import com.rendalia.nok.R;

public final class LayoutGoodsInBillPosterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmallFanQuanView fanQuanView;

  @NonNull
  public final ImageFilterView iv;

  @NonNull
  public final ImageView ivDian;

  @NonNull
  public final NetTagTextViewLayout tagTextView;

  @NonNull
  public final TextView tv;

  /**
   * Holds the view with id tvCount, which arrives through the constructor's tvCount parameter; the
   * field name does not match the id.
   */
  @NonNull
  public final TextView countText;

  /**
   * Holds the view with id tvDian, which arrives through the constructor's tvDian parameter; the
   * field name does not match the id.
   */
  @NonNull
  public final TextView dianText;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOrigin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field order, and the last six are all TextView, so swapping two of them
   * still compiles but binds text to the wrong field.
   */
  public LayoutGoodsInBillPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmallFanQuanView fanQuanView, @NonNull ImageFilterView iv, @NonNull ImageView ivDian,
      @NonNull NetTagTextViewLayout tagTextView, @NonNull TextView tv, @NonNull TextView tvCount,
      @NonNull TextView tvDian, @NonNull TextView tvPrice, @NonNull TextView tvPriceOrigin,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fanQuanView = fanQuanView;
    this.iv = iv;
    this.ivDian = ivDian;
    this.tagTextView = tagTextView;
    this.tv = tv;
    this.countText = tvCount;
    this.dianText = tvDian;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater builds no LayoutParams from the root's layout_
   * attributes until the root is added to a parent.
   */
  @NonNull
  public static LayoutGoodsInBillPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsInBillPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still shapes the root's
    // LayoutParams, the returned view is the layout's own root rather than the parent, and the add
    // happens as a separate step below.
    View root = inflater.inflate(R.layout.layout_goods_in_bill_poster, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsInBillPosterBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.fanQuanView;
      SmallFanQuanView fanQuanView = ViewBindings.findChildViewById(rootView, id);
      if (fanQuanView == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageFilterView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivDian;
      ImageView ivDian = ViewBindings.findChildViewById(rootView, id);
      if (ivDian == null) {
        break missingId;
      }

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

      // This return is the only success path. The cast throws ClassCastException if bind is handed
      // a view whose class is not ConstraintLayout, for example the root of another layout.
      return new LayoutGoodsInBillPosterBinding((ConstraintLayout) rootView, fanQuanView, iv, ivDian,
          tagTextView, tv, tvCount, tvDian, tvPrice, tvPriceOrigin, tvTitle);
    }
    // Reached only through a break. The id is turned into its full resource name, in the form
    // package:id/entry, so that a missing tvPrice is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
