/*
 * Binds the dialog_baoliao_add_promotion layout's five required children, a CheckBox, a label, two
 * text inputs and a YbButton, to typed fields. inflate builds the tree and bind resolves each ID
 * in turn, returning a full binding or throwing at the first one not found. The top view must be a
 * ConstraintLayout, which getRoot returns.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

/**
 * Views of the dialog_baoliao_add_promotion layout; bind fills every field or throws, so none is null.
 */
public final class DialogBaoliaoAddPromotionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Bound from the ID tvMan, the same ID name the dialog_baoliao_add_discount_promotion binding
   * uses for its label.
   */
  @NonNull
  public final TextView manView;

  @NonNull
  public final EditText etTotal;

  @NonNull
  public final EditText etDiscount;

  @NonNull
  public final YbButton btnConfirm;

  public DialogBaoliaoAddPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView manView, @NonNull EditText etTotal,
      @NonNull EditText etDiscount, @NonNull YbButton btnConfirm) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.manView = manView;
    this.etTotal = etTotal;
    this.etDiscount = etDiscount;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaoliaoAddPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaoliaoAddPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout params here; whether the root is attached is decided
    // by the next check.
    View root = inflater.inflate(R.layout.dialog_baoliao_add_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaoliaoAddPromotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The CheckBox is checked first; a missing checkBox ends the search before tvMan.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tvMan;
      TextView manView = ViewBindings.findChildViewById(rootView, id);
      if (manView == null) {
        break missingId;
      }

      // Both inputs, etTotal then etDiscount, must exist; a missing etDiscount is reported only
      // after checkBox, tvMan and etTotal were found.
      id = R.id.etTotal;
      EditText etTotal = ViewBindings.findChildViewById(rootView, id);
      if (etTotal == null) {
        break missingId;
      }

      id = R.id.etDiscount;
      EditText etDiscount = ViewBindings.findChildViewById(rootView, id);
      if (etDiscount == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      YbButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Only reached after all five lookups returned non-null, so every field of the new binding
      // is set.
      return new DialogBaoliaoAddPromotionBinding((ConstraintLayout) rootView, checkBox, manView,
          etTotal, etDiscount, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, not a resource exception, with the missing ID's name
    // appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
