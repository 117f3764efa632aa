/*
 * Binds the fragment_create_share_type_poster layout, which exposes one child view, tabWeb, beside
 * its ConstraintLayout root. inflate inflates the layout and calls bind, and bind looks up tabWeb
 * by id and throws a NullPointerException naming it if it is absent.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class FragmentCreateShareTypePosterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tabWeb;

  public FragmentCreateShareTypePosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tabWeb) {
    this.rootView = rootView;
    this.tabWeb = tabWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateShareTypePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateShareTypePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_share_type_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateShareTypePosterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the only id the error after the block can ever name is tabWeb.
      id = R.id.tabWeb;
      ConstraintLayout tabWeb = ViewBindings.findChildViewById(rootView, id);
      if (tabWeb == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentCreateShareTypePosterBinding((ConstraintLayout) rootView, tabWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
