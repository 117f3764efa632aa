/*
 * Gives typed access to a root view and six views inside one inflated layout. Each inflate
 * overload inflates the layout and ends in bind. bind resolves every child by id in a fixed order
 * and hands the results, with the root, to the constructor. bind can also wrap a view that was
 * inflated elsewhere. Nothing is shared beyond the final fields.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

/**
 * Views of the activity_create_material_quan layout; bind fills every field or throws, so none is null.
 */
public final class ActivityCreateMaterialQuanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText etName;

  /**
   * Typed as TextView, unlike ivContent and ivClose. The generic lookup in bind is cast to this
   * type on assignment, so a view of an incompatible class under this id throws
   * ClassCastException.
   */
  @NonNull
  public final TextView ivPlaceHolder;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final YbButton btnConfirm;

  public ActivityCreateMaterialQuanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar, @NonNull EditText etName, @NonNull TextView ivPlaceHolder,
      @NonNull ImageView ivContent, @NonNull ImageView ivClose, @NonNull YbButton btnConfirm) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.etName = etName;
    this.ivPlaceHolder = ivPlaceHolder;
    this.ivContent = ivContent;
    this.ivClose = ivClose;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateMaterialQuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateMaterialQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, and attaching never happens during inflation.
    // The addView below does it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_material_quan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateMaterialQuanBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order, from toolbar through btnConfirm, decides which id the exception names when
    // more than one is absent. For example, if both etName and ivClose are missing, the message
    // names etName, because the block is left at the first null.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivPlaceHolder;
      TextView ivPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      YbButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityCreateMaterialQuanBinding((ConstraintLayout) rootView, toolbar, etName,
          ivPlaceHolder, ivContent, ivClose, btnConfirm);
    }
    // Builds a readable package:type/entry name from the id still held, so the exception points at
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
