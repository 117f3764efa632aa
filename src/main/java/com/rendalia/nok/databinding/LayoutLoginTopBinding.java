/*
 * Wraps layout_login_top, a ConstraintLayout whose one required child is the ivOneKeyBack image,
 * exposed as oneKeyBackIcon. inflate builds the tree and passes the root to bind, which returns
 * the binding or throws if that child is absent.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class LayoutLoginTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView oneKeyBackIcon;

  public LayoutLoginTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOneKeyBack) {
    this.rootView = rootView;
    this.oneKeyBackIcon = ivOneKeyBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_login_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginTopBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id so a missing view can be reported by name.
    int id;
    // With a single lookup, the block either returns at once or breaks to the throw, whose message
    // carries the resource name of ivOneKeyBack.
    missingId: {
      id = R.id.ivOneKeyBack;
      ImageView oneKeyBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyBackIcon == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new LayoutLoginTopBinding((ConstraintLayout) rootView, oneKeyBackIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
