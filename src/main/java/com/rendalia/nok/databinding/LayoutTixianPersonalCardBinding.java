/*
 * Holds typed references to the views of the R.layout.layout_tixian_personal_card layout, several
 * of them EditText fields paired with TextInputLayout containers. Callers get an instance from
 * inflate, which builds the tree and passes its root to bind, or they call bind directly on a tree
 * they already have. bind looks up every required child by id, stops at the first one absent, and
 * hands the found views to the constructor, which only stores them. The root is used as is and
 * cast to ConstraintLayout, while layout1 and layout2 are nested ConstraintLayouts found by id.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.rendalia.nok.R;

/**
 * Once construction succeeds, every field is final and non-null, so code holding an instance can
 * use any view without a null check or a lookup.
 */
public final class LayoutTixianPersonalCardBinding implements ViewBinding {
  /**
   * rootLayout and layout3 refer to the same root view, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * etCode and etCodeContainer are looked up separately by id. bind does not check that the
   * EditText sits inside the TextInputLayout, so that pairing holds only as far as the layout
   * provides it. The same applies to the other field and container pairs.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextInputLayout etCodeContainer;

  @NonNull
  public final EditText etPersonalCardAccount;

  @NonNull
  public final TextInputLayout etPersonalCardAccountContainer;

  @NonNull
  public final EditText etPersonalCardBank;

  @NonNull
  public final EditText etPersonalCardBank2;

  @NonNull
  public final TextInputLayout etPersonalCardBank2Container;

  @NonNull
  public final TextInputLayout etPersonalCardBankContainer;

  /**
   * Despite the et prefix, etPersonalCardLegal and etPhone are declared as TextView, so code using
   * them gets only the TextView API unless it casts.
   */
  @NonNull
  public final TextView etPersonalCardLegal;

  @NonNull
  public final EditText etPersonalCardShenFen;

  @NonNull
  public final TextInputLayout etPersonalCardShenFenContainer;

  @NonNull
  public final TextView etPhone;

