/*
 * Binds a list-item layout that mixes a Banner carousel, an image grid, a single image, a
 * recommend row and several TextViews, plus ConstraintLayout helpers, under a ConstraintLayout
 * root. inflate creates the tree and passes its root to bind. bind resolves thirteen child ids in
 * a fixed order and builds the binding only when all are found. A missing view makes bind throw
 * NullPointerException with that view's resource name. Fields are final, so the binding keeps the
 * same view references for its whole life.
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
import com.youth.banner.Banner;

import app.res.AppResources;

public final class Item40008Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Carousel widget from the com.youth.banner library. It must exist in the layout like any other
   * child, or bind fails.
   */
  @NonNull
  public final Banner banner;

  /**
   * A ConstraintLayout Guideline is a non-drawing helper that other views constrain against. It is
   * still a child view, so its id must be present for bind to succeed.
   */
  @NonNull
  public final Guideline gridGuide;

  @NonNull
  public final RecyclerView imgGrid;

  @NonNull
  public final ShapeableImageView imgSingle;

  @NonNull
  public final LinearLayout llRecommend;

  /**
   * A ConstraintLayout Barrier sits at the outer edge of the views it references and moves as they
   * change size or visibility. Like the guideline, it is required here.
   */
  @NonNull
  public final Barrier photoBarrier;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so any widget with this id matches.
   */
  @NonNull
  public final View viewPlaceHolder;

  /**
   * Stores all references without checks. bind is the path that proves each one was found under
   * the same root.
   */
  public Item40008Binding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull Guideline gridGuide, @NonNull RecyclerView imgGrid,
      @NonNull ShapeableImageView imgSingle, @NonNull LinearLayout llRecommend,
      @NonNull Barrier photoBarrier, @NonNull TextView tvContent, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvRecommend, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull View viewPlaceHolder) {
    this.rootView = rootView;
    this.banner = banner;
    this.gridGuide = gridGuide;
    this.imgGrid = imgGrid;
    this.imgSingle = imgSingle;
    this.llRecommend = llRecommend;
    this.photoBarrier = photoBarrier;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvRecommend = tvRecommend;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item40008Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item40008Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout-param purposes only; attaching is done separately so it
    // follows the caller's flag.
    View root = inflater.inflate(AppResources.Layout2.item_40008, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item40008Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first and breaks out on null. After a break, id identifies the
    // first child that could not be found.
    missingId: {
      id = AppResources.Id.banner;
      // The generic findChildViewById call infers Banner from the assignment. A child with this id
      // but another class would fail with a ClassCastException, not a null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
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

      id = AppResources.Id.imgSingle;
      ShapeableImageView imgSingle = ViewBindings.findChildViewById(rootView, id);
      if (imgSingle == null) {
        break missingId;
      }

      id = AppResources.Id.llRecommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = AppResources.Id.photoBarrier;
      Barrier photoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (photoBarrier == null) {
        break missingId;
      }

      id = AppResources.Id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = AppResources.Id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = AppResources.Id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.Id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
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

      id = AppResources.Id.viewPlaceHolder;
      View viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all thirteen child lookups succeed.
      return new Item40008Binding((ConstraintLayout) rootView, banner, gridGuide, imgGrid, imgSingle,
          llRecommend, photoBarrier, tvContent, tvCount, tvName, tvRecommend, tvState, tvTime,
          viewPlaceHolder);
    }
    // Builds the error text from the resource name of the last id tried. For example, a layout
    // lacking llRecommend stops at the fifth lookup and never checks photoBarrier or the text
    // views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
