/*
 * Wraps a view tree inflated from layout_tixian_card_final and gives typed, non-null handles to
 * its child views, so callers do not have to run their own lookups. Callers get an instance
 * through inflate, which builds the tree and then calls bind, or through bind alone for a tree
 * that already exists. Each handle is fixed once bind succeeds. bind checks every required child
 * in a set order and throws on the first one it cannot find.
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
 * A fully resolved binding: once constructed, every field points at a view inside the tree
 * returned by getRoot.
 */
public final class LayoutTixianCardFinalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView etCardAccount;

  @NonNull
  public final TextView etCardBank;

  /**
   * Typed as EditText while the other et-prefixed children here are plain TextViews, so the layout
   * must declare this id on an EditText or a subclass of it.
   */
  @NonNull
  public final EditText etCardJine;

  @NonNull
  public final TextView etCardName;

  @NonNull
  public final TextView etCardShouxufei;

  @NonNull
  public final TextView etCardShouxufeiLimit;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCardAccount;

  @NonNull
  public final TextView tvCardAll;

  @NonNull
  public final TextView tvCardBank;

  @NonNull
  public final TextView tvCardJine;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardShouxufei;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider4;

  public LayoutTixianCardFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView etCardAccount, @NonNull TextView etCardBank,
      @NonNull EditText etCardJine, @NonNull TextView etCardName,
      @NonNull TextView etCardShouxufei, @NonNull TextView etCardShouxufeiLimit,
      @NonNull ConstraintLayout root, @NonNull TextView tv, @NonNull TextView tvCardAccount,
      @NonNull TextView tvCardAll, @NonNull TextView tvCardBank, @NonNull TextView tvCardJine,
      @NonNull TextView tvCardName, @NonNull TextView tvCardShouxufei,
      @NonNull View vDivider1, @NonNull View vDivider2, @NonNull View vDivider3,
      @NonNull View vDivider4) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etCardAccount = etCardAccount;
    this.etCardBank = etCardBank;
    this.etCardJine = etCardJine;
    this.etCardName = etCardName;
    this.etCardShouxufei = etCardShouxufei;
    this.etCardShouxufeiLimit = etCardShouxufeiLimit;
    this.root = root;
    this.tv = tv;
    this.tvCardAccount = tvCardAccount;
    this.tvCardAll = tvCardAll;
    this.tvCardBank = tvCardBank;
    this.tvCardJine = tvCardJine;
    this.tvCardName = tvCardName;
    this.tvCardShouxufei = tvCardShouxufei;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vDivider4 = vDivider4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTixianCardFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, using no parent and no attaching, so the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTixianCardFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater take layout params from parent
    // without attaching, so the explicit addView below is the only place the view joins parent.
    View root = inflater.inflate(R.layout.layout_tixian_card_final, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTixianCardFinalBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and the block is left, id still names the
    // view that was not found.
    int id;
    // Every failed check breaks out of this labelled block to one shared throw; the success path
    // returns from inside it, so code after the block runs only on failure.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.etCardAccount;
      TextView etCardAccount = ViewBindings.findChildViewById(rootView, id);
      if (etCardAccount == null) {
        break missingId;
      }

      id = R.id.etCardBank;
      TextView etCardBank = ViewBindings.findChildViewById(rootView, id);
      if (etCardBank == null) {
        break missingId;
      }

      id = R.id.etCardJine;
      EditText etCardJine = ViewBindings.findChildViewById(rootView, id);
      if (etCardJine == null) {
        break missingId;
      }

      id = R.id.etCardName;
      TextView etCardName = ViewBindings.findChildViewById(rootView, id);
      if (etCardName == null) {
        break missingId;
      }

      id = R.id.etCardShouxufei;
      TextView etCardShouxufei = ViewBindings.findChildViewById(rootView, id);
      if (etCardShouxufei == null) {
        break missingId;
      }

      id = R.id.etCardShouxufeiLimit;
      TextView etCardShouxufeiLimit = ViewBindings.findChildViewById(rootView, id);
      if (etCardShouxufeiLimit == null) {
        break missingId;
      }

      // Needs no lookup because it is the root itself; a root that is not a ConstraintLayout
      // throws ClassCastException here, but only if every earlier lookup succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCardAccount;
      TextView tvCardAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAccount == null) {
        break missingId;
      }

      id = R.id.tvCardAll;
      TextView tvCardAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAll == null) {
        break missingId;
      }

      id = R.id.tvCardBank;
      TextView tvCardBank = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBank == null) {
        break missingId;
      }

      id = R.id.tvCardJine;
      TextView tvCardJine = ViewBindings.findChildViewById(rootView, id);
      if (tvCardJine == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardShouxufei;
      TextView tvCardShouxufei = ViewBindings.findChildViewById(rootView, id);
      if (tvCardShouxufei == null) {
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

      id = R.id.vDivider4;
      View vDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider4 == null) {
        break missingId;
      }

      // Passes the same root object twice, once as rootView and once as root.
      return new LayoutTixianCardFinalBinding((ConstraintLayout) rootView, barrier, etCardAccount,
          etCardBank, etCardJine, etCardName, etCardShouxufei, etCardShouxufeiLimit, root, tv,
          tvCardAccount, tvCardAll, tvCardBank, tvCardJine, tvCardName, tvCardShouxufei,
          vDivider1, vDivider2, vDivider3, vDivider4);
    }
    // Turns the numeric id left by the failing lookup into its resource name, of the form
    // package:id/entry; if etCardBank were missing, the name would end in id/etCardBank.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the name of the first missing child in lookup order; any later missing
    // children go unreported until that one is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
