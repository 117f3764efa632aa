/*
 * Binds the item_template_picture_preview layout, a ConstraintLayout root holding a delete image
 * and a preview ImageFilterView. Both inflate overloads reach bind, which finds delete and then
 * ivPreview, and casts the root only when building the binding, so a missing child is reported
 * before any type check on the root.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemTemplatePicturePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageFilterView preview;

  /**
   * There is no separate box field; the root is kept only as rootView and returned by getRoot.
   */
  public ItemTemplatePicturePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delete, @NonNull ImageFilterView ivPreview) {
    this.rootView = rootView;
    this.delete = delete;
    this.preview = ivPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplatePicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplatePicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater; when attachToParent is true, the view is
    // added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_template_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplatePicturePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView delete = ViewBindings.findChildViewById(rootView, R.id.delete);
      if (delete == null) {
        id = R.id.delete;
        break missingId;
      }

      ImageFilterView ivPreview = ViewBindings.findChildViewById(rootView, R.id.ivPreview);
      if (ivPreview == null) {
        id = R.id.ivPreview;
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the inflated root is some other
      // type.
      return new ItemTemplatePicturePreviewBinding((ConstraintLayout) rootView, delete, ivPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
