/*
 * Binds the activity_account layout: its root and five child views, four SettingItemView rows and
 * a toolbar, are held in final fields. inflate creates the layout from resources and passes its
 * root to bind, and bind can also be used on an existing tree. Lookups run in the order
 * settingDevices, settingLogOff, settingPhone, settingPwd, toolbar, and the first that comes back
 * null stops the search and raises an exception.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.settings.SettingItemView;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SettingItemView settingDevices;

  @NonNull
  public final SettingItemView settingLogOff;

  @NonNull
  public final SettingItemView settingPhone;

  @NonNull
  public final SettingItemView settingPwd;

  @NonNull
  public final Toolbar toolbar;

  public ActivityAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItemView settingDevices, @NonNull SettingItemView settingLogOff,
      @NonNull SettingItemView settingPhone, @NonNull SettingItemView settingPwd,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.settingDevices = settingDevices;
    this.settingLogOff = settingLogOff;
    this.settingPhone = settingPhone;
    this.settingPwd = settingPwd;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent produce layout params without attaching, and the
    // returned view is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id;
    // reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.settingDevices;
      SettingItemView settingDevices = ViewBindings.findChildViewById(rootView, id);
      if (settingDevices == null) {
        break missingId;
      }

      id = R.id.settingLogOff;
      SettingItemView settingLogOff = ViewBindings.findChildViewById(rootView, id);
      if (settingLogOff == null) {
        break missingId;
      }

      id = R.id.settingPhone;
      SettingItemView settingPhone = ViewBindings.findChildViewById(rootView, id);
      if (settingPhone == null) {
        break missingId;
      }

      id = R.id.settingPwd;
      SettingItemView settingPwd = ViewBindings.findChildViewById(rootView, id);
      if (settingPwd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAccountBinding((ConstraintLayout) rootView, settingDevices, settingLogOff,
          settingPhone, settingPwd, toolbar);
    }
    // Turns the numeric id into its resource name for the message; if settingPwd were missing, the
    // text would end with a name of the form package:id/settingPwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
