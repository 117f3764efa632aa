/*
 * Binds the layout_order_hide_pop layout, a ConstraintLayout root with a RecyclerView and an
 * ImageView, using the same inflate-then-bind path as the other bindings here. bind checks
 * recyclerView first and the image second. If either is absent, it throws an error carrying the
 * resource name of the first one missing.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class LayoutOrderHidePopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the ImageView whose layout ID is view. The constructor receives it under the parameter
   * name imageView and stores it here.
   */
  @NonNull
  public final ImageView view;

  public LayoutOrderHidePopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.view = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderHidePopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked, so binding any other root type throws
      // ClassCastException after both children have been found.
      return new LayoutOrderHidePopBinding((ConstraintLayout) rootView, recyclerView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutOrderHidePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderHidePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this point. It is added to only when
    // attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.layout_order_hide_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
