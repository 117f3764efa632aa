/*
 * Binds a row rooted in a ConstraintLayout that holds a CheckBox, an ImageView and two text views.
 * inflate creates the row unattached, adds it to the parent only on request, and passes it to
 * bind. bind finds cbChose, ivCopy, tvLink and tvTitle in that order and builds the binding only
 * when all four exist. These IDs are camelCase resource names, and the lookups must use them
 * exactly as the layout declares them.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class ItemCopyLinkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The CheckBox is only referenced here. Its checked state is neither read nor set.
   */
  @NonNull
  public final CheckBox cbChose;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvTitle;

  public ItemCopyLinkBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbChose,
      @NonNull ImageView ivCopy, @NonNull TextView tvLink, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbChose = cbChose;
    this.ivCopy = ivCopy;
    this.tvLink = tvLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCopyLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCopyLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout2.item_copy_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCopyLinkBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    missingId: {
      // If cbChose is missing, no later lookups run, and the error names cbChose even if other
      // views are missing too.
      id = AppResources.Id.cbChose;
      CheckBox cbChose = ViewBindings.findChildViewById(rootView, id);
      if (cbChose == null) {
        break missingId;
      }

      id = AppResources.Id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = AppResources.Id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCopyLinkBinding((ConstraintLayout) rootView, cbChose, ivCopy, tvLink, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
