/*
 * Binds the item_material_quan_member layout, whose root is a ConstraintLayout holding a Barrier,
 * a CheckedTextView, a ShapeableImageView and four TextViews. inflate builds the tree and passes
 * it to bind, which resolves all seven ids in a fixed order. It either returns a binding whose
 * fields point at those views or throws on the first id it cannot find. Nothing is cached: every
 * bind call searches again and returns a new object.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.nok.R;

public final class ItemMaterialQuanMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CheckedTextView cbChose;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final TextView tvChuangShiRen;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public ItemMaterialQuanMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull CheckedTextView cbChose,
      @NonNull ShapeableImageView ivImg, @NonNull TextView tvChuangShiRen,
      @NonNull TextView tvCount, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cbChose = cbChose;
    this.ivImg = ivImg;
    this.tvChuangShiRen = tvChuangShiRen;
    this.tvCount = tvCount;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view handed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemMaterialQuanMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialQuanMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the root's layout_width and layout_height
    // resolve against parent, while the flag below decides whether it is attached.
    View root = inflater.inflate(R.layout.item_material_quan_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialQuanMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Barrier is looked up like any other child even though it only positions the views it
      // references; if the layout lacks it, bind fails on this first step before any other id is
      // tried.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cbChose;
      CheckedTextView cbChose = ViewBindings.findChildViewById(rootView, id);
      if (cbChose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvChuangShiRen;
      TextView tvChuangShiRen = ViewBindings.findChildViewById(rootView, id);
      if (tvChuangShiRen == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      // The cast requires rootView to be a ConstraintLayout; any other root type fails here with
      // ClassCastException even when all seven children were found.
      return new ItemMaterialQuanMemberBinding((ConstraintLayout) rootView, barrier, cbChose, ivImg,
          tvChuangShiRen, tvCount, tvSubtitle, tvTitle);
    }
    // Turns the numeric id back into its resource name so the message names the view, e.g.
    // "com.rendalia.nok:id/tv_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