  /**
   * layout1 and layout2 are child ConstraintLayouts that must each carry their own id, unlike
   * layout3, which is the root.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvLegal;

  @NonNull
  public final TextView tvPersonalCardGetCode;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider21;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDividerBank;

  @NonNull
  public final View vDividerLegal;

  /**
   * The constructor stores its arguments without checks. bind passes the root view both as
   * rootView and as root, which is why rootLayout and layout3 end up identical, so a direct caller
   * must supply views from one tree to keep that relation.
   */
  public LayoutTixianPersonalCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCode, @NonNull TextInputLayout etCodeContainer,
      @NonNull EditText etPersonalCardAccount,
      @NonNull TextInputLayout etPersonalCardAccountContainer,
      @NonNull EditText etPersonalCardBank, @NonNull EditText etPersonalCardBank2,
      @NonNull TextInputLayout etPersonalCardBank2Container,
      @NonNull TextInputLayout etPersonalCardBankContainer,
      @NonNull TextView etPersonalCardLegal, @NonNull EditText etPersonalCardShenFen,
      @NonNull TextInputLayout etPersonalCardShenFenContainer, @NonNull TextView etPhone,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull ConstraintLayout root, @NonNull TextView tv21, @NonNull TextView tv22,
      @NonNull TextView tv4, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tvLegal, @NonNull TextView tvPersonalCardGetCode,
      @NonNull View vDivider2, @NonNull View vDivider21, @NonNull View vDivider3,
      @NonNull View vDividerBank, @NonNull View vDividerLegal) {
    this.rootLayout = rootView;
    this.etCode = etCode;
    this.etCodeContainer = etCodeContainer;
    this.etPersonalCardAccount = etPersonalCardAccount;
    this.etPersonalCardAccountContainer = etPersonalCardAccountContainer;
    this.etPersonalCardBank = etPersonalCardBank;
    this.etPersonalCardBank2 = etPersonalCardBank2;
    this.etPersonalCardBank2Container = etPersonalCardBank2Container;
    this.etPersonalCardBankContainer = etPersonalCardBankContainer;
    this.etPersonalCardLegal = etPersonalCardLegal;
    this.etPersonalCardShenFen = etPersonalCardShenFen;
    this.etPersonalCardShenFenContainer = etPersonalCardShenFenContainer;
    this.etPhone = etPhone;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = root;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv4 = tv4;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvLegal = tvLegal;
    this.tvPersonalCardGetCode = tvPersonalCardGetCode;
    this.vDivider2 = vDivider2;
    this.vDivider21 = vDivider21;
    this.vDivider3 = vDivider3;
    this.vDividerBank = vDividerBank;
    this.vDividerLegal = vDividerLegal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object as layout3; this is what a caller adds to a parent or window.
    return rootLayout;
  }

  @NonNull
  public static LayoutTixianPersonalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived from one and the returned root is unattached,
    // so a caller that adds it later sets its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTixianPersonalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; adding the view by hand afterwards
    // keeps the inflated root as the value bind receives. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_tixian_personal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is missing, the exception comes after
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTixianPersonalCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this labelled block skips the return inside it, so reaching the lines after
    // it means a lookup failed and id names that view.
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etCodeContainer;
      // The generic lookup's result is assigned to TextInputLayout. If the view with this id has
      // another class, the assignment throws ClassCastException rather than reaching the
      // missing-view error.
      TextInputLayout etCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (etCodeContainer == null) {
        break missingId;
      }

      id = R.id.etPersonalCardAccount;
      EditText etPersonalCardAccount = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCardAccount == null) {
        break missingId;
      }

      id = R.id.etPersonalCardAccountContainer;
      TextInputLayout etPersonalCardAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCardAccountContainer == null) {
        break missingId;
      }

      id = R.id.etPersonalCardBank;
      EditText etPersonalCardBank = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCardBank == null) {
        break missingId;
      }

      id = R.id.etPersonalCardBank2;
      EditText etPersonalCardBank2 = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCardBank2 == null) {
        break missingId;
      }

      id = R.id.etPersonalCardBank2Container;
      TextInputLayout etPersonalCardBank2Container = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCardBank2Container == null) {
        break missingId;
      }

      id = R.id.etPersonalCardBankContainer;
      TextInputLayout etPersonalCardBankContainer = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCardBankContainer == null) {
        break missingId;
      }

      id = R.id.etPersonalCardLegal;
      TextView etPersonalCardLegal = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCardLegal == null) {
        break missingId;
      }

      id = R.id.etPersonalCardShenFen;
      EditText etPersonalCardShenFen = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCardShenFen == null) {
        break missingId;
      }

      id = R.id.etPersonalCardShenFenContainer;
      TextInputLayout etPersonalCardShenFenContainer = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCardShenFenContainer == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.layout1;
      // Unlike layout3, layout1 and layout2 need their own ids; a null here breaks out like any
      // other missing view.
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // A cast, not a lookup: the root needs no id, but it must be a ConstraintLayout or this
      // throws ClassCastException, once the fourteen lookups above have succeeded.
      ConstraintLayout layout3 = (ConstraintLayout) rootView;

      id = R.id.tv21;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tvLegal;
      TextView tvLegal = ViewBindings.findChildViewById(rootView, id);
      if (tvLegal == null) {
        break missingId;
      }

      // tvPersonalCardGetCode is required like every other child, so a layout without it fails in
      // bind, not later when the view is used.
      id = R.id.tvPersonalCardGetCode;
      TextView tvPersonalCardGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCardGetCode == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vDivider21;
      View vDivider21 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider21 == null) {
        break missingId;
      }

      id = R.id.vDivider3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.vDividerBank;
      View vDividerBank = ViewBindings.findChildViewById(rootView, id);
      if (vDividerBank == null) {
        break missingId;
      }

      id = R.id.vDividerLegal;
      View vDividerLegal = ViewBindings.findChildViewById(rootView, id);
      if (vDividerLegal == null) {
        break missingId;
      }

      // Reached only when all 27 id lookups have found a view; the root goes in twice, as rootView
      // and as layout3.
      return new LayoutTixianPersonalCardBinding((ConstraintLayout) rootView, etCode,
          etCodeContainer, etPersonalCardAccount, etPersonalCardAccountContainer,
          etPersonalCardBank, etPersonalCardBank2, etPersonalCardBank2Container,
          etPersonalCardBankContainer, etPersonalCardLegal, etPersonalCardShenFen,
          etPersonalCardShenFenContainer, etPhone, layout1, layout2, layout3, tv21, tv22, tv4, tv6,
          tv7, tv8, tvLegal, tvPersonalCardGetCode, vDivider2, vDivider21, vDivider3, vDividerBank,
          vDividerLegal);
    }
    // Example: if everything up to etPhone is found but layout1 is absent, id is R.id.layout1 and
    // the message ends with id/layout1. Later lookups never run, so only that first missing view
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the rule that a returned binding has no null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
