/*
 * Wraps the item_1000 layout, whose top view is a ConstraintLayout holding one RecyclerView.
 * Either inflate overload builds the view tree from AppResources.Layout2.item_1000 and passes it
 * to bind. bind finds the RecyclerView by AppResources.Id.recyclerView and stores both views in
 * final fields. If the child cannot be found, bind throws a NullPointerException naming the
 * resource id.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

/**
 * Views of the item_1000 layout; bind fills every field or throws, so none is null.
 */
public final class Item1000Binding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public Item1000Binding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1000Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false is a legal call here, so the view is built without
    // parent layout parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1000Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching happens through addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(AppResources.Layout2.item_1000, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1000Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.Id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new Item1000Binding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
