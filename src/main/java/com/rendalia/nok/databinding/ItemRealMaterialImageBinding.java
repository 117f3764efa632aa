/*
 * Holds typed references to the views of the item_real_material_image layout, whose root is a
 * RelativeLayout rather than a ConstraintLayout. inflate builds the tree and passes its root to
 * bind. bind finds cbLayout, cbText and iv in that order and constructs the binding only when all
 * three exist.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.nok.R;

public final class ItemRealMaterialImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cbLayout;

  /**
   * A CheckedTextView keeps its own checked state, which callers read and change through this
   * reference.
   */
  @NonNull
  public final CheckedTextView cbText;

  @NonNull
  public final ShapeableImageView iv;

  public ItemRealMaterialImageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cbLayout, @NonNull CheckedTextView cbText,
      @NonNull ShapeableImageView iv) {
    this.rootView = rootView;
    this.cbLayout = cbLayout;
    this.cbText = cbText;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealMaterialImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealMaterialImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The root is attached in the next step when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_real_material_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealMaterialImageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id ends the block and is reported.
    int id;
    missingId: {
      id = R.id.cbLayout;
      FrameLayout cbLayout = ViewBindings.findChildViewById(rootView, id);
      if (cbLayout == null) {
        break missingId;
      }

      id = R.id.cbText;
      CheckedTextView cbText = ViewBindings.findChildViewById(rootView, id);
      if (cbText == null) {
        break missingId;
      }

      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Casts to RelativeLayout, so a root of another type throws ClassCastException after the
      // three lookups succeed.
      return new ItemRealMaterialImageBinding((RelativeLayout) rootView, cbLayout, cbText, iv);
    }
    // With cbText absent, cbLayout has already been found, id still holds cbText, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
