/*
 * Wraps the item_1016 layout: a ConstraintLayout root with an ImageView and three TextViews, using
 * the layout and ids from R. The inflate overloads build the tree and pass it to bind. bind looks
 * up ivIcon, tvName, tvSubName and tvGo in that order and stops at the first one missing. The
 * fields resemble those of Item1013Binding, but here the ids come from R and closeView is found by
 * tvGo rather than tvGoTo.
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

import com.rendalia.nok.R;

/**
 * Views of the item_1016 layout; bind fills every field or throws, so none is null.
 */
public final class Item1016Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by R.id.ivIcon.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subNameText;

  /**
   * Found by R.id.tvGo, so a failure for this view names "tvGo", not "closeView".
   */
  @NonNull
  public final TextView closeView;

  public Item1016Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView nameText, @NonNull TextView subNameText, @NonNull TextView closeView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.subNameText = subNameText;
    this.closeView = closeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1016Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1016Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from the parent, which only supplies layout parameters; attaching with a
    // null parent is not possible.
    View root = inflater.inflate(R.layout.item_1016, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1016Binding bind(@NonNull View rootView) {
    // Keeps the id of the lookup that failed. For example, if tvSubName is missing, id is
    // R.id.tvSubName and tvGo is never searched.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvSubName;
      TextView subNameText = ViewBindings.findChildViewById(rootView, id);
      if (subNameText == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      return new Item1016Binding((ConstraintLayout) rootView, iconImage, nameText, subNameText,
          closeView);
    }
    // The message holds the id's resource name, so it can be matched against the layout file
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
