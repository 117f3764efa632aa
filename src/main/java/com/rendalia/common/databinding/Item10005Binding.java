/*
 * Binds the item_10005 layout: a ConstraintLayout root with an ImageFilterView under ID image and
 * three TextViews under tv_msg, tv_title and tv_title_time. inflate produces the root without
 * attaching it, optionally adds it to the parent, then calls bind. bind finds the four children in
 * that order and either builds the binding or throws a NullPointerException naming the first
 * missing ID. Unlike several bindings here, it has no contentLayout field.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class Item10005Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTimeText;

  public Item10005Binding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView image,
      @NonNull TextView messageText, @NonNull TextView titleText, @NonNull TextView titleTimeText) {
    this.rootView = rootView;
    this.image = image;
    this.messageText = messageText;
    this.titleText = titleText;
    this.titleTimeText = titleTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item10005Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item10005Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the call return the layout's own root; attaching, when requested, happens on the
    // next lines and needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout2.item_10005, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item10005Binding bind(@NonNull View rootView) {
    int id;
    // If only tv_title is missing, image and tv_msg are found, the break leaves id at tv_title,
    // and tv_title_time is never looked up.
    missingId: {
      id = AppResources.Id.image;
      // The generic lookup result is cast to ImageFilterView, so a view under this ID of another
      // class throws ClassCastException.
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.Id.tv_msg;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_title_time;
      TextView titleTimeText = ViewBindings.findChildViewById(rootView, id);
      if (titleTimeText == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all four children were found.
      return new Item10005Binding((ConstraintLayout) rootView, image, messageText, titleText,
          titleTimeText);
    }
    // getResourceName turns the int ID back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
