/*
 * Binds a counter control inside a LinearLayout: an editable text field with an add image and a
 * minus image. The inflate overloads route to bind. bind looks up the add image, the text field
 * and the minus image in that order and fails on the first one that is absent. The binding only
 * exposes the views; it attaches no listeners and keeps no count.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class LayoutCounterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addButton;

  /**
   * Holds the EditText found under the counter id. The constructor calls it counterInput and
   * stores it here by position.
   */
  @NonNull
  public final EditText counter;

  @NonNull
  public final ImageView minusButton;

  /**
   * The two ImageView arguments come before and after the EditText. Swapping add and minus would
   * compile and bind them the wrong way round.
   */
  public LayoutCounterBinding(@NonNull LinearLayout rootView, @NonNull ImageView addButton,
      @NonNull EditText counterInput, @NonNull ImageView minusButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.counter = counterInput;
    this.minusButton = minusButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. With attachToParent true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(AppResources.Layout2.layout_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCounterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A break leaves id at the failed lookup. For example, if the minus image is missing, the
    // exception names the minus resource after add and counter were found.
    missingId: {
      id = AppResources.Id.add;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = AppResources.Id.counter;
      EditText counterInput = ViewBindings.findChildViewById(rootView, id);
      if (counterInput == null) {
        break missingId;
      }

      id = AppResources.Id.minus;
      ImageView minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      // Casts the root last, so a non-LinearLayout root gives ClassCastException only when all
      // three children exist.
      return new LayoutCounterBinding((LinearLayout) rootView, addButton, counterInput, minusButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
