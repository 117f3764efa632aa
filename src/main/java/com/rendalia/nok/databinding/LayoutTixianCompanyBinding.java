/*
 * Binds the layout layout_tixian_company to typed fields, one for each required child and two for
 * the root ConstraintLayout. inflate creates the tree from the resource, can add it to a parent,
 * and passes it to bind. bind resolves each id with ViewBindings.findChildViewById in a fixed
 * order. The first missing id stops the lookups and becomes a NullPointerException naming that
 * resource. Otherwise every handle is passed to the constructor, which only stores it. The fields
 * are final, so a binding always refers to the one tree it was built from. A new tree needs a new
 * binding.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.rendalia.nok.R;

/**
 * Instances hold no state beyond the view handles, so the same tree can be bound more than once;
 * each binding then refers to the same view objects.
 */
public final class LayoutTixianCompanyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved as EditText, so the id must be on an EditText or a subclass of it in the layout, or
   * the assignment from the lookup fails with a ClassCastException.
   */
  @NonNull
  public final EditText etCode;

  /**
   * A material TextInputLayout; like etCompanyAccountContainer, it is typed separately from the
   * EditText beside it, so both ids must be present.
   */
  @NonNull
  public final TextInputLayout etCodeContainer;

  @NonNull
  public final EditText etCompanyAccount;

  @NonNull
  public final TextInputLayout etCompanyAccountContainer;

  @NonNull
  public final TextView etCompanyBank;

  @NonNull
  public final TextView etCompanyBank2;

  @NonNull
  public final ImageView etCompanyBank2Arrow;

  /**
   * Bank-selector views appear in pairs here: etCompanyBank with etCompanyBankArrow and
   * etCompanyBankContainer, and etCompanyBank2 with the matching 2-suffixed fields. Each of these
   * is required on its own.
   */
  @NonNull
  public final ImageView etCompanyBankArrow;

  @NonNull
  public final ConstraintLayout etCompanyBankContainer;

  @NonNull
  public final ConstraintLayout etCompanyBankContainer2;

  @NonNull
  public final TextView etCompanyName;

  @NonNull
  public final TextView etPhone;

  /**
   * Typed ConstraintLayout, so the id must sit on a ConstraintLayout or a subclass of it; layout2
   * has the same rule.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvCompanyGetCode;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider21;

  @NonNull
  public final View vDividerBank;

  /**
   * Assigns the arguments as given, with no null checks or copying; bind is the path that
   * guarantees each one is non-null.
   */
  public LayoutTixianCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull TextInputLayout etCodeContainer, @NonNull EditText etCompanyAccount,
      @NonNull TextInputLayout etCompanyAccountContainer, @NonNull TextView etCompanyBank,
      @NonNull TextView etCompanyBank2, @NonNull ImageView etCompanyBank2Arrow,
      @NonNull ImageView etCompanyBankArrow, @NonNull ConstraintLayout etCompanyBankContainer,
      @NonNull ConstraintLayout etCompanyBankContainer2, @NonNull TextView etCompanyName,
      @NonNull TextView etPhone, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout root, @NonNull TextView tv2,
      @NonNull TextView tv21, @NonNull TextView tv22, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tvCompanyGetCode, @NonNull View vDivider1, @NonNull View vDivider2,
      @NonNull View vDivider21, @NonNull View vDividerBank) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etCodeContainer = etCodeContainer;
    this.etCompanyAccount = etCompanyAccount;
    this.etCompanyAccountContainer = etCompanyAccountContainer;
    this.etCompanyBank = etCompanyBank;
    this.etCompanyBank2 = etCompanyBank2;
    this.etCompanyBank2Arrow = etCompanyBank2Arrow;
    this.etCompanyBankArrow = etCompanyBankArrow;
    this.etCompanyBankContainer = etCompanyBankContainer;
    this.etCompanyBankContainer2 = etCompanyBankContainer2;
    this.etCompanyName = etCompanyName;
    this.etPhone = etPhone;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.root = root;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvCompanyGetCode = tvCompanyGetCode;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider21 = vDivider21;
    this.vDividerBank = vDividerBank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives the outer view that owns every bound child; this is what a caller adds to a container
    // or sets as content.
    return rootView;
  }

  @NonNull
  public static LayoutTixianCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the caller must then
    // place getRoot into the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTixianCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; attaching is left to the addView below, so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.layout_tixian_company, parent, false);
    // Relies on parent being non-null whenever attachToParent is true; otherwise addView throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates all child lookups to bind, so a layout missing an id fails here with the same
    // exception as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static LayoutTixianCompanyBinding bind(@NonNull View rootView) {
    // Always updated before each lookup, so after a break it holds the id of the failed lookup and
    // no other.
    int id;
    // The labelled block gives every missing view a single exit; reaching the statements after the
    // block means exactly one lookup returned null.
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etCodeContainer;
      // findChildViewById searches the children of rootView, not rootView itself, which is why
      // root is taken by casting instead of by lookup.
      TextInputLayout etCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (etCodeContainer == null) {
        break missingId;
      }

      id = R.id.etCompanyAccount;
      EditText etCompanyAccount = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyAccount == null) {
        break missingId;
      }

      id = R.id.etCompanyAccountContainer;
      TextInputLayout etCompanyAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyAccountContainer == null) {
        break missingId;
      }

      id = R.id.etCompanyBank;
      TextView etCompanyBank = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyBank == null) {
        break missingId;
      }

      id = R.id.etCompanyBank2;
      TextView etCompanyBank2 = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyBank2 == null) {
        break missingId;
      }

      id = R.id.etCompanyBank2Arrow;
      ImageView etCompanyBank2Arrow = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyBank2Arrow == null) {
        break missingId;
      }

      id = R.id.etCompanyBankArrow;
      ImageView etCompanyBankArrow = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyBankArrow == null) {
        break missingId;
      }

      id = R.id.etCompanyBankContainer;
      ConstraintLayout etCompanyBankContainer = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyBankContainer == null) {
        break missingId;
      }

      id = R.id.etCompanyBankContainer2;
      ConstraintLayout etCompanyBankContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyBankContainer2 == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      TextView etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // This cast runs only after layout2 has been found, so a missing earlier id is reported
      // before a non-ConstraintLayout root would raise ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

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

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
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

      // The getter's views are resolved as TextViews, so any TextView subclass such as a Button
      // also passes the type check.
      id = R.id.tvCompanyGetCode;
      TextView tvCompanyGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyGetCode == null) {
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

      id = R.id.vDivider21;
      View vDivider21 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider21 == null) {
        break missingId;
      }

      // The last check; once it passes, every required child is non-null and construction cannot
      // fail.
      id = R.id.vDividerBank;
      View vDividerBank = ViewBindings.findChildViewById(rootView, id);
      if (vDividerBank == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, because several
      // neighbouring parameters share a type and a swap would still compile.
      return new LayoutTixianCompanyBinding((ConstraintLayout) rootView, etCode, etCodeContainer,
          etCompanyAccount, etCompanyAccountContainer, etCompanyBank, etCompanyBank2,
          etCompanyBank2Arrow, etCompanyBankArrow, etCompanyBankContainer, etCompanyBankContainer2,
          etCompanyName, etPhone, layout1, layout2, root, tv2, tv21, tv22, tv3, tv4, tv5, tv6, tv7,
          tvCompanyGetCode, vDivider1, vDivider2, vDivider21, vDividerBank);
    }
    // getResourceName looks up the entry name for the id that failed; if tv21 were the first
    // missing child, the name would end in id/tv21.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message by appending the resource name, giving Missing required view with ID:
    // followed by a name such as package:id/tv21.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
