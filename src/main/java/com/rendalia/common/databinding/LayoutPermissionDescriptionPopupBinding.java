/*
 * Binds the permission description popup layout: a LinearLayout root with a title text view and a
 * description text view. bind looks up the description view first and then the title, throwing
 * with the resource name of the first one absent. Once both are found, the root is cast to
 * LinearLayout. The inflate overloads inflate the layout detached, optionally attach it, and
 * return the result of bind.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources.Id;
import app.res.AppResources.Layout2;

public final class LayoutPermissionDescriptionPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPermissionDescriptionMessage;

  @NonNull
  public final TextView tvPermissionTitleMessage;

  public LayoutPermissionDescriptionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPermissionDescriptionMessage, @NonNull TextView tvPermissionTitleMessage) {
    this.rootView = rootView;
    this.tvPermissionDescriptionMessage = tvPermissionDescriptionMessage;
    this.tvPermissionTitleMessage = tvPermissionTitleMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Fails fast rather than returning a binding with null fields, so every field of a returned
   * binding can be used without a null check.
   */
  @NonNull
  public static LayoutPermissionDescriptionPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = Id.tv_permission_description_message;
      TextView tvPermissionDescriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDescriptionMessage == null) {
        break missingId;
      }

      id = Id.tv_permission_title_message;
      TextView tvPermissionTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitleMessage == null) {
        break missingId;
      }

      return new LayoutPermissionDescriptionPopupBinding((LinearLayout) rootView,
          tvPermissionDescriptionMessage, tvPermissionTitleMessage);
    }
    // id is the last one assigned before the break. With both views missing it is
    // Id.tv_permission_description_message, since that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutPermissionDescriptionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionDescriptionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; parent only lends layout params
    // here.
    View root = inflater.inflate(Layout2.layout_permission_description_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
