/*
 * Binds the commission section of the product detail layout: a ConstraintLayout root and nine
 * required children, made up of a View, an ImageView, a LinearLayout, a YbProductTagContainer and
 * five TextViews. The inflate overloads inflate that layout and hand the root to bind. bind looks
 * the children up one at a time in a fixed order and builds the binding only when every one is
 * found. The first missing ID stops the search and becomes the message of a NullPointerException,
 * so no half-filled binding is ever returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.tag.product_tag.YbProductTagContainer;
import com.rendalia.nok.R;

public final class LayoutProductDetailCommissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View iv;

  @NonNull
  public final ImageView ivSubsidyQuestion;

  @NonNull
  public final LinearLayout llDescContainer;

  @NonNull
  public final YbProductTagContainer tagContainer;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitleEnd;

  @NonNull
  public final TextView tvSubtitleStart;

  @NonNull
  public final TextView tvTitle;

  public LayoutProductDetailCommissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View iv, @NonNull ImageView ivSubsidyQuestion,
      @NonNull LinearLayout llDescContainer, @NonNull YbProductTagContainer tagContainer,
      @NonNull TextView tvCommission, @NonNull TextView tvSubtitle,
      @NonNull TextView tvSubtitleEnd, @NonNull TextView tvSubtitleStart,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivSubsidyQuestion = ivSubsidyQuestion;
    this.llDescContainer = llDescContainer;
    this.tagContainer = tagContainer;
    this.tvCommission = tvCommission;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitleEnd = tvSubtitleEnd;
    this.tvSubtitleStart = tvSubtitleStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the layout root, not parent, comes back. Attaching is
    // then done by hand only when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.layout_product_detail_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailCommissionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. Because id is
    // reassigned before every lookup, it always holds the ID that just failed.
    missingId: {
      id = R.id.iv;
      View iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_subsidy_question;
      ImageView ivSubsidyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivSubsidyQuestion == null) {
        break missingId;
      }

      id = R.id.ll_desc_container;
      LinearLayout llDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDescContainer == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to whatever type the variable
      // declares. A view with this ID that is not a YbProductTagContainer fails with
      // ClassCastException, not the missing-view error.
      id = R.id.tagContainer;
      YbProductTagContainer tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_end;
      TextView tvSubtitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleEnd == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_start;
      TextView tvSubtitleStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // bind assumes the root view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutProductDetailCommissionBinding((ConstraintLayout) rootView, iv,
          ivSubsidyQuestion, llDescContainer, tagContainer, tvCommission, tvSubtitle, tvSubtitleEnd,
          tvSubtitleStart, tvTitle);
    }
    // Worked case: if tv_subtitle is absent, id still equals R.id.tv_subtitle at the break, and
    // the message names that resource. The IDs after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
