/*
 * Binds the item layout that holds a divider and three text views under a ConstraintLayout root.
 * bind resolves the divider, then tvContent, tvLocation and tvTitle in that order, and throws
 * naming the first one missing. The inflate overloads create the layout detached, optionally
 * attach it, then bind it.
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

import app.res.AppResources.Id;
import app.res.AppResources.Layout2;

public final class LayoutItem80003Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view type carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Filled from the view with id tvContent; the field name and the id differ.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  public LayoutItem80003Binding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView tvContent, @NonNull TextView tvLocation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.content = tvContent;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItem80003Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = Id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = Id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = Id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutItem80003Binding((ConstraintLayout) rootView, divider, tvContent, tvLocation,
          tvTitle);
    }
    // Only reached after a break, so id names the missing view. With the divider present and
    // tvContent absent, the message names the resource for Id.tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutItem80003Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItem80003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent, which bind
    // needs. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(Layout2.layout_item_80003, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
