/*
 * Holds the views of layout_filter_view: a ConstraintLayout root with a RecyclerView and a title
 * TextView. inflate produces the hierarchy and bind looks up the two children in order, throwing
 * for the first one that is missing. Otherwise it returns a holder whose final fields stay bound
 * to that one hierarchy.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class LayoutFilterViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * This is a RecyclerView, so its content is supplied through an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView flowLayout;

  @NonNull
  public final TextView tvTitle;

  public LayoutFilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView flowLayout, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.flowLayout = flowLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the root. The root is attached only by the check
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterViewBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      RecyclerView flowLayout = ViewBindings.findChildViewById(rootView, R.id.flowLayout);
      if (flowLayout == null) {
        id = R.id.flowLayout;
        break missingId;
      }

      // This lookup runs only after flowLayout is found, so if both are absent the error names
      // flowLayout.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      return new LayoutFilterViewBinding((ConstraintLayout) rootView, flowLayout, tvTitle);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
