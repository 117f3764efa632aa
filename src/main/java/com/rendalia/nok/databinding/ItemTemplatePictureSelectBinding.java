/*
 * Binds the item_template_picture_select layout: a ConstraintLayout root with a CheckBox and a
 * preview ImageFilterView. inflate builds the view tree and passes its root to bind, which looks
 * up the checkbox and then ivPreview; the first absent one aborts binding with a
 * NullPointerException carrying its resource name.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemTemplatePictureSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageFilterView preview;

  /**
   * The constructor does no checks; bind is the path that guarantees neither view is null.
   */
  public ItemTemplatePictureSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageFilterView ivPreview) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.preview = ivPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplatePictureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplatePictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template_picture_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplatePictureSelectBinding bind(@NonNull View rootView) {
    // id is assigned only on the branches that break; the compiler accepts its later read because
    // every path reaching it goes through such an assignment.
    int id;
    missingId: {
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
      if (checkbox == null) {
        id = R.id.checkbox;
        break missingId;
      }

      // The field preview reads id ivPreview. The assignment fails if the layout declares it as
      // another view type.
      ImageFilterView ivPreview = ViewBindings.findChildViewById(rootView, R.id.ivPreview);
      if (ivPreview == null) {
        id = R.id.ivPreview;
        break missingId;
      }

      return new ItemTemplatePictureSelectBinding((ConstraintLayout) rootView, checkbox, ivPreview);
    }
    // If both views are missing, only checkbox is named, since its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
