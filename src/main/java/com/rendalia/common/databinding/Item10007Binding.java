/*
 * Holds the six views of the item_10007 layout under its ConstraintLayout root: type text,
 * order-type label, a label view, content, order number and copy text. inflate builds the layout
 * and hands it to bind. bind finds the children in a fixed order and stops at the first one
 * missing, throwing a NullPointerException with that view's resource name. Field names differ from
 * ids: typeLabel is tvOrderType and labelView is vLabel, the only child typed as a plain View.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

/**
 * Views of the item_10007 layout; bind fills every field or throws, so none is null.
 */
public final class Item10007Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final View labelView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView orderSnText;

  @NonNull
  public final TextView copyView;

  public Item10007Binding(@NonNull ConstraintLayout rootView, @NonNull TextView typeText,
      @NonNull TextView typeLabel, @NonNull View labelView, @NonNull TextView contentText,
      @NonNull TextView orderSnText, @NonNull TextView copyView) {
    this.rootView = rootView;
    this.typeText = typeText;
    this.typeLabel = typeLabel;
    this.labelView = labelView;
    this.contentText = contentText;
    this.orderSnText = orderSnText;
    this.copyView = copyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item10007Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item10007Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand afterwards; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_10007, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item10007Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming the missing view: if tvType exists but
    // tvOrderType does not, the message gives tvOrderType's resource name.
    missingId: {
      id = R.id.tvType;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.vLabel;
      View labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvOrderSn;
      TextView orderSnText = ViewBindings.findChildViewById(rootView, id);
      if (orderSnText == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView copyView = ViewBindings.findChildViewById(rootView, id);
      if (copyView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new Item10007Binding((ConstraintLayout) rootView, typeText, typeLabel, labelView,
          contentText, orderSnText, copyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
