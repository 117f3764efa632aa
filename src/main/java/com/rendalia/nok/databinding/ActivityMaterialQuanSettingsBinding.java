/*
 * Binds the activity_material_quan_settings layout to typed fields: a toolbar, the allPage
 * YbContentPage, a NestedScrollView, an avatar ShapeableImageView, the tvName and tvQuanId
 * TextViews, a YbSwitchButton and a confirm YbButton. Both inflate overloads inflate the layout
 * detached and hand the root to bind. bind looks up the eight ids one by one and throws on the
 * first absent id, before any object is created.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbButton;
import com.rendalia.common.view.YbSwitchButton;
import com.rendalia.nok.R;

/**
 * Views of the activity_material_quan_settings layout; bind fills every field or throws, so none is null.
 */
public final class ActivityMaterialQuanSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final YbContentPage allPage;

  @NonNull
  public final NestedScrollView contentScroll;

  /**
   * ShapeableImageView comes from the Material Components library, so its outline is controlled
   * through its shape appearance model.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuanId;

  @NonNull
  public final YbSwitchButton switchButton;

  @NonNull
  public final YbButton btnConfirm;

  /**
   * Assigns without validation; code that calls it directly must pass the right views itself.
   */
  public ActivityMaterialQuanSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar, @NonNull YbContentPage allPage,
      @NonNull NestedScrollView contentScroll, @NonNull ShapeableImageView ivAvatar,
      @NonNull TextView tvName, @NonNull TextView tvQuanId, @NonNull YbSwitchButton switchButton,
      @NonNull YbButton btnConfirm) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.allPage = allPage;
    this.contentScroll = contentScroll;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvQuanId = tvQuanId;
    this.switchButton = switchButton;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialQuanSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialQuanSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects; addView
    // then attaches it if requested.
    View root = inflater.inflate(R.layout.activity_material_quan_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialQuanSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A layout without switchButton passes six lookups (toolbar through tvQuanId). The block then
    // exits with id set to R.id.switchButton, and the error names it.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.allPage;
      YbContentPage allPage = ViewBindings.findChildViewById(rootView, id);
      if (allPage == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQuanId;
      TextView tvQuanId = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanId == null) {
        break missingId;
      }

      id = R.id.switchButton;
      // The assignment casts the found view to YbSwitchButton; a view of another type under this
      // id raises ClassCastException here rather than the missing-id error.
      YbSwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      YbButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. tvName and tvQuanId share a type,
      // so the compiler would not catch them swapped.
      return new ActivityMaterialQuanSettingsBinding((ConstraintLayout) rootView, toolbar, allPage,
          contentScroll, ivAvatar, tvName, tvQuanId, switchButton, btnConfirm);
    }
    // Only reached through a break, so id is the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
