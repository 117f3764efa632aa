/*
 * Gives typed access to the five child views of the layout AppResources.Layout2.item_50013: an
 * image, a YbButton and three text views. inflate creates the layout, attaches it only on request,
 * and then calls bind. bind looks up the five children in order and constructs the binding only
 * when all are found; otherwise it throws with the resource name of the first one it could not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;

import app.res.AppResources;

/**
 * Fields are final and set once, so the binding stays bound to the tree it was created from.
 */
public final class Item50013Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final YbButton tvGo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores the arguments without checking them. Only bind ensures that they all belong to the same
   * root.
   */
  public Item50013Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvDate, @NonNull YbButton tvGo, @NonNull TextView tvStatus,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDate = tvDate;
    this.tvGo = tvGo;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item50013Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not applied and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item50013Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params that fit
    // parent, while attaching is left to attachToParent.
    View root = inflater.inflate(AppResources.Layout2.item_50013, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item50013Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id in place. For example,
    // if tvGo and tvStatus are both missing, tvGo is reported.
    missingId: {
      id = AppResources.Id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppResources.Id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = AppResources.Id.tvGo;
      YbButton tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = AppResources.Id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = AppResources.Id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all five views are found. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new Item50013Binding((ConstraintLayout) rootView, ivAvatar, tvDate, tvGo, tvStatus,
          tvUserName);
    }
    // The failing id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
