/*
 * Binds the item_material_quan_nine_grid layout: an ImageFilterView held as ivContent and an
 * ImageView held as ivVideo, both inside a ConstraintLayout root. inflate builds the tree and
 * calls bind, which finds both children by id and returns them in final fields.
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

public final class ItemMaterialQuanNineGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivContent;

  @NonNull
  public final ImageView ivVideo;

  public ItemMaterialQuanNineGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivContent, @NonNull ImageView ivVideo) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialQuanNineGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialQuanNineGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_material_quan_nine_grid, parent, false);
    // Attachment is manual, so a null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialQuanNineGridBinding bind(@NonNull View rootView) {
    int id;
    // ivContent is checked before ivVideo; if both are absent, only ivContent is named in the
    // exception.
    missingId: {
      id = R.id.ivContent;
      ImageFilterView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      return new ItemMaterialQuanNineGridBinding((ConstraintLayout) rootView, ivContent, ivVideo);
    }
    // id still holds the last id tried, e.g. R.id.ivVideo when ivContent was found but ivVideo was
    // not, and getResourceName turns it into the text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
