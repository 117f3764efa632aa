/*
 * Binds the layout_price_history_marker_view layout: a ConstraintLayout root with two ImageViews,
 * an inner ConstraintLayout and three TextViews for date, description and price. inflate creates
 * the tree, and bind resolves the six children by ID before constructing the binding, so a
 * returned instance always has every field set. Field names are camel-cased from the underscore
 * IDs; for example, iv_arrow becomes ivArrow.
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

import com.rendalia.nok.R;

public final class LayoutPriceHistoryMarkerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivMark;

  /**
   * Although the name starts with ll, this is a ConstraintLayout. bind's lookup returns it as that
   * type, so the view with ID ll_content must be one, or a ClassCastException follows.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  public LayoutPriceHistoryMarkerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivMark, @NonNull ConstraintLayout llContent,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivMark = ivMark;
    this.llContent = llContent;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceHistoryMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    // id follows the lookup order iv_arrow, iv_mark, ll_content, tv_date, tv_description,
    // tv_price. If tv_date is missing, the first three are found, the break fires, and the message
    // names tv_date.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all six children exist. The root itself is cast unchecked and must be a
      // ConstraintLayout.
      return new LayoutPriceHistoryMarkerViewBinding((ConstraintLayout) rootView, ivArrow, ivMark,
          llContent, tvDate, tvDescription, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutPriceHistoryMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceHistoryMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters during inflation. Adding the view to
    // it happens below and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_price_history_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding's root is the same view inflated above, whether or not it was added to parent.
    return bind(root);
  }
}
