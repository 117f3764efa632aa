/*
 * Wraps a layout whose root is itself the error page view, so there are no child lookups. bind
 * only checks the view for null and casts it. Any root that is not the error page type fails with
 * ClassCastException rather than a missing-view message.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.common.list.empty.YbErrorPage;

import app.res.AppResources;

public final class LayoutErrorPageContainerBinding implements ViewBinding {
  @NonNull
  public final YbErrorPage rootView;

  public LayoutErrorPageContainerBinding(@NonNull YbErrorPage rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public YbErrorPage getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorPageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorPageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens below, and needs a non-null
    // parent.
    View root = inflater.inflate(AppResources.Layout2.layout_error_page_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorPageContainerBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds. Without it, a binding holding a
    // null root would be returned instead of an exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutErrorPageContainerBinding((YbErrorPage) rootView);
  }
}
