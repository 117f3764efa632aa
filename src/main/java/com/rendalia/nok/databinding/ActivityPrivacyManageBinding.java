/*
 * Binds the three SettingItemView children and toolbar of activity_privacy_manage to final fields.
 * The binding is built either by inflating the layout or by wrapping an already inflated root
 * through bind. bind looks the views up in a fixed order and throws a NullPointerException naming
 * the first missing ID, so callers get a complete binding or none.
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

/**
 * Binds the views of activity_privacy_manage. The fields drop the IDs' prefix order:
 * privacySetting is R.id.settingPrivacy and profitSetting is R.id.settingProfit.
 */
public final class ActivityPrivacyManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SettingItemView privacySetting;

  @NonNull
  public final SettingItemView settingPrivacyMode;

  @NonNull
  public final SettingItemView profitSetting;

  @NonNull
  public final Toolbar toolbar;

  /**
   * All three setting parameters share one type, so swapping any two still compiles but binds the
   * wrong views to those fields.
   */
  public ActivityPrivacyManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItemView settingPrivacy, @NonNull SettingItemView settingPrivacyMode,
      @NonNull SettingItemView settingProfit, @NonNull Toolbar toolbar) {
    this.root = rootView;
    this.privacySetting = settingPrivacy;
    this.settingPrivacyMode = settingPrivacyMode;
    this.profitSetting = settingProfit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPrivacyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens below so the returned binding always
    // wraps the inflated layout root.
    View root = inflater.inflate(R.layout.activity_privacy_manage, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyManageBinding bind(@NonNull View rootView) {
    int id;
    // For example, if settingProfit is missing, id is R.id.settingProfit at the break and the
    // toolbar lookup is skipped.
    missingId: {
      id = R.id.settingPrivacy;
      SettingItemView settingPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (settingPrivacy == null) {
        break missingId;
      }

      id = R.id.settingPrivacyMode;
      SettingItemView settingPrivacyMode = ViewBindings.findChildViewById(rootView, id);
      if (settingPrivacyMode == null) {
        break missingId;
      }

      id = R.id.settingProfit;
      SettingItemView settingProfit = ViewBindings.findChildViewById(rootView, id);
      if (settingProfit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups succeed.
      return new ActivityPrivacyManageBinding((ConstraintLayout) rootView, settingPrivacy,
          settingPrivacyMode, settingProfit, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
