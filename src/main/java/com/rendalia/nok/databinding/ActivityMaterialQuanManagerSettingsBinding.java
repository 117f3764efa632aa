/*
 * Gives typed access to the five required views of the activity_material_quan_manager_settings
 * layout: a YbSwitchButton, a Toolbar and three TextViews. inflate creates the tree and calls
 * bind, which resolves the ids in order and throws for the first absent one, so a binding returned
 * by bind holds all five.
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

import com.rendalia.common.view.YbSwitchButton;
import com.rendalia.nok.R;

public final class ActivityMaterialQuanManagerSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view with id switchDelete must be a YbSwitchButton, or its assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final YbSwitchButton switchDelete;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTitle;

  public ActivityMaterialQuanManagerSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbSwitchButton switchDelete, @NonNull Toolbar toolbar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.switchDelete = switchDelete;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialQuanManagerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialQuanManagerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the root here and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_material_quan_manager_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialQuanManagerSettingsBinding bind(@NonNull View rootView) {
    int id;
    // If tv2 is absent, switchDelete, toolbar and tv1 are found first, id is left at R.id.tv2, and
    // tvTitle is never looked up.
    missingId: {
      id = R.id.switchDelete;
      YbSwitchButton switchDelete = ViewBindings.findChildViewById(rootView, id);
      if (switchDelete == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view; the root must be a ConstraintLayout for
      // the cast.
      return new ActivityMaterialQuanManagerSettingsBinding((ConstraintLayout) rootView,
          switchDelete, toolbar, tv1, tv2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
