/*
 * Holds typed references to the views of the R.layout.layout_tixian_company_final layout, so
 * callers can reach them without their own id lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind is the one place where each required child is looked up and
 * checked, and the constructor only stores what bind found. Every field is final and points into
 * that one tree, so a binding stays tied to the views it was created from.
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
 * Once construction succeeds, every field is non-null and fixed, so code holding an instance can
 * read any view without a null check.
 */
public final class LayoutTixianCompanyFinalBinding implements ViewBinding {
  /**
   * rootLayout is the same object as layout1: both hold the root view given to bind, not a
   * separate child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView etCompanyAccount;

  @NonNull
  public final TextView etCompanyBank;

  /**
   * etCompanyJine is the only field here declared as EditText; the other et-prefixed fields are
   * declared as TextView, so only this one exposes the EditText API without a cast.
   */
  @NonNull
  public final EditText etCompanyJine;

  @NonNull
  public final TextView etCompanyName;

  @NonNull
  public final TextView etCompanyShouxufei;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCompanyAccount;

  @NonNull
  public final TextView tvCompanyAll;

  @NonNull
  public final TextView tvCompanyBank;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvCompanyJine;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyShouxufei;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider4;

  /**
   * The constructor does no lookup or null check of its own. bind passes the root view both as
   * rootView and as root, which is why rootLayout and layout1 match, so a direct caller must
   * supply views from one tree to keep that relation.
   */
  public LayoutTixianCompanyFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView etCompanyAccount, @NonNull TextView etCompanyBank,
      @NonNull EditText etCompanyJine, @NonNull TextView etCompanyName,
      @NonNull TextView etCompanyShouxufei, @NonNull ConstraintLayout root, @NonNull TextView tv,
      @NonNull TextView tvCompanyAccount, @NonNull TextView tvCompanyAll,
      @NonNull TextView tvCompanyBank, @NonNull TextView tvCompanyInfo,
      @NonNull TextView tvCompanyJine, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyShouxufei, @NonNull View vDivider1, @NonNull View vDivider2,
      @NonNull View vDivider3, @NonNull View vDivider4) {
    this.rootLayout = rootView;
    this.barrier = barrier;
    this.etCompanyAccount = etCompanyAccount;
    this.etCompanyBank = etCompanyBank;
    this.etCompanyJine = etCompanyJine;
    this.etCompanyName = etCompanyName;
    this.etCompanyShouxufei = etCompanyShouxufei;
    this.layout1 = root;
    this.tv = tv;
    this.tvCompanyAccount = tvCompanyAccount;
    this.tvCompanyAll = tvCompanyAll;
    this.tvCompanyBank = tvCompanyBank;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvCompanyJine = tvCompanyJine;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyShouxufei = tvCompanyShouxufei;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vDivider4 = vDivider4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the root of the bound tree and also layout1; it is what a caller adds to a parent or
    // window.
    return rootLayout;
  }

  @NonNull
  public static LayoutTixianCompanyFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and the
    // returned root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTixianCompanyFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout params, and adding the view
    // by hand keeps the inflated root as the value passed to bind. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_tixian_company_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is missing, the exception comes after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTixianCompanyFinalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return inside it, so
    // control reaches the error path below with id still holding the id that was just tried.
    missingId: {
      id = R.id.barrier;
      // findChildViewById returns null instead of throwing when nothing under rootView has this
      // id, which is what each null check relies on.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.etCompanyAccount;
      TextView etCompanyAccount = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyAccount == null) {
        break missingId;
      }

      id = R.id.etCompanyBank;
      TextView etCompanyBank = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyBank == null) {
        break missingId;
      }

      id = R.id.etCompanyJine;
      EditText etCompanyJine = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyJine == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      TextView etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etCompanyShouxufei;
      TextView etCompanyShouxufei = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyShouxufei == null) {
        break missingId;
      }

      // The root is cast, not searched for. If the layout's root is not a ConstraintLayout, this
      // throws ClassCastException, after the six lookups above and before the rest.
      ConstraintLayout layout1 = (ConstraintLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCompanyAccount;
      TextView tvCompanyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAccount == null) {
        break missingId;
      }

      id = R.id.tvCompanyAll;
      TextView tvCompanyAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAll == null) {
        break missingId;
      }

      id = R.id.tvCompanyBank;
      TextView tvCompanyBank = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyBank == null) {
        break missingId;
      }

      id = R.id.tvCompanyInfo;
      TextView tvCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tvCompanyJine;
      TextView tvCompanyJine = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyJine == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyShouxufei;
      TextView tvCompanyShouxufei = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyShouxufei == null) {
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

      return new LayoutTixianCompanyFinalBinding((ConstraintLayout) rootView, barrier,
          etCompanyAccount, etCompanyBank, etCompanyJine, etCompanyName, etCompanyShouxufei,
          layout1, tv, tvCompanyAccount, tvCompanyAll, tvCompanyBank, tvCompanyInfo, tvCompanyJine,
          tvCompanyName, tvCompanyShouxufei, vDivider1, vDivider2, vDivider3, vDivider4);
    }
    // Example: if barrier and etCompanyAccount are found but etCompanyBank is not, id is
    // R.id.etCompanyBank here and the message ends with id/etCompanyBank. Only the first missing
    // view is named, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the rule that a returned binding has every view
    // present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
