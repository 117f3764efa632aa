/*
 * Inflates or wraps the activity_material_quan_member_settings layout, keeping its root
 * ConstraintLayout plus three required children: a nested ConstraintLayout, a Toolbar and a
 * TextView. Both inflate methods finish in bind, which checks the children in order and throws a
 * NullPointerException naming the first id it cannot find.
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

import com.rendalia.nok.R;

public final class ActivityMaterialQuanMemberSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlManager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  public ActivityMaterialQuanMemberSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlManager, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctlManager = ctlManager;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialQuanMemberSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialQuanMemberSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new view itself, which is what bind receives.
    View root = inflater.inflate(R.layout.activity_material_quan_member_settings, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialQuanMemberSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup being tried, so after a break it identifies the missing view.
    missingId: {
      id = R.id.ctlManager;
      ConstraintLayout ctlManager = ViewBindings.findChildViewById(rootView, id);
      if (ctlManager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout for this cast to succeed.
      return new ActivityMaterialQuanMemberSettingsBinding((ConstraintLayout) rootView, ctlManager,
          toolbar, tvTitle);
    }
    // Converts the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
