/*
 * Binds the activity_info_auth layout: a toolbar and two SettingItemView rows under a
 * ConstraintLayout root. inflate creates the tree, and bind checks for the three views in order,
 * building the binding only when all of them exist.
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

public final class ActivityInfoAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SettingItemView settingCompany;

  @NonNull
  public final SettingItemView settingPersonal;

  @NonNull
  public final Toolbar toolbar;

  public ActivityInfoAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItemView settingCompany, @NonNull SettingItemView settingPersonal,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.settingCompany = settingCompany;
    this.settingPersonal = settingPersonal;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the inflater returns the layout's
    // own root rather than the parent. bind needs that, since it casts this view to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_info_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoAuthBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookup order is settingCompany, settingPersonal, toolbar; when several are absent, the
    // exception names whichever comes first in that order.
    missingId: {
      id = R.id.settingCompany;
      SettingItemView settingCompany = ViewBindings.findChildViewById(rootView, id);
      if (settingCompany == null) {
        break missingId;
      }

      id = R.id.settingPersonal;
      SettingItemView settingPersonal = ViewBindings.findChildViewById(rootView, id);
      if (settingPersonal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityInfoAuthBinding((ConstraintLayout) rootView, settingCompany,
          settingPersonal, toolbar);
    }
    // Only a break reaches this point, so id never refers to a view that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
