/*
 * Wraps a layout whose root is itself a SettingItemView and exposes no child views. bind does no
 * ID lookups; it only checks the root for null and casts it, so the instance holds just that one
 * view.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.settings.SettingItemView;

import java.util.Objects;

public final class LayoutSettingsItemContainerBinding implements ViewBinding {
  @NonNull
  public final SettingItemView rootView;

  public LayoutSettingsItemContainerBinding(@NonNull SettingItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SettingItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_settings_item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsItemContainerBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView when given null, before any cast is
    // attempted.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the root is any view type other than SettingItemView.
    return new LayoutSettingsItemContainerBinding((SettingItemView) rootView);
  }
}
