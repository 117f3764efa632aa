/*
 * Binds the dialog_tb_auth_failed layout to typed fields. Either inflate overload builds the view
 * tree and passes it to bind, or a caller can pass a tree it already has straight to bind. bind
 * finds six children by ID below the root and stores them, with the root, in a new instance. A
 * tree that lacks any of them makes bind throw, so a partly filled binding is never returned.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;

import app.res.AppResources;

public final class DialogTbAuthFailedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final YbButton tvCancel;

  @NonNull
  public final TextView tvNext;

  /**
   * Stores the root and the six children as given; bind passes only views its lookups actually
   * found.
   */
  public DialogTbAuthFailedBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivClose, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull YbButton tvCancel, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTbAuthFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTbAuthFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than the
    // parent; attaching, when asked, happens in the next step. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(AppResources.Layout2.dialog_tb_auth_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTbAuthFailedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Every failed lookup breaks out of this block with id still holding the ID just tried; the
    // return inside is reached only when all six views are found.
    missingId: {
      id = AppResources.Id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = AppResources.Id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.Id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = AppResources.Id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = AppResources.Id.tvCancel;
      YbButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = AppResources.Id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogTbAuthFailedBinding((LinearLayout) rootView, iv1, ivClose, tv1, tv2,
          tvCancel, tvNext);
    }
    // Turns the numeric ID into its resource name for the message. For example, if both ivClose
    // and tv2 were absent, the message would name ivClose, because it is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
