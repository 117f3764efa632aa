/*
 * Turns the activity_settings_pwd layout into a typed object holding twenty-three child views,
 * among them four TextInputEditText fields, the ImageView ivPwdToggle and five divider views. Both
 * inflate overloads end in bind, which resolves every id under the root in a fixed sequence. bind
 * constructs the binding only when all of them are present. The first id that resolves to nothing
 * ends the search and is reported by name in a NullPointerException, so a caller never receives a
 * binding with an empty field.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

/**
 * Each public field is final and set once by the constructor; getRoot exposes rootView as the
 * ViewBinding root.
 */
public final class ActivitySettingsPwdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout ctlPhoneInput;

  /**
   * Unlike etPhoneInput, which is a TextInputEditText, this field is typed TextView, so EditText
   * methods are not reachable through it without a cast.
   */
  @NonNull
  public final TextView etPhone;

  /**
   * etPhoneInput, etPwd, etPwdConfirm and etVerification all share this type, and bind casts each
   * lookup result to it.
   */
  @NonNull
  public final TextInputEditText etPhoneInput;

  @NonNull
  public final TextInputEditText etPwd;

  @NonNull
  public final TextInputEditText etPwdConfirm;

  @NonNull
  public final TextInputEditText etVerification;

  @NonNull
  public final ImageView ivPwdToggle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final YbButton tvNext;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhonePrefix;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvPwdConfirm;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvVerificationCode;

  /**
   * vDivider has no digit while the others run 1 to 4; bind looks up all five by their own ids, so
   * none of them is optional.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider4;

  /**
   * Assigns each argument to its field without validation; bind is the path that guarantees none
   * is null.
   */
  public ActivitySettingsPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout ctlPhoneInput,
      @NonNull TextView etPhone, @NonNull TextInputEditText etPhoneInput,
      @NonNull TextInputEditText etPwd, @NonNull TextInputEditText etPwdConfirm,
      @NonNull TextInputEditText etVerification, @NonNull ImageView ivPwdToggle,
      @NonNull Toolbar toolbar, @NonNull TextView tvGetCode, @NonNull YbButton tvNext,
      @NonNull TextView tvPhone, @NonNull TextView tvPhonePrefix, @NonNull TextView tvPwd,
      @NonNull TextView tvPwdConfirm, @NonNull TextView tvTip, @NonNull TextView tvTip1,
      @NonNull TextView tvVerificationCode, @NonNull View vDivider, @NonNull View vDivider1,
      @NonNull View vDivider2, @NonNull View vDivider3, @NonNull View vDivider4) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ctlPhoneInput = ctlPhoneInput;
    this.etPhone = etPhone;
    this.etPhoneInput = etPhoneInput;
    this.etPwd = etPwd;
    this.etPwdConfirm = etPwdConfirm;
    this.etVerification = etVerification;
    this.ivPwdToggle = ivPwdToggle;
    this.toolbar = toolbar;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvPhonePrefix = tvPhonePrefix;
    this.tvPwd = tvPwd;
    this.tvPwdConfirm = tvPwdConfirm;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.tvVerificationCode = tvVerificationCode;
    this.vDivider = vDivider;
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
  public static ActivitySettingsPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so there is no attaching and no parent supplies layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout's own root, which bind needs as rootView; parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_settings_pwd, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows attaching, so on a missing view the root stays added to the parent while the
    // exception propagates.
    return bind(root);
  }

  /**
   * Lookup order fixes which id is named when several are missing: with both etPwd and vDivider4
   * absent, etPwd is reported because it is checked earlier.
   */
  @NonNull
  public static ActivitySettingsPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.barrier;
      // The generic lookup is cast to Barrier at this assignment, so a different view class under
      // R.id.barrier throws ClassCastException, not the missing-view exception.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ctlPhoneInput;
      ConstraintLayout ctlPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (ctlPhoneInput == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPhoneInput;
      TextInputEditText etPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneInput == null) {
        break missingId;
      }

      id = R.id.etPwd;
      TextInputEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etPwdConfirm;
      TextInputEditText etPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPwdConfirm == null) {
        break missingId;
      }

      id = R.id.etVerification;
      TextInputEditText etVerification = ViewBindings.findChildViewById(rootView, id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.ivPwdToggle;
      ImageView ivPwdToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdToggle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvNext;
      YbButton tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhonePrefix;
      TextView tvPhonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePrefix == null) {
        break missingId;
      }

      id = R.id.tvPwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tvPwdConfirm;
      TextView tvPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdConfirm == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvVerificationCode;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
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

      // All twenty-three lookups have succeeded here; rootView must itself be a ConstraintLayout
      // or the cast throws.
      return new ActivitySettingsPwdBinding((ConstraintLayout) rootView, barrier, ctlPhoneInput,
          etPhone, etPhoneInput, etPwd, etPwdConfirm, etVerification, ivPwdToggle, toolbar,
          tvGetCode, tvNext, tvPhone, tvPhonePrefix, tvPwd, tvPwdConfirm, tvTip, tvTip1,
          tvVerificationCode, vDivider, vDivider1, vDivider2, vDivider3, vDivider4);
    }
    // id still carries the id that broke out; getResourceName expands it to package:type/entry,
    // for instance a name ending in id/vDivider4 when that divider is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
