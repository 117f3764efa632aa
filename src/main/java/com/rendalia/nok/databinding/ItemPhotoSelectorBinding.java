package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.common.view.SquareLayout;
import com.rendalia.nok.R;

/**
 * this {@link ItemPhotoSelectorBinding} class implements {@link ViewBinding}
 */
public final class ItemPhotoSelectorBinding implements ViewBinding {
  /**
   * The root view of the ItemPhotoSelectorBinding.
   */
  @NonNull
  public final SquareLayout root_;

  /**
   * This binding holds only the root. No child views are looked up.
   */
  public ItemPhotoSelectorBinding(@NonNull SquareLayout root_) {
    this.root_ = root_;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return root_;
  }

  /**
   * Inflates {@link ItemPhotoSelectorBinding} .
   * <p>Equivalent to: {@code inflate(inflater, null, false);}
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The newly inflated view represented by ItemPhotoSelectorBinding.
   */
  @NonNull
  public static ItemPhotoSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemPhotoSelectorBinding} .
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent to be used for the inflated views.
   * @param attachToRoot Whether the inflated hierarchy is attached to the parent.
   * @return The newly inflated view represented by ItemPhotoSelectorBinding.
   */
  @NonNull
  public static ItemPhotoSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false makes the inflater return the layout root, not parent. bind casts that root
    // directly.
    View root = inflater.inflate(R.layout.item_photo_selector, parent, false);
    // parent must be non-null when attachToRoot is true.
    if (attachToRoot) {
        parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link ItemPhotoSelectorBinding} with the root {@link View}
   *
   * @param rootView The root {@link View} for binding.
   * @return The bound view represented by ItemPhotoSelectorBinding.
   */
  @NonNull
  public static ItemPhotoSelectorBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would be stored in the
    // @NonNull root_ field.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // A root that is not a SquareLayout throws ClassCastException here.
    return new ItemPhotoSelectorBinding((SquareLayout) rootView);
  }
}
