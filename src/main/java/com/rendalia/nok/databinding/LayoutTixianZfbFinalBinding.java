/*
 * Binds the fourteen id-bearing children of layout_tixian_zfb_final, plus the root itself, into
 * final fields. inflate builds the tree from that layout and passes the root to bind. bind looks
 * each child up in a fixed order and constructs the binding only when none is missing. Of the et
 * fields, only etZfbJine is an EditText and the rest are TextViews.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

/**
 * The constructor takes its arguments as given; the fields are non-null only when the binding
 * comes from bind.
 */
public final class LayoutTixianZfbFinalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView etZfbAccount;

  /**
   * The layout element with this id must be an EditText or a subclass, or the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final EditText etZfbJine;

  @NonNull
  public final TextView etZfbName;

  @NonNull
  public final TextView etZfbShouxufei;

  /**
   * Filled from the root view by a cast, not by a lookup, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvZfbAccount;

  @NonNull
  public final TextView tvZfbAll;

  @NonNull
  public final TextView tvZfbJine;

  @NonNull
  public final TextView tvZfbName;

  @NonNull
  public final TextView tvZfbShouxufei;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  /**
   * The arguments in bind must follow this order; swapping two TextView arguments would still
   * compile.
   */
  public LayoutTixianZfbFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView etZfbAccount, @NonNull EditText etZfbJine,
      @NonNull TextView etZfbName, @NonNull TextView etZfbShouxufei,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tv,
      @NonNull TextView tvZfbAccount, @NonNull TextView tvZfbAll, @NonNull TextView tvZfbJine,
      @NonNull TextView tvZfbName, @NonNull TextView tvZfbShouxufei, @NonNull View vDivider1,
      @NonNull View vDivider2, @NonNull View vDivider3) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etZfbAccount = etZfbAccount;
    this.etZfbJine = etZfbJine;
    this.etZfbName = etZfbName;
    this.etZfbShouxufei = etZfbShouxufei;
    this.rootLayout = rootLayout;
    this.tv = tv;
    this.tvZfbAccount = tvZfbAccount;
    this.tvZfbAll = tvZfbAll;
    this.tvZfbJine = tvZfbJine;
    this.tvZfbName = tvZfbName;
    this.tvZfbShouxufei = tvZfbShouxufei;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the returned root is not attached to any container.
   */
  @NonNull
  public static LayoutTixianZfbFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTixianZfbFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this method decides on attaching; parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_tixian_zfb_final, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree from any source, as long as the root is a ConstraintLayout with all fourteen
   * ids below it.
   */
  @NonNull
  public static LayoutTixianZfbFinalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.etZfbAccount;
      TextView etZfbAccount = ViewBindings.findChildViewById(rootView, id);
      if (etZfbAccount == null) {
        break missingId;
      }

      id = R.id.etZfbJine;
      EditText etZfbJine = ViewBindings.findChildViewById(rootView, id);
      if (etZfbJine == null) {
        break missingId;
      }

      id = R.id.etZfbName;
      TextView etZfbName = ViewBindings.findChildViewById(rootView, id);
      if (etZfbName == null) {
        break missingId;
      }

      id = R.id.etZfbShouxufei;
      TextView etZfbShouxufei = ViewBindings.findChildViewById(rootView, id);
      if (etZfbShouxufei == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout; the five lookups above
      // run first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvZfbAccount;
      TextView tvZfbAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbAccount == null) {
        break missingId;
      }

      id = R.id.tvZfbAll;
      TextView tvZfbAll = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbAll == null) {
        break missingId;
      }

      id = R.id.tvZfbJine;
      TextView tvZfbJine = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbJine == null) {
        break missingId;
      }

      id = R.id.tvZfbName;
      TextView tvZfbName = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbName == null) {
        break missingId;
      }

      id = R.id.tvZfbShouxufei;
      TextView tvZfbShouxufei = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbShouxufei == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vDivider3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      return new LayoutTixianZfbFinalBinding((ConstraintLayout) rootView, barrier, etZfbAccount,
          etZfbJine, etZfbName, etZfbShouxufei, rootLayout, tv, tvZfbAccount, tvZfbAll, tvZfbJine,
          tvZfbName, tvZfbShouxufei, vDivider1, vDivider2, vDivider3);
    }
    // Example: with every id present except tvZfbAll, seven lookups succeed, the eighth leaves id
    // at R.id.tvZfbAll, and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
