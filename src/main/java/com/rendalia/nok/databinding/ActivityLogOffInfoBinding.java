/*
 * Gives typed access to the views of the activity_log_off_info layout, which include a CheckBox,
 * several plain Views, and twelve TextViews. inflate creates the layout and delegates to bind.
 * bind resolves each id in a fixed sequence and either returns a fully populated holder or throws
 * a NullPointerException naming the first absent id. The holder only stores references and adds no
 * behaviour beyond getRoot.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class ActivityLogOffInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btnNext;

  @NonNull
  public final CheckBox cbInfo;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View frame;

  @NonNull
  public final View mask1;

  @NonNull
  public final View mask2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * textOne through textSeven correspond to layout ids tv1 through tv7, in the same numeric order.
   */
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvThisMonth;

  @NonNull
  public final TextView tvTitle;

  /**
   * Many parameters in a row share the TextView type, so swapping two of them still compiles and
   * silently binds the wrong view. The argument order in bind must match this parameter list
   * exactly.
   */
  public ActivityLogOffInfoBinding(@NonNull ConstraintLayout rootView, @NonNull YbButton btnNext,
      @NonNull CheckBox cbInfo, @NonNull View divider1, @NonNull View divider2,
      @NonNull View frame, @NonNull View mask1, @NonNull View mask2, @NonNull Toolbar toolbar,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour, @NonNull TextView textFive, @NonNull TextView textSix,
      @NonNull TextView textSeven, @NonNull TextView tvLastMonth, @NonNull TextView tvMoney,
      @NonNull TextView tvThisMonth, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbInfo = cbInfo;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.frame = frame;
    this.mask1 = mask1;
    this.mask2 = mask2;
    this.toolbar = toolbar;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.tvLastMonth = tvLastMonth;
    this.tvMoney = tvMoney;
    this.tvThisMonth = tvThisMonth;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOffInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams, never to attach during inflation. The attach
    // happens through addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_log_off_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every view in this layout is required. A single null lookup exits the block, and the throw
    // after it runs, so no partially filled holder is ever returned.
    missingId: {
      id = R.id.btnNext;
      YbButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cbInfo;
      CheckBox cbInfo = ViewBindings.findChildViewById(rootView, id);
      if (cbInfo == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.frame;
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.mask1;
      View mask1 = ViewBindings.findChildViewById(rootView, id);
      if (mask1 == null) {
        break missingId;
      }

      id = R.id.mask2;
      View mask2 = ViewBindings.findChildViewById(rootView, id);
      if (mask2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The seven numbered TextViews are looked up in order tv1 to tv7. If tv4 is the first to be
      // missing, id holds R.id.tv4 at the break, and that name appears in the exception.
      id = R.id.tv1;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.tvLastMonth;
      TextView tvLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonth == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvThisMonth;
      TextView tvThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMonth == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout assumes that is the layout's outer element. The twenty
      // arguments must line up with the constructor's parameter order.
      return new ActivityLogOffInfoBinding((ConstraintLayout) rootView, btnNext, cbInfo, divider1,
          divider2, frame, mask1, mask2, toolbar, textOne, textTwo, textThree, textFour, textFive,
          textSix, textSeven, tvLastMonth, tvMoney, tvThisMonth, tvTitle);
    }
    // id still holds the value from the failed lookup, because nothing reassigns it after the
    // break. getResourceName converts it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
