/*
 * Holds references to a RelativeLayout layout with two ImageViews, a LinearLayout, a nested
 * RelativeLayout and three TextViews. bind fetches all seven children by id in a set order and
 * builds the binding. inflate loads the layout and runs bind on its root. It throws on the first
 * absent id, so a returned instance has every field set.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class Item30003Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgTitla;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final TextView tvGoing;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public Item30003Binding(@NonNull RelativeLayout root, @NonNull ImageView ivImg,
      @NonNull ImageView ivImgTitla, @NonNull LinearLayout llShare,
      @NonNull RelativeLayout rlStart, @NonNull TextView tvGoing, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivImg = ivImg;
    this.ivImgTitla = ivImgTitla;
    this.llShare = llShare;
    this.rlStart = rlStart;
    this.tvGoing = tvGoing;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static Item30003Binding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one id variable, reassigned before every search, so at a break it
    // matches the view just found missing. For example, a missing ll_share leaves id at
    // AppResources.Id.ll_share.
    missingId: {
      id = AppResources.Id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = AppResources.Id.iv_img_titla;
      ImageView ivImgTitla = ViewBindings.findChildViewById(rootView, id);
      if (ivImgTitla == null) {
        break missingId;
      }

      id = AppResources.Id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so rl_start is found even when it is not a
      // direct child of the root.
      id = AppResources.Id.rl_start;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      id = AppResources.Id.tv_going;
      TextView tvGoing = ViewBindings.findChildViewById(rootView, id);
      if (tvGoing == null) {
        break missingId;
      }

      id = AppResources.Id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = AppResources.Id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new Item30003Binding((RelativeLayout) rootView, ivImg, ivImgTitla, llShare, rlStart,
          tvGoing, tvTime, tvTitle);
    }
    // If id is not a known resource, getResourceName throws Resources.NotFoundException before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static Item30003Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item30003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout2.item_30003, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
