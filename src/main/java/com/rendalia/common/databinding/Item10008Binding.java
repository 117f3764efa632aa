/*
 * Holds the four TextViews of the item_10008 layout under its ConstraintLayout root: date,
 * feedback, content and time. inflate builds the layout and passes it to bind. bind looks the
 * children up in the order tvDate, tvFeedback, tvContent, tvTime and throws a NullPointerException
 * naming the first one it cannot find.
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
 * Views of the item_10008 layout; bind fills every field or throws, so none is null.
 */
public final class Item10008Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  public Item10008Binding(@NonNull ConstraintLayout rootView, @NonNull TextView dateText,
      @NonNull TextView feedbackText, @NonNull TextView contentText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.feedbackText = feedbackText;
    this.contentText = contentText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item10008Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item10008Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added by hand, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_10008, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item10008Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id on the missing view, so if tvDate and tvFeedback exist but
    // tvContent does not, the error names tvContent.
    missingId: {
      id = R.id.tvDate;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException.
      return new Item10008Binding((ConstraintLayout) rootView, dateText, feedbackText, contentText,
          timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
