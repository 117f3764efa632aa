/*
 * Wraps the item_baoliao_photo_selector layout, whose root is a SquareLayout with no bound
 * children, so the binding holds only that root. inflate builds it and bind casts it.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.common.view.SquareLayout;
import com.rendalia.nok.R;

public final class ItemBaoliaoPhotoSelectorBinding implements ViewBinding {
  @NonNull
  public final SquareLayout rootView;

  public ItemBaoliaoPhotoSelectorBinding(@NonNull SquareLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaoliaoPhotoSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaoliaoPhotoSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the SquareLayout itself; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_baoliao_photo_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaoliaoPhotoSelectorBinding bind(@NonNull View rootView) {
    // No child lookups are needed, so the only check is for a null root, reported with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBaoliaoPhotoSelectorBinding((SquareLayout) rootView);
  }
}
