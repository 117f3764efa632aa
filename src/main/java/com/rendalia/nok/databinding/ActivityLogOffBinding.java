/*
 * Holds typed references to every view in the activity_log_off layout so screen code can reach
 * them without repeated lookups. Callers go through either inflate overload, which inflates the
 * layout and passes its root to bind, or call bind directly on a root they have already inflated.
 * bind looks up each required id in a fixed order and constructs the holder only when all of them
 * are found. The first id that cannot be found stops the lookup with a NullPointerException that
 * names that id. The fields are final, so a holder keeps the same view objects for its whole life.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class ActivityLogOffBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout ctlPhoneVerify;

  /**
   * Typed as TextView, unlike etReason and etVerification, which are EditText, so any editing
   * calls on it need a cast.
   */
  @NonNull
  public final TextView etPhone;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final YbButton tvNext;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  /**
   * Stores the references without checking them. bind is the path that guarantees each one is
   * non-null, so code that calls this constructor directly takes on that guarantee itself.
   */
  public ActivityLogOffBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout ctlPhoneVerify, @NonNull TextView etPhone,
      @NonNull EditText etReason, @NonNull EditText etVerification, @NonNull Toolbar toolbar,
      @NonNull TextView tvGetCode, @NonNull YbButton tvNext, @NonNull TextView tvPhone,
      @NonNull TextView tvReason, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvVerificationCode, @NonNull View vDivider1, @NonNull View vDivider2,
      @NonNull View vDivider3) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ctlPhoneVerify = ctlPhoneVerify;
    this.etPhone = etPhone;
    this.etReason = etReason;
    this.etVerification = etVerification;
    this.toolbar = toolbar;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvReason = tvReason;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvVerificationCode = tvVerificationCode;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
  }

  /**
   * Returns the same ConstraintLayout that bind received. This is the view to show or add to a
   * container, and the other fields are its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_ attributes on the layout's root element
   * are not turned into LayoutParams until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutParams are built for it, but attach is always false, so
    // the add is decided here. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_log_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this labelled block. The code after the block then runs
    // only on failure, and a full success returns from inside the block.
    missingId: {
      // id is set before every lookup, so after a break it still holds the id that failed. For
      // example, if tvNext is absent, id equals R.id.tvNext when the error message is built.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ctlPhoneVerify;
      ConstraintLayout ctlPhoneVerify = ViewBindings.findChildViewById(rootView, id);
      if (ctlPhoneVerify == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.etVerification;
      EditText etVerification = ViewBindings.findChildViewById(rootView, id);
      if (etVerification == null) {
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

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVerificationCode;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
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

      // The cast assumes the inflated layout's root is a ConstraintLayout. Passing any other root
      // type throws ClassCastException rather than the missing-view error.
      return new ActivityLogOffBinding((ConstraintLayout) rootView, barrier, ctlPhoneVerify,
          etPhone, etReason, etVerification, toolbar, tvGetCode, tvNext, tvPhone, tvReason, tvTip,
          tvTitle, tvVerificationCode, vDivider1, vDivider2, vDivider3);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
