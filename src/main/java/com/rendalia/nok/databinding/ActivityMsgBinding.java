/*
 * Binds the activity_msg layout: a toolbar, a title TextView, ivClear and ivSetup, the clOpen and
 * llOpen containers, a MagicIndicator named tabs, and a YbContentPage, YbRefreshLayout and
 * RecyclerView. inflate produces a detached root and hands it to bind. bind resolves the ten ids
 * in field order and builds the object only when every one is found. The root must be a
 * ConstraintLayout; clOpen is a second ConstraintLayout found below it.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of the activity_msg layout; bind fills every field or throws, so none is null.
 */
public final class ActivityMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView ivClear;

  /**
   * Declared and looked up as a TextView, so the layout's ivSetup view must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView ivSetup;

  /**
   * A ConstraintLayout found below the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout clOpen;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final MagicIndicator tabs;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  /**
   * Filled from the rvContent id, not from an id named contentList.
   */
  @NonNull
  public final RecyclerView contentList;

  public ActivityMsgBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView titleText, @NonNull ImageView ivClear, @NonNull TextView ivSetup,
      @NonNull ConstraintLayout clOpen, @NonNull LinearLayout llOpen, @NonNull MagicIndicator tabs,
      @NonNull YbContentPage contentPage, @NonNull YbRefreshLayout refreshLayout,
      @NonNull RecyclerView contentList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.ivClear = ivClear;
    this.ivSetup = ivSetup;
    this.clOpen = clOpen;
    this.llOpen = llOpen;
    this.tabs = tabs;
    this.contentPage = contentPage;
    this.refreshLayout = refreshLayout;
    this.contentList = contentList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent is, so inflate returns the layout's own root,
    // not parent.
    View root = inflater.inflate(R.layout.activity_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If ivClear and tabs are both missing, the block exits at ivClear
    // and only ivClear appears in the error.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The tvTitle id fills titleText.
      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivSetup;
      TextView ivSetup = ViewBindings.findChildViewById(rootView, id);
      if (ivSetup == null) {
        break missingId;
      }

      id = R.id.clOpen;
      ConstraintLayout clOpen = ViewBindings.findChildViewById(rootView, id);
      if (clOpen == null) {
        break missingId;
      }

      id = R.id.llOpen;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.tabs;
      MagicIndicator tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      // All ten views exist here; casting rootView to ConstraintLayout throws ClassCastException
      // if bind is given another layout's root.
      return new ActivityMsgBinding((ConstraintLayout) rootView, toolbar, titleText, ivClear,
          ivSetup, clOpen, llOpen, tabs, contentPage, refreshLayout, contentList);
    }
    // The NullPointerException message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
