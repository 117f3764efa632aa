/*
 * Wraps the views of the home page rank item layout so callers reach its image, price, tag and
 * title views through typed fields instead of repeated id lookups. Callers either inflate the
 * layout, which then calls bind on the new root, or pass an already inflated root straight to
 * bind. bind needs all four children to be present and the root to be a ConstraintLayout. If
 * either condition fails, it throws before any binding object exists.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.tag.product_tag.YbProductPrice;

import app.res.AppResources.Id;
import app.res.AppResources.Layout2;

public final class LayoutHomePageRankItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final YbProductPrice price;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  public LayoutHomePageRankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView iv, @NonNull YbProductPrice price, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.price = price;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks each child up by id in a fixed order and stops at the first null. Only the first missing
   * view is reported, even when several are absent.
   */
  @NonNull
  public static LayoutHomePageRankItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = Id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = Id.price;
      YbProductPrice price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = Id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutHomePageRankItemBinding((ConstraintLayout) rootView, iv, price, tvTag,
          tvTitle);
    }
    // Reached only through a break, so id still holds the id that failed. If iv is found but price
    // is not, id equals Id.price and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutHomePageRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePageRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so parent supplies only layout params. Attaching here
    // would make inflate return the parent instead of the new root that bind expects.
    View root = inflater.inflate(Layout2.layout_home_page_rank_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }
}
