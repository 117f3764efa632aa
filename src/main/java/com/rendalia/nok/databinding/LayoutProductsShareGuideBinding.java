/*
 * Wraps the layout_products_share_guide layout, whose root is itself a HomeGuideView and which has
 * no children bound by id. inflate creates the view, adds it to parent if asked, and passes it to
 * bind, which only checks for null and casts the root.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.home.view.HomeGuideView;

public final class LayoutProductsShareGuideBinding implements ViewBinding {
  @NonNull
  public final HomeGuideView rootView;

  public LayoutProductsShareGuideBinding(@NonNull HomeGuideView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HomeGuideView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductsShareGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductsShareGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the HomeGuideView root, not parent.
    View root = inflater.inflate(R.layout.layout_products_share_guide, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductsShareGuideBinding bind(@NonNull View rootView) {
    // There are no child lookups that would fail first, so a null root is rejected here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a HomeGuideView.
    return new LayoutProductsShareGuideBinding((HomeGuideView) rootView);
  }
}
