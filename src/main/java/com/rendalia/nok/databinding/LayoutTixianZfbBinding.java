/*
 * Binds the views of layout_tixian_zfb, where three EditText inputs each sit inside their own
 * TextInputLayout, and each container is bound as a separate field. inflate creates the tree from
 * the layout and delegates to bind. bind fetches 17 children by id in a fixed sequence, takes the
 * root itself as rootLayout, and constructs the binding only when every lookup has succeeded. The
 * fields are final, so a binding stays tied to the tree it was created from. A missing view stops
 * bind with an exception naming that view's id.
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

import com.google.android.material.textfield.TextInputLayout;
import com.rendalia.nok.R;

/**
 * Fields are non-null only because bind checks every lookup; the constructor accepts its arguments
 * without validation.
 */
public final class LayoutTixianZfbBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText etZfbAccount;

  /**
   * Container of etZfbAccount; both are required on their own, so a layout that keeps the
   * container but drops or renames the inner EditText still fails bind.
   */
  @NonNull
  public final TextInputLayout etZfbAccountContainer;

  @NonNull
  public final EditText etZfbName;

  @NonNull
  public final TextInputLayout etZfbNameContainer;

  /**
   * Declared as a TextView, unlike the other three et fields, so any TextView at this id,
   * including an EditText, satisfies bind.
   */
  @NonNull
  public final TextView etZfbPhone;

  @NonNull
  public final EditText etZfbVerification;

  @NonNull
  public final TextInputLayout etZfbVerificationContainer;

  /**
   * The same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvZfbAccount;

  @NonNull
  public final TextView tvZfbAuthAction;

  @NonNull
  public final TextView tvZfbGetCode;

  @NonNull
  public final TextView tvZfbName;

  @NonNull
  public final TextView tvZfbPhone;

  @NonNull
  public final TextView tvZfbVerificationCode;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  /**
   * The parameter order must match the single call in bind; many parameters share a type, so a
   * misordered argument would still compile.
   */
  public LayoutTixianZfbBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull EditText etZfbAccount, @NonNull TextInputLayout etZfbAccountContainer,
      @NonNull EditText etZfbName, @NonNull TextInputLayout etZfbNameContainer,
      @NonNull TextView etZfbPhone, @NonNull EditText etZfbVerification,
      @NonNull TextInputLayout etZfbVerificationContainer, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvZfbAccount, @NonNull TextView tvZfbAuthAction,
      @NonNull TextView tvZfbGetCode, @NonNull TextView tvZfbName, @NonNull TextView tvZfbPhone,
      @NonNull TextView tvZfbVerificationCode, @NonNull View vDivider1, @NonNull View vDivider2,
      @NonNull View vDivider3) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etZfbAccount = etZfbAccount;
    this.etZfbAccountContainer = etZfbAccountContainer;
    this.etZfbName = etZfbName;
    this.etZfbNameContainer = etZfbNameContainer;
    this.etZfbPhone = etZfbPhone;
    this.etZfbVerification = etZfbVerification;
    this.etZfbVerificationContainer = etZfbVerificationContainer;
    this.rootLayout = rootLayout;
    this.tvZfbAccount = tvZfbAccount;
    this.tvZfbAuthAction = tvZfbAuthAction;
    this.tvZfbGetCode = tvZfbGetCode;
    this.tvZfbName = tvZfbName;
    this.tvZfbPhone = tvZfbPhone;
    this.tvZfbVerificationCode = tvZfbVerificationCode;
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
   * Same as inflating with a null parent and no attachment, so the root stays detached until the
   * caller adds it to a container.
   */
  @NonNull
  public static LayoutTixianZfbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTixianZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only lets the root's layout attributes be resolved
    // against it.
    View root = inflater.inflate(R.layout.layout_tixian_zfb, parent, false);
    // Attaching is done by hand after inflating, so parent must be non-null whenever the flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on a tree inflated elsewhere, as long as its root is a ConstraintLayout
   * holding all 17 ids.
   */
  @NonNull
  public static LayoutTixianZfbBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break in this block jumps past the return to the code that reports the failed id.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.etZfbAccount;
      EditText etZfbAccount = ViewBindings.findChildViewById(rootView, id);
      if (etZfbAccount == null) {
        break missingId;
      }

      id = R.id.etZfbAccountContainer;
      TextInputLayout etZfbAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (etZfbAccountContainer == null) {
        break missingId;
      }

      id = R.id.etZfbName;
      EditText etZfbName = ViewBindings.findChildViewById(rootView, id);
      if (etZfbName == null) {
        break missingId;
      }

      id = R.id.etZfbNameContainer;
      TextInputLayout etZfbNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (etZfbNameContainer == null) {
        break missingId;
      }

      id = R.id.etZfbPhone;
      TextView etZfbPhone = ViewBindings.findChildViewById(rootView, id);
      if (etZfbPhone == null) {
        break missingId;
      }

      id = R.id.etZfbVerification;
      EditText etZfbVerification = ViewBindings.findChildViewById(rootView, id);
      if (etZfbVerification == null) {
        break missingId;
      }

      id = R.id.etZfbVerificationContainer;
      TextInputLayout etZfbVerificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (etZfbVerificationContainer == null) {
        break missingId;
      }

      // If the root is another type, a ClassCastException is thrown here, but only after the eight
      // lookups above have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvZfbAccount;
      TextView tvZfbAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbAccount == null) {
        break missingId;
      }

      id = R.id.tvZfbAuthAction;
      TextView tvZfbAuthAction = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbAuthAction == null) {
        break missingId;
      }

      id = R.id.tvZfbGetCode;
      TextView tvZfbGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbGetCode == null) {
        break missingId;
      }

      id = R.id.tvZfbName;
      TextView tvZfbName = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbName == null) {
        break missingId;
      }

      id = R.id.tvZfbPhone;
      TextView tvZfbPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbPhone == null) {
        break missingId;
      }

      id = R.id.tvZfbVerificationCode;
      TextView tvZfbVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbVerificationCode == null) {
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

      // Runs only after all 17 children were found; the root is cast again for the rootView
      // argument, which is the same object as rootLayout.
      return new LayoutTixianZfbBinding((ConstraintLayout) rootView, barrier, etZfbAccount,
          etZfbAccountContainer, etZfbName, etZfbNameContainer, etZfbPhone, etZfbVerification,
          etZfbVerificationContainer, rootLayout, tvZfbAccount, tvZfbAuthAction, tvZfbGetCode,
          tvZfbName, tvZfbPhone, tvZfbVerificationCode, vDivider1, vDivider2, vDivider3);
    }
    // For example, if the layout lacks tvZfbGetCode, the first ten lookups succeed, the eleventh
    // leaves id at R.id.tvZfbGetCode, and the message names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
