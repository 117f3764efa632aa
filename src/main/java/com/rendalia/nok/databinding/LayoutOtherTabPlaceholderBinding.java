/*
 * Wraps the layout_other_tab_placeholder layout, whose root is a FrameLayout with no bound
 * children. Because of that, bind only checks and casts the root, and inflate adds nothing beyond
 * the usual optional attach to a parent.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.nok.R;

public final class LayoutOtherTabPlaceholderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutOtherTabPlaceholderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherTabPlaceholderBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is reported here by the
    // name rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException at this cast.
    return new LayoutOtherTabPlaceholderBinding((FrameLayout) rootView);
  }

  @NonNull
  public static LayoutOtherTabPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherTabPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_other_tab_placeholder, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
