/*
 * Binds the password login screen's layout to typed fields. inflate loads activity_pwd_login and
 * passes its root to bind, which finds the seven required child views by id and hands them, with
 * the root, to the constructor. Each field is final and set once. bind throws if any view is
 * absent, so a binding it returns has every field filled.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class ActivityPwdLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btNext;

  @NonNull
  public final TextView btPwdForget;

  /**
   * Holds the view whose id is etPwd; the field name differs from the id.
   */
  @NonNull
  public final EditText pwdEdit;

  @NonNull
  public final ImageView ivPwdToggle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vDivider;

  public ActivityPwdLoginBinding(@NonNull ConstraintLayout rootView, @NonNull YbButton btNext,
      @NonNull TextView btPwdForget, @NonNull EditText etPwd, @NonNull ImageView ivPwdToggle,
      @NonNull Toolbar toolbar, @NonNull TextView tvTip, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btPwdForget = btPwdForget;
    this.pwdEdit = etPwd;
    this.ivPwdToggle = ivPwdToggle;
    this.toolbar = toolbar;
    this.tvTip = tvTip;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the new root, not parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_pwd_login, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run in field order; for example, if both etPwd and tvTip are missing, only etPwd is
    // named in the exception.
    missingId: {
      id = R.id.btNext;
      YbButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.btPwdForget;
      TextView btPwdForget = ViewBindings.findChildViewById(rootView, id);
      if (btPwdForget == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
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

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityPwdLoginBinding((ConstraintLayout) rootView, btNext, btPwdForget, etPwd,
          ivPwdToggle, toolbar, tvTip, vDivider);
    }
    // Turns the numeric id into its full resource name, so the message names the view instead of
    // showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
