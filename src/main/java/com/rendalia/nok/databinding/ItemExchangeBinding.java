/*
 * Binds the item_exchange layout, a ConstraintLayout root holding a RecyclerView and a TextView.
 * inflate builds the tree and passes it to bind. bind looks up recyclerGift first and tvCheckMore
 * second, and throws at the first id it cannot find.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemExchangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerGift;

  @NonNull
  public final TextView tvCheckMore;

  public ItemExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerGift, @NonNull TextView tvCheckMore) {
    this.rootView = rootView;
    this.recyclerGift = recyclerGift;
    this.tvCheckMore = tvCheckMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; attaching happens only in the next step.
    View root = inflater.inflate(R.layout.item_exchange, parent, false);
    // When attachToParent is true, parent must be non-null, because parent.addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.recyclerGift;
      RecyclerView recyclerGift = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGift == null) {
        break missingId;
      }

      id = R.id.tvCheckMore;
      TextView tvCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMore == null) {
        break missingId;
      }

      // Both lookups have succeeded here. If recyclerGift had been missing, tvCheckMore would
      // never have been searched and the message would name recyclerGift.
      return new ItemExchangeBinding((ConstraintLayout) rootView, recyclerGift, tvCheckMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
