/*
 * Wraps the item_80004 layout: a ConstraintLayout root with a TextView title and a RecyclerView
 * rvImages, using ids from AppResources.Id. The inflate overloads build the tree and pass it to
 * bind. bind finds title first and then rvImages. The first one it cannot find ends the lookup
 * with a NullPointerException naming that id.
 */
package com.rendalia.common.databinding;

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

import app.res.AppResources;

/**
 * Views of the item_80004 layout; bind fills every field or throws, so none is null.
 */
public final class Item80004Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView rvImages;

  public Item80004Binding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull RecyclerView rvImages) {
    this.rootView = rootView;
    this.title = title;
    this.rvImages = rvImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item80004Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item80004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.Layout2.item_80004, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item80004Binding bind(@NonNull View rootView) {
    // If title is missing, id stays at AppResources.Id.title and rvImages is never searched.
    int id;
    missingId: {
      id = AppResources.Id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.Id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even though both
      // children were found.
      return new Item80004Binding((ConstraintLayout) rootView, title, rvImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
