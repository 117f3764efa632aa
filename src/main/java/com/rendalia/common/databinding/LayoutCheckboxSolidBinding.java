/*
 * Wraps the layout_checkbox_solid layout, whose root is itself a CheckBox, so bind only checks the
 * root and casts it instead of looking up children.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.AppResources;

/**
 * Views of the layout_checkbox_solid layout; bind fills every field or throws, so none is null.
 */
public final class LayoutCheckboxSolidBinding implements ViewBinding {
  @NonNull
  public final CheckBox rootView;

  @NonNull
  public final CheckBox rootCheckBox;

  public LayoutCheckboxSolidBinding(@NonNull CheckBox rootView, @NonNull CheckBox rootCheckBox) {
    this.rootView = rootView;
    this.rootCheckBox = rootCheckBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckboxSolidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckboxSolidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true adds the view and needs a
    // non-null parent.
    View root = inflater.inflate(AppResources.Layout2.layout_checkbox_solid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckboxSolidBinding bind(@NonNull View rootView) {
    // The annotation does not stop Java callers from passing null, so this check makes the failure
    // name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootCheckBox is the root itself, so both fields refer to the same CheckBox; a root of any
    // other class throws ClassCastException here.
    CheckBox rootCheckBox = (CheckBox) rootView;
    return new LayoutCheckboxSolidBinding((CheckBox) rootView, rootCheckBox);
  }
}
