/*
 * Binds item_50019 and exposes its ConstraintLayout root, one ImageView and four TextViews.
 * inflate creates the tree and calls bind, which fetches ivWen, tvJine, tvMonth, tvTime and
 * tvTitle in that order. It constructs the binding only when all five exist, and otherwise throws
 * NullPointerException naming the first missing ID.
 */
package com.rendalia.common.databinding;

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

import app.res.AppResources;

public final class Item50019Binding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWen;

  /**
   * Set from the view looked up under the tvJine ID; the field name and the layout ID differ.
   */
  @NonNull
  public final TextView amount;

  /**
   * Set from the view looked up under the tvMonth ID.
   */
  @NonNull
  public final TextView month;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow the layout IDs while the fields amount and month do not; all four
   * TextView parameters share a type, so a wrong order compiles and swaps their contents.
   */
  public Item50019Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWen,
      @NonNull TextView tvJine, @NonNull TextView tvMonth, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivWen = ivWen;
    this.amount = tvJine;
    this.month = tvMonth;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item50019Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item50019Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the item root; a true flag requires a non-null parent
    // for addView.
    View root = inflater.inflate(AppResources.Layout2.item_50019, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item50019Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup first writes its ID to id. For example, if ivWen is found but tvJine is not, the
    // exception names tvJine, and tvMonth, tvTime and tvTitle are skipped.
    missingId: {
      id = AppResources.Id.ivWen;
      ImageView ivWen = ViewBindings.findChildViewById(rootView, id);
      if (ivWen == null) {
        break missingId;
      }

      id = AppResources.Id.tvJine;
      TextView tvJine = ViewBindings.findChildViewById(rootView, id);
      if (tvJine == null) {
        break missingId;
      }

      id = AppResources.Id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = AppResources.Id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast throws ClassCastException if the bound view is not a
      // ConstraintLayout.
      return new Item50019Binding((ConstraintLayout) rootView, ivWen, tvJine, tvMonth, tvTime,
          tvTitle);
    }
    // Converts the ID left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
