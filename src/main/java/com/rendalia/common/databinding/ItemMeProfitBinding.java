/*
 * Binds the item_me_profit layout: a LinearLayout root with four TextViews for the order's actual
 * value, estimate, size and source. bind takes the root as container, then looks up the four text
 * views in that order. The root is exposed as both rootView and container. Callers write each
 * value into its TextView and use getRoot() as the item view.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemMeProfitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvOrderActual;

  @NonNull
  public final TextView tvOrderEstimate;

  @NonNull
  public final TextView tvOrderSize;

  @NonNull
  public final TextView tvOrderSource;

  public ItemMeProfitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView tvOrderActual, @NonNull TextView tvOrderEstimate,
      @NonNull TextView tvOrderSize, @NonNull TextView tvOrderSource) {
    this.rootView = rootView;
    this.container = container;
    this.tvOrderActual = tvOrderActual;
    this.tvOrderEstimate = tvOrderEstimate;
    this.tvOrderSize = tvOrderSize;
    this.tvOrderSource = tvOrderSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and addView attaches it when requested. That path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_me_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeProfitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException before the missing-view check can apply. No break can occur before id
      // is set.
      LinearLayout container = (LinearLayout) rootView;

      // The four lookups run in a fixed order: actual, estimate, size, source. If both
      // tv_order_size and tv_order_source are absent, only tv_order_size is reported, because
      // binding stops at the first failure.
      id = R.id.tv_order_actual;
      TextView tvOrderActual = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderActual == null) {
        break missingId;
      }

      id = R.id.tv_order_estimate;
      TextView tvOrderEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEstimate == null) {
        break missingId;
      }

      id = R.id.tv_order_size;
      TextView tvOrderSize = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSize == null) {
        break missingId;
      }

      id = R.id.tv_order_source;
      TextView tvOrderSource = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSource == null) {
        break missingId;
      }

      // rootView and container are the same LinearLayout. The four text views are all non-null at
      // this point.
      return new ItemMeProfitBinding((LinearLayout) rootView, container, tvOrderActual,
          tvOrderEstimate, tvOrderSize, tvOrderSource);
    }
    // This is reached only through a break, and it turns the stored id into its package-qualified
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
