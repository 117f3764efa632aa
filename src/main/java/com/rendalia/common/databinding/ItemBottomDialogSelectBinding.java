/*
 * Binds a bottom-dialog row whose root is a ConstraintLayout holding a text view and a divider
 * view. Both inflate overloads lead into bind. bind finds each child by ID, then either returns a
 * binding that holds all three views or throws, naming the first ID it could not find. The
 * one-argument inflate passes a null parent, so that row is created unattached.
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

public final class ItemBottomDialogSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final View vDivider;

  public ItemBottomDialogSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv1,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomDialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching is left to
    // the check below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout2.item_bottom_dialog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomDialogSelectBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    missingId: {
      id = AppResources.Id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = AppResources.Id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemBottomDialogSelectBinding((ConstraintLayout) rootView, tv1, vDivider);
    }
    // getResourceName gives the full package:type/entry name of the ID the block stopped on, and
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
