/*
 * Binds the item_40002 layout's views under a ConstraintLayout root into final fields. The inflate
 * overloads create the hierarchy and call bind, which checks nine ids in order and throws a
 * NullPointerException naming the first one missing. Only a complete set reaches the constructor.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.res.AppResources;

public final class Item40002Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline gridGuide;

  /**
   * The field is called imageGrid while the layout id and constructor parameter are imgGrid, so
   * code searching by id name will not find this field by that name.
   */
  @NonNull
  public final RecyclerView imageGrid;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewPlaceHolder;

  /**
   * Stores the views without checking them; the imgGrid argument lands in imageGrid, and bind is
   * what ensures none of the arguments is null.
   */
  public Item40002Binding(@NonNull ConstraintLayout root, @NonNull Barrier barrier,
      @NonNull Guideline gridGuide, @NonNull RecyclerView imgGrid,
      @NonNull ShapeableImageView ivImage, @NonNull TextView tvName, @NonNull LinearLayout tvShare,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewPlaceHolder) {
    this.root = root;
    this.barrier = barrier;
    this.gridGuide = gridGuide;
    this.imageGrid = imgGrid;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static Item40002Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so layout_ attributes on the root have no
    // LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item40002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root. parent, when present, only
    // supplies LayoutParams, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(AppResources.Layout2.item_40002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item40002Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so when a null result breaks out of this block the
    // exception below names that id. For example, a missing tvTitle stops after seven successful
    // lookups.
    missingId: {
      id = AppResources.Id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = AppResources.Id.gridGuide;
      Guideline gridGuide = ViewBindings.findChildViewById(rootView, id);
      if (gridGuide == null) {
        break missingId;
      }

      id = AppResources.Id.imgGrid;
      RecyclerView imgGrid = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid == null) {
        break missingId;
      }

      id = AppResources.Id.ivImage;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = AppResources.Id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.Id.tvShare;
      LinearLayout tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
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

      id = AppResources.Id.viewPlaceHolder;
      View viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException rather than the missing-view error.
      return new Item40002Binding((ConstraintLayout) rootView, barrier, gridGuide, imgGrid, ivImage,
          tvName, tvShare, tvTime, tvTitle, viewPlaceHolder);
    }
    // Converts the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
