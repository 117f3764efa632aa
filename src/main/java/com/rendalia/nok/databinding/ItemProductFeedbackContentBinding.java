/*
 * Binds the item_product_feedback_content layout, a LinearLayout root holding a CheckedTextView
 * and a divider View. inflate creates the tree and calls bind, which finds both children by id and
 * passes them to the constructor.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemProductFeedbackContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.cb and passed in through the constructor parameter cb.
   */
  @NonNull
  public final CheckedTextView checkBox;

  /**
   * Typed as plain View, so any widget under R.id.vDivider satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  public ItemProductFeedbackContentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView cb, @NonNull View vDivider) {
    this.rootView = rootView;
    this.checkBox = cb;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductFeedbackContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductFeedbackContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_feedback_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFeedbackContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The CheckedTextView is looked up before the divider, so if both are absent the error
      // message names R.id.cb.
      id = R.id.cb;
      CheckedTextView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemProductFeedbackContentBinding((LinearLayout) rootView, checkBox, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
