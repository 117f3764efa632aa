/*
 * Binds the tree of R.layout.dialog_baoliao_add_coupon: a ConstraintLayout root with three
 * EditTexts, a RadioGroup, three RadioButtons, a YbButton, a LinearLayout and two TextViews. bind
 * resolves all eleven ids in a fixed order and passes the found views to the constructor; inflate
 * creates the tree and then calls bind. The first id not found ends binding with a
 * NullPointerException carrying its resource name, so no partly filled binding is returned.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class DialogBaoliaoAddCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btnConfirm;

  @NonNull
  public final EditText etDiscount;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final EditText etTotal;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  /**
   * Named wayGroup while the layout id and constructor parameter are rgWay; both refer to the view
   * found under R.id.rgWay.
   */
  @NonNull
  public final RadioGroup wayGroup;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Parameters arrive in the order bind passes them; storing rgWay in wayGroup is the only place a
   * name changes between parameter and field.
   */
  public DialogBaoliaoAddCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbButton btnConfirm, @NonNull EditText etDiscount, @NonNull EditText etLink,
      @NonNull EditText etTotal, @NonNull LinearLayout llDiscount, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull RadioGroup rgWay,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etDiscount = etDiscount;
    this.etLink = etLink;
    this.etTotal = etTotal;
    this.llDiscount = llDiscount;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.wayGroup = rgWay;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaoliaoAddCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaoliaoAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get layout params from parent while the
    // root itself is returned; attaching happens just below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_baoliao_add_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaoliaoAddCouponBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Ids are checked in this order, so the reported one is the earliest missing: for example,
    // with rb2 and tv1 both absent, id is R.id.rb2 at the break and the message names rb2.
    missingId: {
      id = R.id.btnConfirm;
      YbButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etDiscount;
      EditText etDiscount = ViewBindings.findChildViewById(rootView, id);
      if (etDiscount == null) {
        break missingId;
      }

      id = R.id.etLink;
      EditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.etTotal;
      EditText etTotal = ViewBindings.findChildViewById(rootView, id);
      if (etTotal == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      // The RadioButtons are looked up under rootView on their own, not through rgWay, so their
      // lookup does not depend on where the layout places them relative to the group.
      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rgWay;
      RadioGroup rgWay = ViewBindings.findChildViewById(rootView, id);
      if (rgWay == null) {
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

      // Only reached after all eleven lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogBaoliaoAddCouponBinding((ConstraintLayout) rootView, btnConfirm, etDiscount,
          etLink, etTotal, llDiscount, rb1, rb2, rb3, rgWay, tv1, tv2);
    }
    // getResourceName turns the int id into a string of the form package:id/entry, so the
    // exception names the view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
