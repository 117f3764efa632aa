/*
 * Binds the two text views of the item_90007 layout under its ConstraintLayout root. inflate
 * expands the layout and passes the root to bind, which looks both views up by id and throws if
 * either one is missing.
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

import com.rendalia.nok.R;

/**
 * Views of the item_90007 layout; bind fills every field or throws, so none is null.
 */
public final class Item90007Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subTitleText;

  public Item90007Binding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subTitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subTitleText = subTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item90007Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item90007Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params to the inflated root; the view is added only when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_90007, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item90007Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvTitle, then tvSubTitle. The fields are called titleText and subTitleText, so
    // an error message names the id, not the field.
    missingId: {
      id = R.id.tvTitle;
      // A view with this id that is not a TextView fails here with ClassCastException, because the
      // generic lookup result is cast on assignment.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws once both lookups have
      // succeeded.
      return new Item90007Binding((ConstraintLayout) rootView, titleText, subTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
