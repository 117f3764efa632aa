/*
 * Exposes the views of the fragment_profit_child_one layout, mostly text fields, together with a
 * list and two linear containers. Inflation and binding both finish in bind. bind looks up the
 * eleven child ids in sequence and constructs the holder only when none is missing. The first
 * absent id is reported in a NullPointerException. The references are final and reflect the
 * hierarchy passed to bind.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class FragmentProfitChildOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Resolved from the resource id ll_dd. A layout change to that id must be matched in bind, not
   * in this field name.
   */
  @NonNull
  public final LinearLayout llDd;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView totalMoneyName;

  @NonNull
  public final TextView totalSettle;

  @NonNull
  public final TextView totalSettleName;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCount;

  public FragmentProfitChildOneBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDd, @NonNull RecyclerView rvContent,
      @NonNull TextView totalMoney, @NonNull TextView totalMoneyName,
      @NonNull TextView totalSettle, @NonNull TextView totalSettleName, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.divider = divider;
    this.llBottom = llBottom;
    this.llDd = llDd;
    this.rvContent = rvContent;
    this.totalMoney = totalMoney;
    this.totalMoneyName = totalMoneyName;
    this.totalSettle = totalSettle;
    this.totalSettleName = totalSettleName;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentProfitChildOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfitChildOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater uses parent only to build layout params.
    View root = inflater.inflate(R.layout.fragment_profit_child_one, parent, false);
    // attachToParent requires a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in declaration order and the first null ends the search. With tv1 and
   * tvCount both missing, the exception names tv1.
   */
  @NonNull
  public static FragmentProfitChildOneBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction, and id is left at the id that failed.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_dd;
      LinearLayout llDd = ViewBindings.findChildViewById(rootView, id);
      if (llDd == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.totalMoney;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.totalMoneyName;
      TextView totalMoneyName = ViewBindings.findChildViewById(rootView, id);
      if (totalMoneyName == null) {
        break missingId;
      }

      id = R.id.totalSettle;
      TextView totalSettle = ViewBindings.findChildViewById(rootView, id);
      if (totalSettle == null) {
        break missingId;
      }

      id = R.id.totalSettleName;
      TextView totalSettleName = ViewBindings.findChildViewById(rootView, id);
      if (totalSettleName == null) {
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

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even after
      // all lookups succeed.
      return new FragmentProfitChildOneBinding((ConstraintLayout) rootView, divider, llBottom,
          llDd, rvContent, totalMoney, totalMoneyName, totalSettle, totalSettleName, tv1, tv2,
          tvCount);
    }
    // Builds the message from the id's resource name; getResourceName throws
    // Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
