/*
 * Binds the item_80002 layout: a root ConstraintLayout with eleven children, several of them
 * custom view types such as NetTagTextViewLayout, TagTextView and YbButton. inflate creates the
 * tree and hands it to bind, which looks up each child by id in field order, builds the binding
 * once all are found, and otherwise throws naming the first missing id. A caller with an already
 * inflated root can call bind directly.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.NetTagTextViewLayout;
import com.rendalia.common.view.TagTextView;
import com.rendalia.common.view.YbButton;

import app.res.AppResources;

public final class Item80002Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any kind of view carrying this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCopyLink;

  @NonNull
  public final ImageFilterView ivShop;

  @NonNull
  public final NetTagTextViewLayout tagTextViewLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final YbButton tvLimit;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvShopName;

  /**
   * Held as TagTextView, so the view with this id must be that type or a subclass of it.
   */
  @NonNull
  public final TagTextView tvTitle;

  /**
   * Copies the given references without checks; bind ensures each is non-null before calling it.
   */
  public Item80002Binding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivCopyLink, @NonNull ImageFilterView ivShop,
      @NonNull NetTagTextViewLayout tagTextViewLayout, @NonNull TextView tv1,
      @NonNull YbButton tvLimit, @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSale, @NonNull TextView tvShopName, @NonNull TagTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCopyLink = ivCopyLink;
    this.ivShop = ivShop;
    this.tagTextViewLayout = tagTextViewLayout;
    this.tv1 = tv1;
    this.tvLimit = tvLimit;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item80002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item80002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself, and the parent, if given, only
    // supplies layout params for the root.
    View root = inflater.inflate(AppResources.Layout2.item_80002, parent, false);
    // A null parent with attachToParent set to true throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item80002Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before every lookup, so after a null result breaks out, id still names the
    // view that was missing.
    missingId: {
      // Lookups run from divider to tvTitle and stop at the first miss: with both tvPrice and
      // tvShopName absent, only tvPrice would be reported.
      id = AppResources.Id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.Id.ivCopyLink;
      ImageView ivCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyLink == null) {
        break missingId;
      }

      id = AppResources.Id.ivShop;
      ImageFilterView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = AppResources.Id.tagTextViewLayout;
      NetTagTextViewLayout tagTextViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagTextViewLayout == null) {
        break missingId;
      }

      id = AppResources.Id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = AppResources.Id.tvLimit;
      YbButton tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = AppResources.Id.tvOriginPrice;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = AppResources.Id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = AppResources.Id.tvSale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = AppResources.Id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TagTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast unchecked, so a top element other than ConstraintLayout fails with a
      // ClassCastException.
      return new Item80002Binding((ConstraintLayout) rootView, divider, ivCopyLink, ivShop,
          tagTextViewLayout, tv1, tvLimit, tvOriginPrice, tvPrice, tvSale, tvShopName, tvTitle);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
