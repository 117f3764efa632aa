/*
 * Binds the item_products_share_channel_search layout, whose root is itself a single TextView, so
 * no child lookups are needed.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.nok.R;

public final class ItemProductsShareChannelSearchBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Holds the same TextView as rootView, stored through the constructor parameter tvSearch.
   */
  @NonNull
  public final TextView searchText;

  public ItemProductsShareChannelSearchBinding(@NonNull TextView rootView,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.searchText = tvSearch;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsShareChannelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsShareChannelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_products_share_channel_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsShareChannelSearchBinding bind(@NonNull View rootView) {
    // The explicit check throws NullPointerException with the message rootView, since @NonNull
    // alone does not stop null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a TextView, this cast throws ClassCastException; otherwise both fields
    // receive one reference.
    TextView searchText = (TextView) rootView;

    return new ItemProductsShareChannelSearchBinding((TextView) rootView, searchText);
  }
}
