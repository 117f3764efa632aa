/*
 * Wraps the item_1010 layout: a ConstraintLayout root with a TextView tvMore and three ImageViews
 * iv1, iv2 and iv3, using ids from AppResources.Id. The inflate overloads build the tree and hand
 * it to bind. bind checks the views in the order tvMore, iv1, iv2, iv3 and throws at the first one
 * it cannot find. The exception message holds that view's resource name.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

/**
 * Views of the item_1010 layout; bind fills every field or throws, so none is null.
 */
public final class Item1010Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  public Item1010Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMore,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3) {
    this.rootView = rootView;
    this.tvMore = tvMore;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1010Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1010Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(AppResources.Layout2.item_1010, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1010Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up. For example, if tvMore and iv1 are found but iv2 is not, id
    // ends as AppResources.Id.iv2, iv3 is never searched, and the message names iv2.
    int id;
    missingId: {
      id = AppResources.Id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = AppResources.Id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = AppResources.Id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = AppResources.Id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      // The root is cast, not found, so a wrong root type shows up as ClassCastException rather
      // than the missing-view error.
      return new Item1010Binding((ConstraintLayout) rootView, tvMore, iv1, iv2, iv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
