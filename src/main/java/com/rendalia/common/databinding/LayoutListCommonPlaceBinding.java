/*
 * Binds a layout whose root view is itself a YbErrorPage, so the binding exposes only that root
 * and looks up no children. The inflate overloads inflate it detached, add it to parent when
 * asked, and pass it to bind.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.common.list.empty.YbErrorPage;

import app.res.AppResources.Layout2;

public final class LayoutListCommonPlaceBinding implements ViewBinding {
  @NonNull
  public final YbErrorPage rootView;

  public LayoutListCommonPlaceBinding(@NonNull YbErrorPage rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public YbErrorPage getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListCommonPlaceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with a ClassCastException, not the missing-view error
    // that the other bindings raise.
    return new LayoutListCommonPlaceBinding((YbErrorPage) rootView);
  }

  @NonNull
  public static LayoutListCommonPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListCommonPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout2.layout_list_common_place, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
