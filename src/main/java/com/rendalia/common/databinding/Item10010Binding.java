/*
 * Wraps the item_10010 layout: a ConstraintLayout root with eleven required child views, namely
 * five TextViews, an ImageView, three plain Views and two ConstraintLayout Groups. The layout and
 * ids come from R. The inflate overloads build the tree and pass it to bind. bind looks the
 * children up one at a time in a fixed order and stops at the first that is missing, so later
 * views are never checked. Some fields are not named after their ids, so an error message names
 * the id, not the field.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

/**
 * Views of the item_10010 layout; bind fills every field or throws, so none is null.
 */
public final class Item10010Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by R.id.tvDate, so a failure for this view reports "tvDate", not "dateText".
   */
  @NonNull
  public final TextView dateText;

  @NonNull
  public final View dot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View line2;

  @NonNull
  public final Group groupOrder;

  /**
   * Found by R.id.tvOrderSn, so a failure for this view reports that id name.
   */
  @NonNull
  public final TextView orderSnText;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final Group groupDetail;

  @NonNull
  public final View blankDetail;

  public Item10010Binding(@NonNull ConstraintLayout rootView, @NonNull TextView dateText,
      @NonNull View dot, @NonNull TextView tvTitle, @NonNull TextView tvMsg,
      @NonNull ImageView image, @NonNull View line2, @NonNull Group groupOrder,
      @NonNull TextView orderSnText, @NonNull TextView tvCopy, @NonNull Group groupDetail,
      @NonNull View blankDetail) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dot = dot;
    this.tvTitle = tvTitle;
    this.tvMsg = tvMsg;
    this.image = image;
    this.line2 = line2;
    this.groupOrder = groupOrder;
    this.orderSnText = orderSnText;
    this.tvCopy = tvCopy;
    this.groupDetail = groupDetail;
    this.blankDetail = blankDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item10010Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item10010Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not told to attach; addView below does that, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_10010, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item10010Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, break leaves it at that id, so
    // the message after the block names the first missing view.
    int id;
    // Each found view lets control fall through to the next lookup, and the block can only return
    // once all eleven are found. Reaching the code after the block therefore always means a lookup
    // came back null.
    missingId: {
      id = R.id.tvDate;
      // findChildViewById searches the views below rootView, not rootView itself.
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.groupOrder;
      Group groupOrder = ViewBindings.findChildViewById(rootView, id);
      if (groupOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderSn;
      TextView orderSnText = ViewBindings.findChildViewById(rootView, id);
      if (orderSnText == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.groupDetail;
      Group groupDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupDetail == null) {
        break missingId;
      }

      id = R.id.blankDetail;
      View blankDetail = ViewBindings.findChildViewById(rootView, id);
      if (blankDetail == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so even after every child is found, a root that is
      // not a ConstraintLayout throws ClassCastException.
      return new Item10010Binding((ConstraintLayout) rootView, dateText, dot, tvTitle, tvMsg, image,
          line2, groupOrder, orderSnText, tvCopy, groupDetail, blankDetail);
    }
    // getResourceName gives the id in package:type/entry form. For example, if tvDate is found but
    // dot is not, id is R.id.dot and the message ends in ":id/dot".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
