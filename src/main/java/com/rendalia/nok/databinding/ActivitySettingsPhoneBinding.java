/*
 * Turns the activity_settings_phone layout into a typed object whose public fields point at its
 * views. Both inflate overloads build the view tree and then hand its root to bind. bind looks up
 * twenty-two child views by id in a fixed order and constructs the object only once every one is
 * found. A missing view stops the lookup at once and raises NullPointerException naming that id,
 * so callers get either a fully populated binding or an exception, never a partial one. The fields
 * are final, so one instance refers to the same views for its whole lifetime.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; each other field is
 * one required view of the layout.
 */
public final class ActivitySettingsPhoneBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ConstraintLayout, so the layout's top
   * element has to be one, or a ClassCastException is thrown after all lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout ctlPhoneVerify;

  @NonNull
  public final ConstraintLayout ctlWeixinVerify;

  /**
   * Typed as TextView, not EditText like etVerification, so only the TextView API is reachable
   * through this field without a cast.
   */
  @NonNull
  public final TextView etPhone;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ShapeableImageView ivWechat;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final YbButton tvNext;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final TextView tvWeixin;

  /**
   * Filled from the view whose id is R.id.v; the field name and the id differ, so renaming either
   * one leaves the other unchanged.
   */
  @NonNull
  public final View vExtra;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * Stores the views as given without checking them. The non-null promise of the fields is kept by
   * bind, which reaches this constructor only after every lookup has returned a view.
   */
  public ActivitySettingsPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout ctlPhoneVerify,
      @NonNull ConstraintLayout ctlWeixinVerify, @NonNull TextView etPhone,
      @NonNull EditText etVerification, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivTip, @NonNull ShapeableImageView ivWechat, @NonNull Toolbar toolbar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvGetCode,
      @NonNull YbButton tvNext, @NonNull TextView tvPhone, @NonNull TextView tvTip,
      @NonNull TextView tvTip1, @NonNull TextView tvTitle, @NonNull TextView tvVerificationCode,
      @NonNull TextView tvWeixin, @NonNull View vExtra, @NonNull View vDivider1,
      @NonNull View vDivider2) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ctlPhoneVerify = ctlPhoneVerify;
    this.ctlWeixinVerify = ctlWeixinVerify;
    this.etPhone = etPhone;
    this.etVerification = etVerification;
    this.ivAvatar = ivAvatar;
    this.ivTip = ivTip;
    this.ivWechat = ivWechat;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.tvTitle = tvTitle;
    this.tvVerificationCode = tvVerificationCode;
    this.tvWeixin = tvWeixin;
    this.vExtra = vExtra;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so no parent supplies layout params
   * for the layout's root element.
   */
  @NonNull
  public static ActivitySettingsPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // the parent is still given so it can supply matching layout params for that root.
    View root = inflater.inflate(R.layout.activity_settings_phone, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent,
    // otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a root that lacks a required view is already in the parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Checks ids in the order written here, so when several views are missing the exception names
   * the first: with tvTip and tvTitle both absent it reports tvTip.
   */
  @NonNull
  public static ActivitySettingsPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.barrier;
      // findChildViewById is generic, so the result is cast to Barrier at this assignment; a view
      // of another class with this id raises ClassCastException rather than taking the
      // missing-view path.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ctlPhoneVerify;
      ConstraintLayout ctlPhoneVerify = ViewBindings.findChildViewById(rootView, id);
      if (ctlPhoneVerify == null) {
        break missingId;
      }

      id = R.id.ctlWeixinVerify;
      ConstraintLayout ctlWeixinVerify = ViewBindings.findChildViewById(rootView, id);
      if (ctlWeixinVerify == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etVerification;
      EditText etVerification = ViewBindings.findChildViewById(rootView, id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ShapeableImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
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

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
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

      id = R.id.tvWeixin;
      TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      id = R.id.v;
      View vExtra = ViewBindings.findChildViewById(rootView, id);
      if (vExtra == null) {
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

      // Reached only once all twenty-two lookups have returned a view.
      return new ActivitySettingsPhoneBinding((ConstraintLayout) rootView, barrier,
          ctlPhoneVerify, ctlWeixinVerify, etPhone, etVerification, ivAvatar, ivTip, ivWechat,
          toolbar, tv1, tv2, tvGetCode, tvNext, tvPhone, tvTip, tvTip1, tvTitle,
          tvVerificationCode, tvWeixin, vExtra, vDivider1, vDivider2);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into a
    // package:type/entry string, so a missing barrier is reported with a name ending in
    // id/barrier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
