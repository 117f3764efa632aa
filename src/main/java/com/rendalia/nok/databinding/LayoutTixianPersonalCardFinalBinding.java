/*
 * Holds direct references to the id-bearing views of the layout_tixian_personal_card_final layout,
 * so callers reach them without repeated lookups. The inflate methods build the view tree from
 * that layout and hand its root to bind. bind resolves the required children in a fixed order and
 * only then calls the constructor. bind can also be used alone on a tree inflated elsewhere. The
 * fields are final, so a binding stays tied to the tree it was made from, and a missing view makes
 * bind throw instead of returning a partial binding.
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
 * Get instances from inflate or bind, which check that every field is non-null; the public
 * constructor does no checks of its own.
 */
public final class LayoutTixianPersonalCardFinalBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind fills this field and rootLayout with the
   * same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView etPersonalCardAccount;

  @NonNull
  public final TextView etPersonalCardBank;

  /**
   * The only view here typed as EditText; the layout element with this id must be an EditText or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final EditText etPersonalCardJine;

  @NonNull
  public final TextView etPersonalCardLegal;

  @NonNull
  public final TextView etPersonalCardShouxufei;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is identical to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPersonalCardAccount;

  @NonNull
  public final TextView tvPersonalCardAll;

  @NonNull
  public final TextView tvPersonalCardBank;

  @NonNull
  public final TextView tvPersonalCardInfo;

  @NonNull
  public final TextView tvPersonalCardJine;

  @NonNull
  public final TextView tvPersonalCardName;

  @NonNull
  public final TextView tvPersonalCardShouxufei;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider4;

  /**
   * Stores the views in the same order that bind passes them; adding a view means extending the
   * fields, this parameter list and the call in bind together.
   */
  public LayoutTixianPersonalCardFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView etPersonalCardAccount,
      @NonNull TextView etPersonalCardBank, @NonNull EditText etPersonalCardJine,
      @NonNull TextView etPersonalCardLegal, @NonNull TextView etPersonalCardShouxufei,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tv,
      @NonNull TextView tvPersonalCardAccount, @NonNull TextView tvPersonalCardAll,
      @NonNull TextView tvPersonalCardBank, @NonNull TextView tvPersonalCardInfo,
      @NonNull TextView tvPersonalCardJine, @NonNull TextView tvPersonalCardName,
      @NonNull TextView tvPersonalCardShouxufei, @NonNull View vDivider1, @NonNull View vDivider2,
      @NonNull View vDivider3, @NonNull View vDivider4) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etPersonalCardAccount = etPersonalCardAccount;
    this.etPersonalCardBank = etPersonalCardBank;
    this.etPersonalCardJine = etPersonalCardJine;
    this.etPersonalCardLegal = etPersonalCardLegal;
    this.etPersonalCardShouxufei = etPersonalCardShouxufei;
    this.rootLayout = rootLayout;
    this.tv = tv;
    this.tvPersonalCardAccount = tvPersonalCardAccount;
    this.tvPersonalCardAll = tvPersonalCardAll;
    this.tvPersonalCardBank = tvPersonalCardBank;
    this.tvPersonalCardInfo = tvPersonalCardInfo;
    this.tvPersonalCardJine = tvPersonalCardJine;
    this.tvPersonalCardName = tvPersonalCardName;
    this.tvPersonalCardShouxufei = tvPersonalCardShouxufei;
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

  /**
   * Inflates with no parent, so the root is not attached anywhere and the caller must add
   * getRoot() to a hierarchy.
   */
  @NonNull
  public static LayoutTixianPersonalCardFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTixianPersonalCardFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always given false; parent only lets the root's layout attributes become
    // layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_tixian_personal_card_final, parent, false);
    // A true flag with a null parent throws a NullPointerException here, so attaching needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout with these ids below it;
   * ViewBindings.findChildViewById searches the root's descendants.
   */
  @NonNull
  public static LayoutTixianPersonalCardFinalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the error path with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.etPersonalCardAccount;
      TextView etPersonalCardAccount = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCardAccount == null) {
        break missingId;
      }

      id = R.id.etPersonalCardBank;
      TextView etPersonalCardBank = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCardBank == null) {
        break missingId;
      }

      id = R.id.etPersonalCardJine;
      EditText etPersonalCardJine = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCardJine == null) {
        break missingId;
      }

      id = R.id.etPersonalCardLegal;
      TextView etPersonalCardLegal = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCardLegal == null) {
        break missingId;
      }

      id = R.id.etPersonalCardShouxufei;
      TextView etPersonalCardShouxufei = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCardShouxufei == null) {
        break missingId;
      }

      // The cast runs after the six lookups above, so a missing earlier view is reported first; if
      // the root is not a ConstraintLayout, a ClassCastException is thrown here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvPersonalCardAccount;
      TextView tvPersonalCardAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCardAccount == null) {
        break missingId;
      }

      id = R.id.tvPersonalCardAll;
      TextView tvPersonalCardAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCardAll == null) {
        break missingId;
      }

      id = R.id.tvPersonalCardBank;
      TextView tvPersonalCardBank = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCardBank == null) {
        break missingId;
      }

      id = R.id.tvPersonalCardInfo;
      TextView tvPersonalCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCardInfo == null) {
        break missingId;
      }

      id = R.id.tvPersonalCardJine;
      TextView tvPersonalCardJine = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCardJine == null) {
        break missingId;
      }

      id = R.id.tvPersonalCardName;
      TextView tvPersonalCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCardName == null) {
        break missingId;
      }

      id = R.id.tvPersonalCardShouxufei;
      TextView tvPersonalCardShouxufei = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCardShouxufei == null) {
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

      // Reached only when all 18 lookups succeeded; several arguments share a type, so swapping
      // two of them would compile but bind the wrong views.
      return new LayoutTixianPersonalCardFinalBinding((ConstraintLayout) rootView, barrier,
          etPersonalCardAccount, etPersonalCardBank, etPersonalCardJine, etPersonalCardLegal,
          etPersonalCardShouxufei, rootLayout, tv, tvPersonalCardAccount, tvPersonalCardAll,
          tvPersonalCardBank, tvPersonalCardInfo, tvPersonalCardJine, tvPersonalCardName,
          tvPersonalCardShouxufei, vDivider1, vDivider2, vDivider3, vDivider4);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, if only
    // vDivider4 is absent, every earlier lookup passes, id holds R.id.vDivider4 and the message
    // ends with ":id/vDivider4".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
