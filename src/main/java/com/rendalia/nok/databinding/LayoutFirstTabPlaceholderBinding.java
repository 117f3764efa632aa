/*
 * Wraps layout_first_tab_placeholder: a FrameLayout root holding an ImageView. inflate builds the
 * tree and bind looks up the ImageView. Callers get both views, typed, from one object, or an
 * exception naming the id if the ImageView is absent.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class LayoutFirstTabPlaceholderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView ivLoading;

  public LayoutFirstTabPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLoading) {
    this.root = rootView;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFirstTabPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstTabPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching, when asked for, is done by the addView
    // call and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_first_tab_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirstTabPlaceholderBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This returns null when no child has the id ivLoading, which sends control to the exception
      // after the block.
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, R.id.ivLoading);
      if (ivLoading == null) {
        id = R.id.ivLoading;
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new LayoutFirstTabPlaceholderBinding((FrameLayout) rootView, ivLoading);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
