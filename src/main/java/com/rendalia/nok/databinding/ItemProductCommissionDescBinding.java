package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.nok.R;

/**
 * this {@link ItemProductCommissionDescBinding} class implements {@link ViewBinding}
 */
public final class ItemProductCommissionDescBinding implements ViewBinding {
  /**
   * The root view of the ItemProductCommissionDescBinding.
   */
  @NonNull
  public final TextView root_;

  /**
   * The whole layout is this single TextView. No child views are looked up.
   */
  public ItemProductCommissionDescBinding(@NonNull TextView root_) {
    this.root_ = root_;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root_;
  }

  /**
   * Inflates {@link ItemProductCommissionDescBinding} .
   * <p>Equivalent to: {@code inflate(inflater, null, false);}
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The newly inflated view represented by ItemProductCommissionDescBinding.
   */
  @NonNull
  public static ItemProductCommissionDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemProductCommissionDescBinding} .
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent to be used for the inflated views.
   * @param attachToRoot Whether the inflated hierarchy is attached to the parent.
   * @return The newly inflated view represented by ItemProductCommissionDescBinding.
   */
  @NonNull
  public static ItemProductCommissionDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false makes the inflater return the layout root rather than parent. bind casts that
    // root directly.
    View root = inflater.inflate(R.layout.item_product_commission_desc, parent, false);
    // parent must be non-null when attachToRoot is true.
    if (attachToRoot) {
        parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link ItemProductCommissionDescBinding} with the root {@link View}
   *
   * @param rootView The root {@link View} for binding.
   * @return The bound view represented by ItemProductCommissionDescBinding.
   */
  @NonNull
  public static ItemProductCommissionDescBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would be stored in the
    // @NonNull root_ field.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    return new ItemProductCommissionDescBinding((TextView) rootView);
  }
}
