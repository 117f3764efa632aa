/*
 * Binds the item_80001 layout: a root ConstraintLayout with a Banner and a YbButton. inflate
 * builds the tree and passes it to bind, which finds both children by id and either builds the
 * binding or throws naming the first id not found.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.rendalia.common.view.YbButton;

import app.res.AppResources;

public final class Item80001Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final YbButton tvCount;

  /**
   * Stores the two views as given; bind is the path that checks they exist.
   */
  public Item80001Binding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull YbButton tvCount) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item80001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item80001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout2.item_80001, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item80001Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // banner is checked before tvCount, so if both are missing the error names banner; id always
    // holds the id that failed.
    missingId: {
      id = AppResources.Id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = AppResources.Id.tvCount;
      YbButton tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Casting the root without a check throws a ClassCastException when the layout's top element
      // is not a ConstraintLayout.
      return new Item80001Binding((ConstraintLayout) rootView, banner, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
