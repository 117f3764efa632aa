/*
 * Holds the views of the dialog_material_group layout: the ConstraintLayout root, a close image
 * and a recycler view. inflate builds the layout and hands it to bind, which looks up each child
 * by id, ivClose first and then recyclerView. The first lookup that fails ends the search and
 * turns into a NullPointerException carrying that view's resource name.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

/**
 * Views of the dialog_material_group layout; bind fills every field or throws, so none is null.
 */
public final class DialogMaterialGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogMaterialGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaterialGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params until something adds it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaterialGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand afterwards; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_material_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaterialGroupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the view being sought, and the code after
    // the block reports that id.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new DialogMaterialGroupBinding((ConstraintLayout) rootView, ivClose, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
