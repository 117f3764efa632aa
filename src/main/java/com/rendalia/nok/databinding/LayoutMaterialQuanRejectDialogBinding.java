/*
 * Binds a FrameLayout dialog body holding the EditText et and the ImageView ivClear. inflate
 * creates the tree from the layout resource and passes it to bind, which looks up et and then
 * ivClear, stops at the first absent one with a NullPointerException naming it, and otherwise
 * returns a holder exposing both views.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class LayoutMaterialQuanRejectDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivClear;

  public LayoutMaterialQuanRejectDialogBinding(@NonNull FrameLayout rootView, @NonNull EditText et,
      @NonNull ImageView ivClear) {
    this.rootView = rootView;
    this.et = et;
    this.ivClear = ivClear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaterialQuanRejectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaterialQuanRejectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with parent supplied only for layout params; attachToParent true requires
    // parent to be non-null for the add below.
    View root = inflater.inflate(R.layout.layout_material_quan_reject_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaterialQuanRejectDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      // If et is present but ivClear is not, id now holds ivClear's id and the message reports it.
      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      return new LayoutMaterialQuanRejectDialogBinding((FrameLayout) rootView, et, ivClear);
    }
    // getResourceName throws Resources.NotFoundException when rootView's resources have no entry
    // for id, which would replace the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
