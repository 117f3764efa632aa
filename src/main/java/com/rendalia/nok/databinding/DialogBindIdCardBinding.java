/*
 * Holds typed references to the views of the dialog_bind_id_card layout, so callers reach the
 * three EditText inputs and the clickable TextViews without their own id lookups. Both inflate
 * overloads end in bind. bind resolves twenty child views in a fixed order and calls the
 * constructor only after all of them are found, so a binding built this way has no null field. The
 * view passed to bind must be a FrameLayout, and every field is final, so one binding stays tied
 * to one inflated tree.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class DialogBindIdCardBinding implements ViewBinding {
  /**
   * When built through bind, this is the same object passed to bind as rootView, and getRoot
   * returns it.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageFilterView bg1;

  @NonNull
  public final ImageFilterView bg2;

  @NonNull
  public final ImageFilterView bg3;

  @NonNull
  public final ImageFilterView bg4;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPhone;

  /**
   * Stores each reference as given, with no checks. Only bind makes sure the non-null annotations
   * hold, so a direct caller must supply views from the same tree itself.
   */
  public DialogBindIdCardBinding(@NonNull FrameLayout rootView, @NonNull ImageFilterView bg1,
      @NonNull ImageFilterView bg2, @NonNull ImageFilterView bg3, @NonNull ImageFilterView bg4,
      @NonNull View divider, @NonNull EditText etCard, @NonNull EditText etCode,
      @NonNull EditText etName, @NonNull Guideline guideline, @NonNull ImageView iv1,
      @NonNull ImageView ivClose, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvGetCode, @NonNull TextView tvInfo,
      @NonNull TextView tvPhone) {
    this.root = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.bg4 = bg4;
    this.divider = divider;
    this.etCard = etCard;
    this.etCode = etCode;
    this.etName = etName;
    this.guideline = guideline;
    this.iv1 = iv1;
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.tvInfo = tvInfo;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent and false. The root's layout_ attributes are then not resolved against
   * any container, and the view is left detached.
   */
  @NonNull
  public static DialogBindIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout
    // parameters. Attaching is done by hand below, which keeps the returned view the layout root
    // rather than parent.
    View root = inflater.inflate(R.layout.dialog_bind_id_card, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindIdCardBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // was not found. If several views are absent, the first one in this order is reported.
    int id;
    missingId: {
      id = R.id.bg1;
      // findChildViewById searches beneath rootView's children, not rootView itself. The result is
      // typed as ImageFilterView, so a view with this id but of another class fails here with
      // ClassCastException instead of giving null.
      ImageFilterView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      ImageFilterView bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bg3;
      ImageFilterView bg3 = ViewBindings.findChildViewById(rootView, id);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.bg4;
      ImageFilterView bg4 = ViewBindings.findChildViewById(rootView, id);
      if (bg4 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etCard;
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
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

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. A root that is not a FrameLayout fails
      // this cast with ClassCastException.
      return new DialogBindIdCardBinding((FrameLayout) rootView, bg1, bg2, bg3, bg4, divider,
          etCard, etCode, etName, guideline, iv1, ivClose, tv1, tv2, tv3, tv4, tvCancel, tvConfirm,
          tvGetCode, tvInfo, tvPhone);
    }
    // Turns the numeric id into a readable name. For example, a missing etCode gives a name of the
    // form package:id/etCode rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends the call with no binding at all, rather than a binding with gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
