/*
 * Binds the views of the item_90003 layout: inflate expands the layout and hands its root to bind,
 * which finds the banner, the search field, the search text and the menu list by id and keeps them
 * next to the root. bind also accepts a root that was inflated elsewhere, as long as it holds all
 * four ids.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;
import com.youth.banner.Banner;

/**
 * Views of the item_90003 layout; bind fills every field or throws, so none is null.
 */
public final class Item90003Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RecyclerView menuRecyclerView;

  public Item90003Binding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull EditText etSearch, @NonNull TextView tvSearch, @NonNull RecyclerView menuRecyclerView) {
    this.rootView = rootView;
    this.banner = banner;
    this.etSearch = etSearch;
    this.tvSearch = tvSearch;
    this.menuRecyclerView = menuRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, and the root is
   * returned detached.
   */
  @NonNull
  public static Item90003Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item90003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent without adding the view. Attaching is done just below and only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_90003, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item90003Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. Because id is set before each
    // lookup, it names the first view not found, checked in the order banner, etSearch, tvSearch,
    // menuRecyclerView.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.menuRecyclerView;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root is not a ConstraintLayout, even after
      // every child was found.
      return new Item90003Binding((ConstraintLayout) rootView, banner, etSearch, tvSearch,
          menuRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
