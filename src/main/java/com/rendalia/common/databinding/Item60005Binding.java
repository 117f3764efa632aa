/*
 * Binds the item_60005 layout: a root ConstraintLayout plus eight children, including a layout
 * Barrier, which is looked up by id like any other view. inflate creates the tree and hands it to
 * bind, which finds each child in field order and either builds the binding or throws with the
 * name of the first missing id. A caller that already has an inflated root can call bind directly.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class Item60005Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final LinearLayout tvGoToMore;

  @NonNull
  public final TextView tvMore;

  /**
   * Despite its name this reference is typed ImageView, so bind requires the view with this id to
   * be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public Item60005Binding(@NonNull ConstraintLayout rootView, @NonNull Barrier contentBarrier,
      @NonNull ImageView ivExpand, @NonNull ConstraintLayout llTitle,
      @NonNull LinearLayout tvGoToMore, @NonNull TextView tvMore, @NonNull ImageView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentBarrier = contentBarrier;
    this.ivExpand = ivExpand;
    this.llTitle = llTitle;
    this.tvGoToMore = tvGoToMore;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item60005Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item60005Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself; the parent, when given, only
    // supplies layout params, and the root is added to it below if asked.
    View root = inflater.inflate(AppResources.Layout2.item_60005, parent, false);
    // addView is called on parent directly, so a null parent with attachToParent set to true
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item60005Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A null lookup breaks out with id still set to the id being searched, which the code after
    // the block turns into the error message.
    missingId: {
      // contentBarrier is checked first, so if it and llTitle were both absent, only
      // contentBarrier would be reported.
      id = AppResources.Id.contentBarrier;
      Barrier contentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentBarrier == null) {
        break missingId;
      }

      id = AppResources.Id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = AppResources.Id.llTitle;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = AppResources.Id.tvGoToMore;
      LinearLayout tvGoToMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToMore == null) {
        break missingId;
      }

      id = AppResources.Id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = AppResources.Id.tvName;
      ImageView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.Id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's top element to be a ConstraintLayout; any other
      // root type throws a ClassCastException.
      return new Item60005Binding((ConstraintLayout) rootView, contentBarrier, ivExpand, llTitle,
          tvGoToMore, tvMore, tvName, tvTime, tvTitle);
    }
    // Converts the failing numeric id into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
