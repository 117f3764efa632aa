/*
 * Binds a list-item layout holding an image grid, a single ShapeableImageView, four TextViews and
 * two ConstraintLayout helpers (a Barrier and a Guideline) under a ConstraintLayout root. inflate
 * creates the tree and delegates to bind. bind looks up the eight children in a fixed order and
 * returns a binding only when all are found. A missing child ends the chain with a
 * NullPointerException naming its id.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class Item40009Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The Barrier tracks the far edge of its referenced views. It is looked up first, so a layout
   * without it fails before any other check.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Guideline helper views draw nothing but are real children, so bind requires this id too.
   */
  @NonNull
  public final Guideline gridGuide;

  @NonNull
  public final RecyclerView imgGrid;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the references as given. Only bind ties them to one inflated tree and checks that none
   * is null.
   */
  public Item40009Binding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Guideline gridGuide, @NonNull RecyclerView imgGrid,
      @NonNull ShapeableImageView ivImage, @NonNull TextView tvName, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.gridGuide = gridGuide;
    this.imgGrid = imgGrid;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item40009Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item40009Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params and false defers attaching. attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(AppResources.Layout2.item_40009, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item40009Binding bind(@NonNull View rootView) {
    int id;
    // A labelled block acts as a single exit: the first null lookup breaks to the throw, and id
    // still holds the id that was tried.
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
      // A child with this id that is not a ShapeableImageView fails with ClassCastException at
      // this assignment rather than reaching the null check.
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = AppResources.Id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.Id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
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

      // The root cast happens last, so a wrong root type is reported only after all eight children
      // were found.
      return new Item40009Binding((ConstraintLayout) rootView, barrier, gridGuide, imgGrid, ivImage,
          tvName, tvState, tvTime, tvTitle);
    }
    // Only the first missing view is named. For example, with tvState and tvTitle both absent, the
    // message carries tvState's resource name, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
