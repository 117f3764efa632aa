/*
 * Wraps layout_filter_textview: a FrameLayout root with one TeamFilterTextView child. inflate
 * builds the tree and bind finds the child, so one holder gives typed access to both views.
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
import com.rendalia.nok.ui.me.view.TeamFilterTextView;

public final class LayoutFilterTextviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * This view is found under the id R.id.tv, not under an id matching the field's name.
   */
  @NonNull
  public final TeamFilterTextView teamFilterTextView;

  public LayoutFilterTextviewBinding(@NonNull FrameLayout rootView,
      @NonNull TeamFilterTextView teamFilterTextView) {
    this.root = rootView;
    this.teamFilterTextView = teamFilterTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFilterTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater apply the parent's layout
    // params. If attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_filter_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterTextviewBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById returns the view typed as the target. A view with id tv that is not a
      // TeamFilterTextView therefore fails with ClassCastException at this assignment instead of
      // giving null.
      TeamFilterTextView teamFilterTextView = ViewBindings.findChildViewById(rootView, R.id.tv);
      if (teamFilterTextView == null) {
        id = R.id.tv;
        break missingId;
      }

      return new LayoutFilterTextviewBinding((FrameLayout) rootView, teamFilterTextView);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
