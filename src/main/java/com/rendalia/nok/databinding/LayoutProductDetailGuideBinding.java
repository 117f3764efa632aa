/*
 * Wraps the product detail guide layout, a FrameLayout root with one required HomeGuideView child.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up the guide1 ID
 * and throws a NullPointerException naming it when the child is absent.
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

public final class LayoutProductDetailGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final HomeGuideView guide1;

  public LayoutProductDetailGuideBinding(@NonNull FrameLayout rootView,
                                         @NonNull HomeGuideView guide) {
    this.rootView = rootView;
    // The parameter is named guide, but it is stored in the field guide1, matching the resource ID
    // used in bind.
    this.guide1 = guide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_detail_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guide1;
      HomeGuideView guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new LayoutProductDetailGuideBinding((FrameLayout) rootView, guide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
