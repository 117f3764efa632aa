/*
 * Binds the item_1001 layout, which holds a Banner and a YbButton under a ConstraintLayout root.
 * Both inflate overloads go through bind, which looks up banner first and then tvCount. It throws
 * on the first ID it cannot find, and otherwise returns a binding whose fields stay fixed.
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

public final class Item1001Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * The field is named like a text view but holds a YbButton, which is the type requested for the
   * tvCount ID in bind.
   */
  @NonNull
  public final YbButton tvCount;

  public Item1001Binding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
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
  public static Item1001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1001Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout2.item_1001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1001Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.Id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = AppResources.Id.tvCount;
      // The generic lookup casts to YbButton, so a view of another class under tvCount fails with
      // a ClassCastException, not the missing-view error.
      YbButton tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new Item1001Binding((ConstraintLayout) rootView, banner, tvCount);
    }
    // If both views are absent, only banner is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
