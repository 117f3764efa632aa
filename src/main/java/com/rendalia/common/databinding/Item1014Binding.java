/*
 * Wraps the item_1014 layout: a ConstraintLayout root with six ImageViews, using ids from
 * AppResources.Id. The inflate overloads build the tree from AppResources.Layout2.item_1014 and
 * hand it to bind. bind finds ivTop, ivTop2, ivTop3, iv1, iv2 and iv3 in that order. At the first
 * one it cannot find it throws a NullPointerException naming that id, and the views after it are
 * never searched. The iv1 to iv3 ids are the same ones Item1010Binding uses, which works because
 * each lookup is scoped to the given root.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

/**
 * Views of the item_1014 layout; bind fills every field or throws, so none is null.
 */
public final class Item1014Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The six ImageView fields are filled in lookup order, and each must be found for the
   * constructor to run.
   */
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTop2;

  @NonNull
  public final ImageView ivTop3;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  public Item1014Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTop,
      @NonNull ImageView ivTop2, @NonNull ImageView ivTop3, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.ivTop2 = ivTop2;
    this.ivTop3 = ivTop3;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1014Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1014Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView does, so a null parent is allowed only with
    // attachToParent false.
    View root = inflater.inflate(AppResources.Layout2.item_1014, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1014Binding bind(@NonNull View rootView) {
    // Holds the id being looked up. For example, if the three ivTop views are found but iv1 is
    // missing, id is AppResources.Id.iv1 and the message names it, with iv2 and iv3 unchecked.
    int id;
    missingId: {
      id = AppResources.Id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = AppResources.Id.ivTop2;
      ImageView ivTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop2 == null) {
        break missingId;
      }

      id = AppResources.Id.ivTop3;
      ImageView ivTop3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop3 == null) {
        break missingId;
      }

      id = AppResources.Id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = AppResources.Id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = AppResources.Id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      // All six children are found at this point; a root that is not a ConstraintLayout still
      // throws ClassCastException on the cast.
      return new Item1014Binding((ConstraintLayout) rootView, ivTop, ivTop2, ivTop3, iv1, iv2, iv3);
    }
    // getResourceName resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
