/*
 * Gives typed access to the views of the activity_settings_phone_bind layout under its
 * ConstraintLayout root, including one Barrier and two dividers. inflate builds the tree and
 * passes the root to bind. bind looks up eleven required views by id in a fixed order and either
 * passes them all to the constructor or throws NullPointerException naming the first id not found.
 * The constructor itself checks nothing, so the non-null fields depend on going through bind.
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

/**
 * Every field is final and set once, so the references stay fixed for the life of the binding
 * object.
 */
public final class ActivitySettingsPhoneBindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that positions other views and draws nothing itself. bind still
   * treats it as required, like any other view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Typed as YbButton while the other tv-prefixed fields are TextView, so the cast in bind
   * requires a YbButton under this id.
   */
  @NonNull
  public final YbButton tvNext;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVerificationCode;

  /**
   * Both dividers are typed as plain View, so a view of any class with the matching id satisfies
   * the lookup and cannot fail a cast.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  public ActivitySettingsPhoneBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull EditText etPhone, @NonNull EditText etVerification,
      @NonNull Toolbar toolbar, @NonNull TextView tvGetCode, @NonNull YbButton tvNext,
      @NonNull TextView tvPhone, @NonNull TextView tvTip, @NonNull TextView tvVerificationCode,
      @NonNull View vDivider1, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etPhone = etPhone;
    this.etVerification = etVerification;
    this.toolbar = toolbar;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvTip = tvTip;
    this.tvVerificationCode = tvVerificationCode;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for the root's layout params; the manual addView below does
    // the attaching, and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings_phone_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every listed view must exist under rootView, including the Barrier and the plain dividers.
   * Removing one of them from the layout makes bind throw NullPointerException naming it, for
   * example "com.rendalia.nok:id/vDivider2".
   */
  @NonNull
  public static ActivitySettingsPhoneBindBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    // The barrier is checked first and vDivider2 last. If the barrier and etPhone are both absent,
    // only the barrier's id appears in the message.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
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

      // Reached only after all eleven lookups returned views; a root that is not a
      // ConstraintLayout fails this cast with ClassCastException instead of the missing-view
      // exception.
      return new ActivitySettingsPhoneBindBinding((ConstraintLayout) rootView, barrier, etPhone,
          etVerification, toolbar, tvGetCode, tvNext, tvPhone, tvTip, tvVerificationCode, vDivider1,
          vDivider2);
    }
    // Resolves id, which still holds the failed lookup's resource id, into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
