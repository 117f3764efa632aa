/*
 * Binds item_50016_similar and exposes its ConstraintLayout root and three TextViews. inflate
 * creates the layout and then calls bind, which looks up tvGo, tvName and tvTime in turn. It
 * constructs the binding only when all three are present.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class Item50016SimilarBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the TextView found under the tvGo ID, stored under the field name go. In this layout
   * tvGo is a TextView, whereas Item50016Binding types its tvGo as a LinearLayout.
   */
  @NonNull
  public final TextView go;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  public Item50016SimilarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGo,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.go = tvGo;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item50016SimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item50016SimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the item root; a true flag is honoured by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout2.item_50016_similar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item50016SimilarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break carries the failed ID out of the block. For example, a missing tvName leaves id at
    // AppResources.Id.tvName, and tvTime is never looked up.
    missingId: {
      id = AppResources.Id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = AppResources.Id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.Id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound view is a ConstraintLayout.
      return new Item50016SimilarBinding((ConstraintLayout) rootView, tvGo, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
