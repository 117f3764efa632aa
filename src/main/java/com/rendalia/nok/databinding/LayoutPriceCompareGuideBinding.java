/*
 * Binds the layout_price_compare_guide layout: a FrameLayout root with a single HomeGuideView
 * named guide1. inflate builds the tree and passes its root to bind. bind resolves guide1 by ID
 * before constructing the binding, and throws with the view's resource name if it is absent.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.home.view.HomeGuideView;

public final class LayoutPriceCompareGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final HomeGuideView guide1;

  public LayoutPriceCompareGuideBinding(@NonNull FrameLayout rootView,
      @NonNull HomeGuideView guide1) {
    this.rootView = rootView;
    this.guide1 = guide1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceCompareGuideBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single exit, so reaching its end means guide1 was
    // found.
    missingId: {
      id = R.id.guide1;
      HomeGuideView guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this unchecked cast throws ClassCastException.
      return new LayoutPriceCompareGuideBinding((FrameLayout) rootView, guide1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutPriceCompareGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceCompareGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters at inflation. Whether the view is added
    // to it is decided by attachToParent.
    View root = inflater.inflate(R.layout.layout_price_compare_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
