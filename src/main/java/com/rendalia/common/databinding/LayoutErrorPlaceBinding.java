/*
 * Wraps a one-view layout whose root is a single TextView, so there are no children to check.
 * inflate builds the view, optionally adds it to the parent, and bind casts it.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.AppResources;

public final class LayoutErrorPlaceBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayoutErrorPlaceBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout parameters. An attach request with a null parent throws at
    // addView.
    View root = inflater.inflate(AppResources.Layout2.layout_error_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorPlaceBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what turns a null root into an exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a TextView throws ClassCastException here.
    return new LayoutErrorPlaceBinding((TextView) rootView);
  }
}
