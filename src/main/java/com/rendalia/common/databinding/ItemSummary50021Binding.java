/*
 * Binds the item_summary_50021 layout, a ConstraintLayout root with a single title text, whose
 * layout and id come from AppResources. Both inflate overloads end in bind, which can also wrap a
 * root inflated elsewhere.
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

import app.res.AppResources;

/**
 * Views of the item_summary_50021 layout; bind fills every field or throws, so none is null.
 */
public final class ItemSummary50021Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  public ItemSummary50021Binding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummary50021Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummary50021Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true adds the view afterwards and then
    // needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout2.item_summary_50021, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummary50021Binding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labeled block still routes a miss to the shared error path, which
    // names tvTitle through its resource name.
    missingId: {
      id = AppResources.Id.tvTitle;
      // The id is tvTitle while the field is titleText; a view with this id that is not a TextView
      // throws ClassCastException on assignment.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class fails at this cast.
      return new ItemSummary50021Binding((ConstraintLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
