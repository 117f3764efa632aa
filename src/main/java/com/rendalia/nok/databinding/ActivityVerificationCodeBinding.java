/*
 * Binds the verification code screen's layout to typed fields. inflate loads
 * activity_verification_code and passes the root to bind, which resolves six required child views
 * by id before calling the constructor. All fields are final and are assigned once. A missing view
 * makes bind throw instead of returning a partly filled binding.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuo.customview.VerificationCodeView;
import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class ActivityVerificationCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btNext;

  /**
   * Holds the view whose id is icv; the field name differs from the id.
   */
  @NonNull
  public final VerificationCodeView codeView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginPwd;

  @NonNull
  public final TextView tvTip;

  public ActivityVerificationCodeBinding(@NonNull ConstraintLayout rootView, @NonNull YbButton btNext,
      @NonNull VerificationCodeView icv, @NonNull Toolbar toolbar, @NonNull TextView tvGetCode,
      @NonNull TextView tvLoginPwd, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.codeView = icv;
    this.toolbar = toolbar;
    this.tvGetCode = tvGetCode;
    this.tvLoginPwd = tvLoginPwd;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; parent only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.activity_verification_code, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Views are checked in this order, so if icv and tvTip are both absent, only icv is reported.
    missingId: {
      id = R.id.btNext;
      YbButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.icv;
      VerificationCodeView icv = ViewBindings.findChildViewById(rootView, id);
      if (icv == null) {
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

      id = R.id.tvLoginPwd;
      TextView tvLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPwd == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityVerificationCodeBinding((ConstraintLayout) rootView, btNext, icv, toolbar,
          tvGetCode, tvLoginPwd, tvTip);
    }
    // The resource name, such as one ending in ":id/icv", makes the missing view identifiable in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
