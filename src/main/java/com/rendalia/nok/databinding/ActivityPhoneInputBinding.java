/*
 * Binds the phone-input screen's layout to typed references: the phone, code and password fields,
 * the protocol controls, an indicator, the toolbar and a nested login-bottom binding. Both inflate
 * methods lead into bind, which resolves each child by id in a fixed order and builds the instance
 * only after every lookup has succeeded. The included login-bottom layout is not stored as a plain
 * view. bind hands it to LayoutLoginBottomBinding.bind and keeps the binding that call returns.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPhoneInputBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the root it receives to this type once all
   * children are found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btNext;

  @NonNull
  public final TextView btPwdFail;

  @NonNull
  public final TextView btPwdForget;

  /**
   * Declared as an ImageView rather than a checkable view, so this binding exposes no checked
   * state for it.
   */
  @NonNull
  public final ImageView cbProtocol;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final TextInputLayout etCodeLayout;

  @NonNull
  public final TextInputEditText etPhoneInput;

  @NonNull
  public final TextInputEditText etPwd;

  @NonNull
  public final TextInputLayout etPwdLayout;

  /**
   * Holds a binding for the included layout, not a View; the views inside that layout are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutLoginBottomBinding includeLoginBottom;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivPwdToggle;

  @NonNull
  public final ConstraintLayout llCodeInput;

  @NonNull
  public final LinearLayout llPhoneInput;

  @NonNull
  public final ConstraintLayout llPwdInput;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhonePrefix;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Assigns each argument unchanged and checks nothing; bind guarantees non-null values, so direct
   * callers must guarantee them too.
   */
  public ActivityPhoneInputBinding(@NonNull ConstraintLayout rootView, @NonNull YbButton btNext,
      @NonNull TextView btPwdFail, @NonNull TextView btPwdForget, @NonNull ImageView cbProtocol,
      @NonNull TextInputEditText etCode, @NonNull TextInputLayout etCodeLayout,
      @NonNull TextInputEditText etPhoneInput, @NonNull TextInputEditText etPwd,
      @NonNull TextInputLayout etPwdLayout, @NonNull LayoutLoginBottomBinding includeLoginBottom,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivPwdToggle,
      @NonNull ConstraintLayout llCodeInput, @NonNull LinearLayout llPhoneInput,
      @NonNull ConstraintLayout llPwdInput, @NonNull Toolbar toolbar, @NonNull TextView tvGetCode,
      @NonNull TextView tvPhonePrefix, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btPwdFail = btPwdFail;
    this.btPwdForget = btPwdForget;
    this.cbProtocol = cbProtocol;
    this.etCode = etCode;
    this.etCodeLayout = etCodeLayout;
    this.etPhoneInput = etPhoneInput;
    this.etPwd = etPwd;
    this.etPwdLayout = etPwdLayout;
    this.includeLoginBottom = includeLoginBottom;
    this.indicator = indicator;
    this.ivPwdToggle = ivPwdToggle;
    this.llCodeInput = llCodeInput;
    this.llPhoneInput = llPhoneInput;
    this.llPwdInput = llPwdInput;
    this.toolbar = toolbar;
    this.tvGetCode = tvGetCode;
    this.tvPhonePrefix = tvPhonePrefix;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that a non-null parent only provides layout params; when attachToParent is
    // true, the next lines attach the root by hand.
    View root = inflater.inflate(R.layout.activity_phone_input, parent, false);
    // Requires a non-null parent whenever attachToParent is true. The root is added before bind,
    // so a missing child throws after the view is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneInputBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing ends in the exception below.
    int id;
    // A failed lookup breaks out of this labeled block with id left at the failing id. For
    // example, if etCode is missing, id is R.id.etCode on exit and the error names that id.
    missingId: {
      id = R.id.btNext;
      YbButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.btPwdFail;
      TextView btPwdFail = ViewBindings.findChildViewById(rootView, id);
      if (btPwdFail == null) {
        break missingId;
      }

      id = R.id.btPwdForget;
      TextView btPwdForget = ViewBindings.findChildViewById(rootView, id);
      if (btPwdForget == null) {
        break missingId;
      }

      id = R.id.cbProtocol;
      ImageView cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.etCode;
      TextInputEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etCodeLayout;
      TextInputLayout etCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (etCodeLayout == null) {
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

      id = R.id.etPwdLayout;
      TextInputLayout etPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPwdLayout == null) {
        break missingId;
      }

      id = R.id.includeLoginBottom;
      // Found as a plain View, because this method only checks that it is present; the nested
      // binding class does the typed lookups inside it.
      View includeLoginBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeLoginBottom == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so the included layout is bound before indicator and
      // the later views are looked up. Its inner lookups happen inside that call and do not update
      // this method's id variable.
      LayoutLoginBottomBinding binding_includeLoginBottom = LayoutLoginBottomBinding.bind(includeLoginBottom);

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivPwdToggle;
      ImageView ivPwdToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdToggle == null) {
        break missingId;
      }

      id = R.id.llCodeInput;
      ConstraintLayout llCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (llCodeInput == null) {
        break missingId;
      }

      id = R.id.llPhoneInput;
      LinearLayout llPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneInput == null) {
        break missingId;
      }

      id = R.id.llPwdInput;
      ConstraintLayout llPwdInput = ViewBindings.findChildViewById(rootView, id);
      if (llPwdInput == null) {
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

      id = R.id.tvPhonePrefix;
      TextView tvPhonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePrefix == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded, the nested binding included;
      // binding_includeLoginBottom takes the includeLoginBottom slot in the constructor.
      return new ActivityPhoneInputBinding((ConstraintLayout) rootView, btNext, btPwdFail,
          btPwdForget, cbProtocol, etCode, etCodeLayout, etPhoneInput, etPwd, etPwdLayout,
          binding_includeLoginBottom, indicator, ivPwdToggle, llCodeInput, llPhoneInput, llPwdInput,
          toolbar, tvGetCode, tvPhonePrefix, tvProtocol);
    }
    // Converts the failing id to its resource name, such as "<app package>:id/etCode", so the
    // exception message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
