/*
 * Holds typed, final references to the activity_bind_auth layout: a ConstraintLayout root, a
 * toolbar, a LinearLayout container and eight SettingItemView rows. Both inflate overloads end in
 * bind. bind looks up the ten children by id in a fixed order and either builds the binding with
 * all of them or throws an exception naming the first one absent.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.settings.SettingItemView;

public final class ActivityBindAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Checked first in bind, so if it is absent, that is reported before any row is looked up.
   */
  @NonNull
  public final LinearLayout llAuthContainer;

  /**
   * The eight SettingItemView fields all share one type, so the constructor cannot catch two of
   * them passed in swapped positions.
   */
  @NonNull
  public final SettingItemView settingInfoAuth;

  @NonNull
  public final SettingItemView settingJD;

  @NonNull
  public final SettingItemView settingMeiTuan;

  @NonNull
  public final SettingItemView settingPDD;

  @NonNull
  public final SettingItemView settingTB;

  @NonNull
  public final SettingItemView settingTIXIAN;

  @NonNull
  public final SettingItemView settingVip;

  @NonNull
  public final SettingItemView settingWechat;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores references only. Each field is non-null because bind reaches this call only after all
   * ten lookups succeeded.
   */
  public ActivityBindAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAuthContainer, @NonNull SettingItemView settingInfoAuth,
      @NonNull SettingItemView settingJD, @NonNull SettingItemView settingMeiTuan,
      @NonNull SettingItemView settingPDD, @NonNull SettingItemView settingTB,
      @NonNull SettingItemView settingTIXIAN, @NonNull SettingItemView settingVip,
      @NonNull SettingItemView settingWechat, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.llAuthContainer = llAuthContainer;
    this.settingInfoAuth = settingInfoAuth;
    this.settingJD = settingJD;
    this.settingMeiTuan = settingMeiTuan;
    this.settingPDD = settingPDD;
    this.settingTB = settingTB;
    this.settingTIXIAN = settingTIXIAN;
    this.settingVip = settingVip;
    this.settingWechat = settingWechat;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no container layout parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that addView below attaches the view exactly once. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAuthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so on a break it names the first missing view. Example:
    // llAuthContainer and settingInfoAuth are found but settingJD is absent, so the error names
    // settingJD and the remaining seven ids are never tried.
    missingId: {
      id = R.id.llAuthContainer;
      LinearLayout llAuthContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAuthContainer == null) {
        break missingId;
      }

      id = R.id.settingInfoAuth;
      SettingItemView settingInfoAuth = ViewBindings.findChildViewById(rootView, id);
      if (settingInfoAuth == null) {
        break missingId;
      }

      id = R.id.settingJD;
      SettingItemView settingJD = ViewBindings.findChildViewById(rootView, id);
      if (settingJD == null) {
        break missingId;
      }

      id = R.id.settingMeiTuan;
      SettingItemView settingMeiTuan = ViewBindings.findChildViewById(rootView, id);
      if (settingMeiTuan == null) {
        break missingId;
      }

      id = R.id.settingPDD;
      SettingItemView settingPDD = ViewBindings.findChildViewById(rootView, id);
      if (settingPDD == null) {
        break missingId;
      }

      id = R.id.settingTB;
      SettingItemView settingTB = ViewBindings.findChildViewById(rootView, id);
      if (settingTB == null) {
        break missingId;
      }

      id = R.id.settingTIXIAN;
      SettingItemView settingTIXIAN = ViewBindings.findChildViewById(rootView, id);
      if (settingTIXIAN == null) {
        break missingId;
      }

      id = R.id.settingVip;
      SettingItemView settingVip = ViewBindings.findChildViewById(rootView, id);
      if (settingVip == null) {
        break missingId;
      }

      id = R.id.settingWechat;
      SettingItemView settingWechat = ViewBindings.findChildViewById(rootView, id);
      if (settingWechat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityBindAuthBinding((ConstraintLayout) rootView, llAuthContainer,
          settingInfoAuth, settingJD, settingMeiTuan, settingPDD, settingTB, settingTIXIAN,
          settingVip, settingWechat, toolbar);
    }
    // Resolves the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
