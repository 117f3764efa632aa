/*
 * Binds the item_material_quan_index_superior layout: a ConstraintLayout root with a
 * ShapeableImageView and three TextViews. inflate builds the view tree and hands it to bind, which
 * looks up the four children in a fixed order and throws a NullPointerException naming the first
 * absent id. Because the constructor is only reached after every lookup succeeds, a binding
 * returned by bind or inflate never holds a null field.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.nok.R;

public final class ItemMaterialQuanIndexSuperiorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public ItemMaterialQuanIndexSuperiorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivImg, @NonNull TextView tvIgnore, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.ivImg = ivImg;
    this.tvIgnore = tvIgnore;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMaterialQuanIndexSuperiorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialQuanIndexSuperiorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; the view is added below
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_material_quan_index_superior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialQuanIndexSuperiorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id, so a break carries the id of the first missing child out of
    // the block; for example, a layout missing tv_subtitle reports that id even if tv_title is
    // also missing.
    missingId: {
      id = R.id.iv_img;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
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

      // The cast throws ClassCastException when the root of the bound view is not a
      // ConstraintLayout.
      return new ItemMaterialQuanIndexSuperiorBinding((ConstraintLayout) rootView, ivImg, tvIgnore,
          tvSubtitle, tvTitle);
    }
    // Resolves the numeric id to its resource name for the error text; Resources.NotFoundException
    // is thrown instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
