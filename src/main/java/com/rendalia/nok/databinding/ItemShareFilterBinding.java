/*
 * Binds the item_share_filter layout, whose root is a LinearLayout holding a title TextView and an
 * arrow ImageView. Both inflate overloads end in bind, which finds tvTitle first and ivArrow
 * second.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

/**
 * Views of the item_share_filter layout; bind fills every field or throws, so none is null.
 */
public final class ItemShareFilterBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike the ConstraintLayout roots of the neighbouring item bindings, so
   * getRoot returns a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivArrow;

  public ItemShareFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; false keeps the returned view the inflated root that
    // bind needs.
    View root = inflater.inflate(R.layout.item_share_filter, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when tvTitle was found; with both absent, tvTitle is the id reported.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemShareFilterBinding((LinearLayout) rootView, tvTitle, ivArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
