/*
 * Wraps one inflated item_60004 layout in a ViewBinding that keeps typed references to its root
 * ConstraintLayout and twelve child views. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each child by id in a fixed order, then either constructs the binding or
 * throws naming the first view it could not find. A caller that already holds an inflated root,
 * such as a recycled item view, can call bind directly, and every field is final, so a binding
 * stays tied to the tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.CustomMarqueeView;

import app.res.AppResources;

public final class Item60004Binding implements ViewBinding {
  /**
   * The same object that was passed to bind, held as a ConstraintLayout because bind casts it;
   * getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView imgGrid;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final CustomMarqueeView tags;

  @NonNull
  public final LinearLayout tvFadan;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final LinearLayout tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXianbao;

  /**
   * Stores the references without checking them; bind finds every view before calling this, so any
   * other caller must supply non-null views from one tree itself.
   */
  public Item60004Binding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView imgGrid,
      @NonNull ImageView ivExpand, @NonNull ShapeableImageView ivImage,
      @NonNull LinearLayout llReport, @NonNull ConstraintLayout llTitle,
      @NonNull CustomMarqueeView tags, @NonNull LinearLayout tvFadan, @NonNull TextView tvMore,
      @NonNull TextView tvReport, @NonNull LinearLayout tvShare, @NonNull TextView tvTitle,
      @NonNull TextView tvXianbao) {
    this.rootView = rootView;
    this.imgGrid = imgGrid;
    this.ivExpand = ivExpand;
    this.ivImage = ivImage;
    this.llReport = llReport;
    this.llTitle = llTitle;
    this.tags = tags;
    this.tvFadan = tvFadan;
    this.tvMore = tvMore;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvXianbao = tvXianbao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item60004Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item60004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root instead of the parent, while a non-null
    // parent still lets the root's layout_* attributes become layout params.
    View root = inflater.inflate(AppResources.Layout2.item_60004, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item60004Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup assigns id first, so after a null result breaks out of this block, id still
    // holds the view that was not found; a full pass returns from inside and never reaches the
    // throw.
    missingId: {
      // Views are checked in field order and the first miss ends the search: if tvMore and tvTitle
      // were both absent, the message would name only tvMore.
      id = AppResources.Id.imgGrid;
      RecyclerView imgGrid = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid == null) {
        break missingId;
      }

      id = AppResources.Id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = AppResources.Id.ivImage;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = AppResources.Id.llReport;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = AppResources.Id.llTitle;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = AppResources.Id.tags;
      CustomMarqueeView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = AppResources.Id.tvFadan;
      LinearLayout tvFadan = ViewBindings.findChildViewById(rootView, id);
      if (tvFadan == null) {
        break missingId;
      }

      id = AppResources.Id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = AppResources.Id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = AppResources.Id.tvShare;
      LinearLayout tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.Id.tvXianbao;
      TextView tvXianbao = ViewBindings.findChildViewById(rootView, id);
      if (tvXianbao == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new Item60004Binding((ConstraintLayout) rootView, imgGrid, ivExpand, ivImage, llReport,
          llTitle, tags, tvFadan, tvMore, tvReport, tvShare, tvTitle, tvXianbao);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
