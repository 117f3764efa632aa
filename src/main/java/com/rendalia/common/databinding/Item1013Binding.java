/*
 * Wraps the item_1013 layout: a ConstraintLayout root with an ImageView, a nested ConstraintLayout
 * and two TextViews, all found by AppResources.Id values. The inflate overloads build the tree and
 * pass it to bind. bind looks the views up in the order ivIcon, ctlInfo, tvName, tvGoTo and stops
 * at the first miss. None of the four fields is named after its id, so an error message names the
 * id, not the field.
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
 * Views of the item_1013 layout; bind fills every field or throws, so none is null.
 */
public final class Item1013Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by AppResources.Id.ivIcon.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * A ConstraintLayout inside the root, found by AppResources.Id.ctlInfo. The lookup searches
   * below the root, so the root itself never fills this field.
   */
  @NonNull
  public final ConstraintLayout placeholderView;

  /**
   * Found by AppResources.Id.tvName.
   */
  @NonNull
  public final TextView nameText;

  /**
   * Found by AppResources.Id.tvGoTo; it is a TextView despite the field name.
   */
  @NonNull
  public final TextView closeView;

  public Item1013Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull ConstraintLayout placeholderView, @NonNull TextView nameText,
      @NonNull TextView closeView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.placeholderView = placeholderView;
    this.nameText = nameText;
    this.closeView = closeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1013Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1013Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built without attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout2.item_1013, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1013Binding bind(@NonNull View rootView) {
    // Keeps the failing id. For example, with ivIcon found and ctlInfo absent, the message names
    // ctlInfo and tvName is never checked.
    int id;
    missingId: {
      id = AppResources.Id.ivIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = AppResources.Id.ctlInfo;
      ConstraintLayout placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = AppResources.Id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = AppResources.Id.tvGoTo;
      TextView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      return new Item1013Binding((ConstraintLayout) rootView, iconImage, placeholderView, nameText,
          closeView);
    }
    // getResourceName turns the id into its resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
