/*
 * Wraps the icon and text of the item_me_title_icon layout in a typed binding. inflate creates the
 * views, and bind finds the two children, returning the binding or throwing when either is
 * missing.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

/**
 * Views of the item_me_title_icon layout; bind fills every field or throws, so none is null.
 */
public final class ItemMeTitleIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  public ItemMeTitleIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeTitleIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeTitleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, its layout parameters apply to the root, yet the view is added only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_me_title_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeTitleIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // icon is searched first, so if both children were missing the message names the icon ID.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after both lookups succeed.
      return new ItemMeTitleIconBinding((ConstraintLayout) rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
