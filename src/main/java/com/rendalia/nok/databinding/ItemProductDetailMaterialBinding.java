package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.nok.R;

/**
 * this {@link ItemProductDetailMaterialBinding} class implements {@link ViewBinding}
 */
public final class ItemProductDetailMaterialBinding implements ViewBinding {
  /**
   * The root view of the ItemProductDetailMaterialBinding.
   */
  @NonNull
  public final CheckedTextView root_;
  /**
   * The field cbChose of the ItemProductDetailMaterialBinding.
   */
  @NonNull
  public final CheckedTextView cbChose;

  /**
   * cbChose and root_ are the same CheckedTextView, because bind passes the root for both.
   */
  public ItemProductDetailMaterialBinding(@NonNull CheckedTextView root_,
      @NonNull CheckedTextView cbChose) {
    this.root_ = root_;
    this.cbChose = cbChose;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return root_;
  }

  /**
   * Inflates {@link ItemProductDetailMaterialBinding} .
   * <p>Equivalent to: {@code inflate(inflater, null, false);}
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The newly inflated view represented by ItemProductDetailMaterialBinding.
   */
  @NonNull
  public static ItemProductDetailMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemProductDetailMaterialBinding} .
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent to be used for the inflated views.
   * @param attachToRoot Whether the inflated hierarchy is attached to the parent.
   * @return The newly inflated view represented by ItemProductDetailMaterialBinding.
   */
  @NonNull
  public static ItemProductDetailMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false makes the inflater return the layout root rather than parent. bind casts that
    // root directly.
    View root = inflater.inflate(R.layout.item_product_detail_material, parent, false);
    // parent must be non-null when attachToRoot is true.
    if (attachToRoot) {
        parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link ItemProductDetailMaterialBinding} with the root {@link View}
   *
   * @param rootView The root {@link View} for binding.
   * @return The bound view represented by ItemProductDetailMaterialBinding.
   */
  @NonNull
  public static ItemProductDetailMaterialBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check keeps a null root out of both @NonNull fields.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }
    // The layout root is itself the checkable view, so no child lookup is done. A root of another
    // type throws ClassCastException here.
    CheckedTextView cbChose = (CheckedTextView) rootView;

    return new ItemProductDetailMaterialBinding((CheckedTextView) rootView, cbChose);
  }
}
