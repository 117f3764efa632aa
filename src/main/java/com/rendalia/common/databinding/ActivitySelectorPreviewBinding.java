/*
 * Holds the views of the selector preview screen, rooted in a ConstraintLayout. inflate creates
 * activity_selector_preview and hands the root to bind. bind fetches seven required children one
 * after another and stores them in final fields for callers. The first child that cannot be found
 * stops the process with a NullPointerException naming its resource, so no half-filled binding is
 * ever returned.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.res.AppResources;

public final class ActivitySelectorPreviewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. getRoot returns it, for example for
   * setContentView.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final TextView ivCrop;

  @NonNull
  public final RecyclerView recyclerGallery;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  public ActivitySelectorPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull TextView ivConfirm, @NonNull TextView ivCrop,
      @NonNull RecyclerView recyclerGallery, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivConfirm = ivConfirm;
    this.ivCrop = ivCrop;
    this.recyclerGallery = recyclerGallery;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, as used when the root becomes a whole
    // screen's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params even when it is not attached. attachToParent only
    // decides whether addView runs afterwards, and that path needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout2.activity_selector_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectorPreviewBinding bind(@NonNull View rootView) {
    // Break out with the id of the first missing view.
    int id;
    // The labeled block acts as a goto. Each null result jumps to the error code with id still set
    // to the view that was missing. A successful pass returns from inside the block, so the code
    // after it runs only on failure.
    missingId: {
      id = AppResources.Id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = AppResources.Id.ivConfirm;
      TextView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = AppResources.Id.ivCrop;
      TextView ivCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCrop == null) {
        break missingId;
      }

      id = AppResources.Id.recyclerGallery;
      RecyclerView recyclerGallery = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGallery == null) {
        break missingId;
      }

      id = AppResources.Id.toolbar;
      // The local variable's type fixes the cast applied to the found view. A view with this id
      // but of another class would throw ClassCastException here rather than take the missing-view
      // path.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.Id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // All seven children were found. The root is cast to ConstraintLayout, the type the getRoot
      // override promises.
      return new ActivitySelectorPreviewBinding((ConstraintLayout) rootView, bottom, ivConfirm,
          ivCrop, recyclerGallery, toolbar, tvTitle, viewPager2);
    }
    // Turns the numeric id into its resource name, for example "package:id/toolbar", for the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
