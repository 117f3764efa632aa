/*
 * Holds typed references to the views of the item_profit_report_month layout. inflate builds the
 * tree and passes its root to bind. bind resolves the child ids and also treats the root itself as
 * ctlIncome, so rootView and ctlIncome always refer to the same ConstraintLayout. Every field of a
 * returned binding is non-null; the first child that cannot be found ends bind with a
 * NullPointerException naming its id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemProfitReportMonthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlContent;

  /**
   * The same object as rootView, exposed under a second name; changes made through either one
   * affect the same layout.
   */
  @NonNull
  public final ConstraintLayout ctlIncome;

  /**
   * A ConstraintLayout Group applies visibility to the views it references by id, not to children
   * it contains.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final ImageView ivUnReach;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDirect;

  @NonNull
  public final TextView tvIndirect;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSettle;

  public ItemProfitReportMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlContent, @NonNull ConstraintLayout ctlIncome,
      @NonNull Group groupContent, @NonNull ImageView ivUnReach, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvDirect, @NonNull TextView tvIndirect,
      @NonNull TextView tvMonth, @NonNull TextView tvSettle) {
    this.rootView = rootView;
    this.ctlContent = ctlContent;
    this.ctlIncome = ctlIncome;
    this.groupContent = groupContent;
    this.ivUnReach = ivUnReach;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDirect = tvDirect;
    this.tvIndirect = tvIndirect;
    this.tvMonth = tvMonth;
    this.tvSettle = tvSettle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfitReportMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so parent only supplies layout params, then adds
   * the root itself if asked. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ItemProfitReportMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profit_report_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfitReportMonthBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id ends the block and is reported.
    int id;
    missingId: {
      // ctlContent is the only lookup before the cast below, so a root of the wrong type passes
      // one lookup and then throws ClassCastException.
      id = R.id.ctlContent;
      ConstraintLayout ctlContent = ViewBindings.findChildViewById(rootView, id);
      if (ctlContent == null) {
        break missingId;
      }

      // The root view itself is the income layout.
      ConstraintLayout ctlIncome = (ConstraintLayout) rootView;

      // Lookups resume on rootView after the cast; ctlIncome needs no id, so it can never be the
      // one reported missing.
      id = R.id.groupContent;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.ivUnReach;
      ImageView ivUnReach = ViewBindings.findChildViewById(rootView, id);
      if (ivUnReach == null) {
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

      id = R.id.tvDirect;
      TextView tvDirect = ViewBindings.findChildViewById(rootView, id);
      if (tvDirect == null) {
        break missingId;
      }

      id = R.id.tvIndirect;
      TextView tvIndirect = ViewBindings.findChildViewById(rootView, id);
      if (tvIndirect == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvSettle;
      TextView tvSettle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettle == null) {
        break missingId;
      }

      // ctlIncome is passed twice, as the root and as its own field, which is why getRoot and
      // ctlIncome return the same view.
      return new ItemProfitReportMonthBinding(ctlIncome, ctlContent, ctlIncome, groupContent,
          ivUnReach, tv1, tv2, tvDirect, tvIndirect, tvMonth, tvSettle);
    }
    // id holds the last lookup attempted. For example, with tvMonth absent, the seven lookups from
    // ctlContent through tvIndirect succeed and the message names tvMonth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
