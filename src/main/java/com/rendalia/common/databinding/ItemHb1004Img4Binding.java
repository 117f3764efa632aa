/*
 * Binds the item_hb_1004_img_4 layout, which consists of a single AspectRadioImageView root. bind
 * performs no id lookups; it null-checks the root, casts it, and stores it in both rootView and
 * imageView.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.common.view.AspectRadioImageView;

import com.rendalia.nok.R;

public final class ItemHb1004Img4Binding implements ViewBinding {
  @NonNull
  public final AspectRadioImageView rootView;

  @NonNull
  public final AspectRadioImageView imageView;

  public ItemHb1004Img4Binding(@NonNull AspectRadioImageView rootView,
      @NonNull AspectRadioImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public AspectRadioImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHb1004Img4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHb1004Img4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; addView then attaches it only when asked to, and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_hb_1004_img_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHb1004Img4Binding bind(@NonNull View rootView) {
    // A null root throws NullPointerException("rootView") rather than failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the image.
    AspectRadioImageView imageView = (AspectRadioImageView) rootView;

    // Both fields alias one view. A root of any other type has already failed the cast with
    // ClassCastException.
    return new ItemHb1004Img4Binding(imageView, imageView);
  }
}
