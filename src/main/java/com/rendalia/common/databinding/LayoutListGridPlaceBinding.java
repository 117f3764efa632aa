/*
 * Binds the grid placeholder layout: a FrameLayout root holding a loading image and a ViewStub for
 * the empty state. bind resolves ivLoading and stub_empty by id and throws naming the first one
 * missing. The inflate overloads inflate the layout detached, optionally attach it, then bind it.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources.Id;
import app.res.AppResources.Layout2;

public final class LayoutListGridPlaceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  /**
   * Same object as rootView, exposed under a second name; it is not looked up as a child.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * A ViewStub replaces itself in the hierarchy when inflated, so after that this reference no
   * longer sits in the layout.
   */
  @NonNull
  public final ViewStub stubEmpty;

  public LayoutListGridPlaceBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLoading,
      @NonNull FrameLayout root, @NonNull ViewStub stubEmpty) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.root = root;
    this.stubEmpty = stubEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListGridPlaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = Id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot fail on a missing id. A
      // root that is not a FrameLayout throws ClassCastException here.
      FrameLayout root = (FrameLayout) rootView;

      id = Id.stub_empty;
      ViewStub stubEmpty = ViewBindings.findChildViewById(rootView, id);
      if (stubEmpty == null) {
        break missingId;
      }

      return new LayoutListGridPlaceBinding((FrameLayout) rootView, ivLoading, root, stubEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutListGridPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListGridPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout2.layout_list_grid_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
