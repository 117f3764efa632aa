/*
 * Binds the video item layout, whose root is a RelativeLayout, to three required children: a
 * FrameLayout, a CheckedTextView and a ShapeableImageView. Inflating always goes through bind, so
 * a freshly inflated binding and one made from an existing view are checked the same way. The
 * binding holds nothing but these four view references.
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

public final class ItemRealMaterialVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cbLayout;

  @NonNull
  public final CheckedTextView cbText;

  @NonNull
  public final ShapeableImageView iv;

  public ItemRealMaterialVideoBinding(@NonNull RelativeLayout rootView,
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
  public static ItemRealMaterialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealMaterialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the item root; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_real_material_video, parent, false);
    // Throws NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealMaterialVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.cbLayout;
      // cbText is looked up from the root, not from cbLayout, so it is found wherever it sits
      // below the root; the order only decides which id is reported, e.g. cbLayout when both
      // cbLayout and cbText are absent.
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

      // A root of any type other than RelativeLayout makes this cast throw.
      return new ItemRealMaterialVideoBinding((RelativeLayout) rootView, cbLayout, cbText, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
