/*
 * Binds the views of layout_category_filter, whose root is a LinearLayout, to final fields. The
 * views are a date block with two checkable text views and a DateWheelLayout from the wheelpicker
 * library, a RecyclerView, a title and a plain View. inflate produces the tree, and bind checks
 * that each of the seven IDs exists before it calls the constructor. The first missing ID stops
 * binding with a NullPointerException that names it.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.rendalia.nok.R;

public final class LayoutCategoryFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlDate;

  @NonNull
  public final DateWheelLayout dateWheel;

  /**
   * Typed as RecyclerView, so the XML view with this ID must be a RecyclerView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView flowLayout;

  /**
   * CheckedTextView keeps a checked state, so each of the two date options can be read or set
   * through isChecked and setChecked.
   */
  @NonNull
  public final CheckedTextView tvDate1;

  @NonNull
  public final CheckedTextView tvDate2;

  @NonNull
  public final TextView tvTitle;

  /**
   * A bare View under the ID view; it is still required and must exist in the layout.
   */
  @NonNull
  public final View view;

  public LayoutCategoryFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlDate, @NonNull DateWheelLayout dateWheel,
      @NonNull RecyclerView flowLayout, @NonNull CheckedTextView tvDate1,
      @NonNull CheckedTextView tvDate2, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ctlDate = ctlDate;
    this.dateWheel = dateWheel;
    this.flowLayout = flowLayout;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own LinearLayout; with true,
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.layout_category_filter, parent, false);
    // addView is called on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ctlDate;
      ConstraintLayout ctlDate = ViewBindings.findChildViewById(rootView, id);
      if (ctlDate == null) {
        break missingId;
      }

      id = R.id.dateWheel;
      DateWheelLayout dateWheel = ViewBindings.findChildViewById(rootView, id);
      if (dateWheel == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      RecyclerView flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.tvDate1;
      CheckedTextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tvDate2;
      CheckedTextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting to LinearLayout is the only check on the root's type; a root of another class
      // throws ClassCastException here.
      return new LayoutCategoryFilterBinding((LinearLayout) rootView, ctlDate, dateWheel,
          flowLayout, tvDate1, tvDate2, tvTitle, view);
    }
    // Reached only through a break, with id holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
