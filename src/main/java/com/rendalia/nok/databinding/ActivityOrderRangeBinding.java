/*
 * Binds the order-range screen's layout to typed view references, so callers reach its header,
 * sort and filter controls, list, refresh layout and toolbar without repeated lookups. Callers
 * either use one of the two inflate methods, which both end in bind, or pass an already inflated
 * root straight to bind. bind looks up each child by resource id in a fixed order and builds the
 * instance only after every lookup has succeeded. A constructed binding therefore never holds a
 * null field, and it keeps no state beyond these view references.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

public final class ActivityOrderRangeBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts whatever root it
   * receives to this type, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardHeader;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivSelectedLogo1;

  @NonNull
  public final ImageView ivSelectedLogo11;

  @NonNull
  public final ImageView ivSelectedLogo2;

  @NonNull
  public final ImageView ivSelectedLogo22;

  /**
   * Declared as a TextView, unlike the ImageView fields around it, and bind looks it up with that
   * type, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView ivSort;

  @NonNull
  public final ImageView ivTuandui;

  @NonNull
  public final ConstraintLayout llMine;

  @NonNull
  public final ConstraintLayout llTuandui;

  @NonNull
  public final RadioButton rbFilter1;

  @NonNull
  public final RadioButton rbFilter2;

  @NonNull
  public final RadioButton rbFilter3;

  @NonNull
  public final RadioButton rbFilter4;

  @NonNull
  public final RadioButton rbFilter5;

  /**
   * Declared as a CheckedTextView, as are rbProduct and rbShop, rather than a RadioButton like the
   * rbFilter fields; its checked state is set through CheckedTextView.setChecked, not by a
   * RadioGroup check call.
   */
  @NonNull
  public final CheckedTextView rbHangye;

  @NonNull
  public final CheckedTextView rbProduct;

  @NonNull
  public final CheckedTextView rbShop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgSort;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTuandui;

  /**
   * Stores each argument as given, with no null checks of its own; bind passes only views it has
   * already checked, so anyone calling this directly must do the same.
   */
  public ActivityOrderRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardHeader, @NonNull YbContentPage contentPage, @NonNull ImageView iv1,
      @NonNull ImageView ivMine, @NonNull ImageView ivSelectedLogo1,
      @NonNull ImageView ivSelectedLogo11, @NonNull ImageView ivSelectedLogo2,
      @NonNull ImageView ivSelectedLogo22, @NonNull TextView ivSort, @NonNull ImageView ivTuandui,
      @NonNull ConstraintLayout llMine, @NonNull ConstraintLayout llTuandui,
      @NonNull RadioButton rbFilter1, @NonNull RadioButton rbFilter2, @NonNull RadioButton rbFilter3,
      @NonNull RadioButton rbFilter4, @NonNull RadioButton rbFilter5,
      @NonNull CheckedTextView rbHangye, @NonNull CheckedTextView rbProduct,
      @NonNull CheckedTextView rbShop, @NonNull RecyclerView recyclerView,
      @NonNull YbRefreshLayout refreshLayout, @NonNull RadioGroup rgSort, @NonNull Toolbar toolbar,
      @NonNull TextView tvMine, @NonNull TextView tvSort, @NonNull TextView tvTuandui) {
    this.rootView = rootView;
    this.cardHeader = cardHeader;
    this.contentPage = contentPage;
    this.iv1 = iv1;
    this.ivMine = ivMine;
    this.ivSelectedLogo1 = ivSelectedLogo1;
    this.ivSelectedLogo11 = ivSelectedLogo11;
    this.ivSelectedLogo2 = ivSelectedLogo2;
    this.ivSelectedLogo22 = ivSelectedLogo22;
    this.ivSort = ivSort;
    this.ivTuandui = ivTuandui;
    this.llMine = llMine;
    this.llTuandui = llTuandui;
    this.rbFilter1 = rbFilter1;
    this.rbFilter2 = rbFilter2;
    this.rbFilter3 = rbFilter3;
    this.rbFilter4 = rbFilter4;
    this.rbFilter5 = rbFilter5;
    this.rbHangye = rbHangye;
    this.rbProduct = rbProduct;
    this.rbShop = rbShop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rgSort = rgSort;
    this.toolbar = toolbar;
    this.tvMine = tvMine;
    this.tvSort = tvSort;
    this.tvTuandui = tvTuandui;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so a non-null parent only supplies matching layout
    // params here. For example, inflate(inflater, container, true) inflates with container's
    // params, adds root to container on the next lines, then binds.
    View root = inflater.inflate(R.layout.activity_order_range, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called directly.
    // The view is added before bind runs, so if bind throws, the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderRangeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing ends in the exception below.
    int id;
    // Each failed lookup breaks out of this labeled block past the return and lands on the error
    // code, with id still holding the id that just failed. For example, if cardHeader is found but
    // contentPage is not, id equals R.id.contentPage when the block exits.
    missingId: {
      id = R.id.cardHeader;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches; the order of these lookups decides which missing view is reported.
      CardView cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivMine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.ivSelectedLogo1;
      ImageView ivSelectedLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedLogo1 == null) {
        break missingId;
      }

      id = R.id.ivSelectedLogo11;
      ImageView ivSelectedLogo11 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedLogo11 == null) {
        break missingId;
      }

      id = R.id.ivSelectedLogo2;
      ImageView ivSelectedLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedLogo2 == null) {
        break missingId;
      }

      id = R.id.ivSelectedLogo22;
      ImageView ivSelectedLogo22 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedLogo22 == null) {
        break missingId;
      }

      id = R.id.ivSort;
      TextView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.ivTuandui;
      ImageView ivTuandui = ViewBindings.findChildViewById(rootView, id);
      if (ivTuandui == null) {
        break missingId;
      }

      id = R.id.llMine;
      ConstraintLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.llTuandui;
      ConstraintLayout llTuandui = ViewBindings.findChildViewById(rootView, id);
      if (llTuandui == null) {
        break missingId;
      }

      id = R.id.rbFilter1;
      RadioButton rbFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (rbFilter1 == null) {
        break missingId;
      }

      id = R.id.rbFilter2;
      RadioButton rbFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (rbFilter2 == null) {
        break missingId;
      }

      id = R.id.rbFilter3;
      RadioButton rbFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (rbFilter3 == null) {
        break missingId;
      }

      id = R.id.rbFilter4;
      RadioButton rbFilter4 = ViewBindings.findChildViewById(rootView, id);
      if (rbFilter4 == null) {
        break missingId;
      }

      id = R.id.rbFilter5;
      RadioButton rbFilter5 = ViewBindings.findChildViewById(rootView, id);
      if (rbFilter5 == null) {
        break missingId;
      }

      id = R.id.rbHangye;
      CheckedTextView rbHangye = ViewBindings.findChildViewById(rootView, id);
      if (rbHangye == null) {
        break missingId;
      }

      id = R.id.rbProduct;
      CheckedTextView rbProduct = ViewBindings.findChildViewById(rootView, id);
      if (rbProduct == null) {
        break missingId;
      }

      id = R.id.rbShop;
      CheckedTextView rbShop = ViewBindings.findChildViewById(rootView, id);
      if (rbShop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rgSort;
      RadioGroup rgSort = ViewBindings.findChildViewById(rootView, id);
      if (rgSort == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvTuandui;
      TextView tvTuandui = ViewBindings.findChildViewById(rootView, id);
      if (tvTuandui == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout, and that check happens only after every child has been found.
      return new ActivityOrderRangeBinding((ConstraintLayout) rootView, cardHeader, contentPage,
          iv1, ivMine, ivSelectedLogo1, ivSelectedLogo11, ivSelectedLogo2, ivSelectedLogo22, ivSort,
          ivTuandui, llMine, llTuandui, rbFilter1, rbFilter2, rbFilter3, rbFilter4, rbFilter5,
          rbHangye, rbProduct, rbShop, recyclerView, refreshLayout, rgSort, toolbar, tvMine, tvSort,
          tvTuandui);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads like
    // "Missing required view with ID: <app package>:id/contentPage" rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate methods either return a fully
    // populated binding or raise this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
