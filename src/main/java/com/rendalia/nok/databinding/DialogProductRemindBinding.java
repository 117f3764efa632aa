/*
 * Gives typed access to the seven child views of the dialog_product_remind layout, among them a
 * price EditText and a YbSwitchButton. The inflate overloads build the tree and then call bind.
 * bind locates each child by ID in declaration order and returns the binding, or throws naming the
 * first missing ID. The fields are final, so one instance stays tied to one inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbSwitchButton;
import com.rendalia.nok.R;

/**
 * Views of the dialog_product_remind layout; bind fills every field or throws, so none is null.
 */
public final class DialogProductRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the EditText instance found in the layout, so reading or setting its text acts on the
   * live view.
   */
  @NonNull
  public final EditText etPrice;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final YbSwitchButton switchButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Several parameters share a type, such as the three TextViews and the two ImageViews, so
   * swapped arguments would still compile. bind passes them in declaration order.
   */
  public DialogProductRemindBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull EditText etPrice, @NonNull TextView tvMark, @NonNull ImageView ivClear,
      @NonNull YbSwitchButton switchButton, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.etPrice = etPrice;
    this.tvMark = tvMark;
    this.ivClear = ivClear;
    this.switchButton = switchButton;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout parameters at this point; attaching happens
    // below.
    View root = inflater.inflate(R.layout.dialog_product_remind, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductRemindBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share this block. The first null breaks out, and the later IDs are never
    // searched.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.switchButton;
      YbSwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must also be a ConstraintLayout for
      // this cast.
      return new DialogProductRemindBinding((ConstraintLayout) rootView, ivClose, etPrice, tvMark,
          ivClear, switchButton, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
