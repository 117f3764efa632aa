/*
 * Binds the item_10014 layout, whose only required child is the ImageFilterView ivContent under a
 * ConstraintLayout root. The inflate overloads inflate the layout, optionally attach it, and
 * delegate to bind, which either returns the binding or throws naming ivContent.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class Item10014Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivContent;

  public Item10014Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item10014Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item10014Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout2.item_10014, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item10014Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.Id.ivContent;
      // The search covers the root's descendants only, so an ivContent ID placed on the root
      // element itself would not be found.
      ImageFilterView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after ivContent
      // has already been found.
      return new Item10014Binding((ConstraintLayout) rootView, ivContent);
    }
    // With a single lookup, id can only be ivContent when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
