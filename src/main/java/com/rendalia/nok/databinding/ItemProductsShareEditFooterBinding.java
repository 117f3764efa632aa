/*
 * Binds the item_products_share_edit_footer layout by keeping only its root View; the binding
 * exposes no child views.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.nok.R;

public final class ItemProductsShareEditFooterBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ItemProductsShareEditFooterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsShareEditFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsShareEditFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true. A null
    // parent then throws at addView.
    View root = inflater.inflate(R.layout.item_products_share_edit_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsShareEditFooterBinding bind(@NonNull View rootView) {
    // Null is the only input bind rejects, since it does no lookups or casts. Any View type is
    // accepted as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProductsShareEditFooterBinding(rootView);
  }
}
