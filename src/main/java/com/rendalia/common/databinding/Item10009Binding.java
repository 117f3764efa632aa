/*
 * Holds the four TextViews of the item_10009 layout under its ConstraintLayout root: title,
 * content, button and date. inflate builds the layout and hands it to bind. bind searches in the
 * order tvTitle, tvContent, tvButton, tvDate; the first id it cannot find becomes a
 * NullPointerException carrying that id's resource name.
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
 * Views of the item_10009 layout; bind fills every field or throws, so none is null.
 */
public final class Item10009Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView dateText;

  public Item10009Binding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView contentText, @NonNull TextView buttonText, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentText = contentText;
    this.buttonText = buttonText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item10009Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout params until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item10009Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds by hand; attachToParent true with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.item_10009, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item10009Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when tvButton is missing the break leaves id on
    // tvButton for the message.
    missingId: {
      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // Casting the root means the layout must have a ConstraintLayout root, or a
      // ClassCastException is thrown.
      return new Item10009Binding((ConstraintLayout) rootView, titleText, contentText, buttonText,
          dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
