/*
 * Binds a row layout rooted in a RelativeLayout that holds two images, a LinearLayout, an inner
 * RelativeLayout and two text views. Callers can use either inflate method or call bind on a view
 * they already have, and all three paths end in bind. bind finds the six children in field order.
 * A binding exists only when all six are found, so every field is non-null once it is built.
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

public final class ItemClassOtherBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgTitle;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final TextView tvGoing;

  @NonNull
  public final TextView tvTitle;

  public ItemClassOtherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivImgTitle, @NonNull LinearLayout llShare,
      @NonNull RelativeLayout rlStart, @NonNull TextView tvGoing, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivImgTitle = ivImgTitle;
    this.llShare = llShare;
    this.rlStart = rlStart;
    this.tvGoing = tvGoing;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent may be null, and the root stays detached for the caller
    // to add.
    View root = inflater.inflate(AppResources.Layout2.item_class_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassOtherBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    missingId: {
      id = AppResources.Id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The ID iv_img_titla fills the ivImgTitle field. If the ID is renamed in the layout, this
      // reference must change with it, or bind will throw for this view.
      id = AppResources.Id.iv_img_titla;
      ImageView ivImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivImgTitle == null) {
        break missingId;
      }

      id = AppResources.Id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = AppResources.Id.rl_start;
      // llShare and rlStart are container views. Only their presence is checked here, not what
      // they contain.
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      id = AppResources.Id.tv_going;
      TextView tvGoing = ViewBindings.findChildViewById(rootView, id);
      if (tvGoing == null) {
        break missingId;
      }

      id = AppResources.Id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the field order
      // above. Swapping two values of the same type, such as the two ImageViews or the two
      // TextViews, would still compile.
      return new ItemClassOtherBinding((RelativeLayout) rootView, ivImg, ivImgTitle, llShare,
          rlStart, tvGoing, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
