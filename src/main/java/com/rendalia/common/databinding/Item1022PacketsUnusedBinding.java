/*
 * Wraps an inflated row layout and holds direct references to its image and status text, so
 * callers skip repeated view lookups. Either inflate overload loads the layout and passes its root
 * to bind, which resolves both children in a fixed order and builds the instance. bind can also be
 * called on its own with a view inflated elsewhere. All fields are final and set once, so a
 * binding stays tied to one view tree.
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

public final class Item1022PacketsUnusedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvStatus;

  public Item1022PacketsUnusedBinding(@NonNull ConstraintLayout root, @NonNull ImageView iv,
      @NonNull TextView tvStatus) {
    this.root = root;
    this.iv = iv;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static Item1022PacketsUnusedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view not
    // found. For example, if iv is found but tvStatus is absent, id still holds
    // AppResources.Id.tvStatus and the exception names it.
    missingId: {
      id = AppResources.Id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = AppResources.Id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new Item1022PacketsUnusedBinding((ConstraintLayout) rootView, iv, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static Item1022PacketsUnusedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1022PacketsUnusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout2.item_1022_packets_unused, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
