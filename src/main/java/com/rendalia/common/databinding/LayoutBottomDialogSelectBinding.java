/*
 * Binds the layout_bottom_dialog_select layout, a ConstraintLayout root holding a RecyclerView, a
 * divider view and one text view, with its layout and ids taken from AppResources. inflate expands
 * the layout and passes the root to bind. bind finds the three children by id and throws on the
 * first one missing.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

/**
 * Views of the layout_bottom_dialog_select layout; bind fills every field or throws, so none is null.
 */
public final class LayoutBottomDialogSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View vDivider;

  @NonNull
  public final TextView tv1;

  public LayoutBottomDialogSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull View vDivider, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.vDivider = vDivider;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomDialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields layout params without attaching; the view
    // is added only for attachToParent true, which requires a non-null parent.
    View root = inflater.inflate(AppResources.Layout2.layout_bottom_dialog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomDialogSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run recyclerView, vDivider, tv1, and id holds the current one, so the message names
    // the first view missing in that order.
    missingId: {
      id = AppResources.Id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.Id.vDivider;
      // vDivider is typed as plain View, so a child of any view class with this id is accepted.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = AppResources.Id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, even when
      // all three children are present.
      return new LayoutBottomDialogSelectBinding((ConstraintLayout) rootView, recyclerView,
          vDivider, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
