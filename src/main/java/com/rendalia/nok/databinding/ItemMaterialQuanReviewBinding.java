/*
 * Binds the item_material_quan_review layout, a ConstraintLayout root with two YbButtons, a Group,
 * a RecyclerView, an image and four TextViews. inflate produces the tree and forwards it to bind.
 * bind checks the nine ids one at a time and builds the binding only when every one resolves. The
 * RecyclerView is only exposed here; any adapter or layout manager it uses must be set by the
 * caller through imgGrid.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class ItemMaterialQuanReviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btAgree;

  /**
   * Changing btGroup's visibility applies to each view the layout lists in it, not only to the
   * Group itself.
   */
  @NonNull
  public final Group btGroup;

  @NonNull
  public final YbButton btReject;

  @NonNull
  public final RecyclerView imgGrid;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public ItemMaterialQuanReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbButton btAgree, @NonNull Group btGroup, @NonNull YbButton btReject,
      @NonNull RecyclerView imgGrid, @NonNull ShapeableImageView ivImg,
      @NonNull TextView tvContent, @NonNull TextView tvRejectReason, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btAgree = btAgree;
    this.btGroup = btGroup;
    this.btReject = btReject;
    this.imgGrid = imgGrid;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvRejectReason = tvRejectReason;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialQuanReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root's layout params are read without a
    // parent to resolve them, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialQuanReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_material_quan_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialQuanReviewBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in the order of the fields; the first null breaks out with id set to that
    // view's id, so a layout missing both btReject and tvTitle reports only btReject.
    missingId: {
      id = R.id.btAgree;
      YbButton btAgree = ViewBindings.findChildViewById(rootView, id);
      if (btAgree == null) {
        break missingId;
      }

      id = R.id.btGroup;
      Group btGroup = ViewBindings.findChildViewById(rootView, id);
      if (btGroup == null) {
        break missingId;
      }

      id = R.id.btReject;
      YbButton btReject = ViewBindings.findChildViewById(rootView, id);
      if (btReject == null) {
        break missingId;
      }

      id = R.id.imgGrid;
      // Only the RecyclerView's presence is checked, so one with no adapter or items still passes.
      RecyclerView imgGrid = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast also requires the root
      // itself to be a ConstraintLayout.
      return new ItemMaterialQuanReviewBinding((ConstraintLayout) rootView, btAgree, btGroup,
          btReject, imgGrid, ivImg, tvContent, tvRejectReason, tvSubtitle, tvTitle);
    }
    // The message carries the full resource name, e.g. "com.rendalia.nok:id/tvRejectReason", not the
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
