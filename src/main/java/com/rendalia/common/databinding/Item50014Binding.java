/*
 * Wraps one inflated item_50014 layout and gives callers typed references to its ConstraintLayout
 * root and ten child views, including the custom price, tag-container and tag-text views. Callers
 * either use inflate, which inflates the layout and then passes the result to bind, or call bind
 * directly on a view that already holds this layout. bind fetches each child by ID in a fixed
 * order and calls the constructor only after all ten are found, so a binding built through bind
 * never holds a null view. Every field is final and set once, so the binding keeps the views as
 * they were found at bind time.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.NetTagTextViewLayout;
import com.rendalia.common.view.tag.product_tag.YbProductPrice;
import com.rendalia.common.view.tag.product_tag.YbProductTagContainer;

import app.res.AppResources;

public final class Item50014Binding implements ViewBinding {

  /**
   * The layout's root; getRoot returns this same object, so callers can add it to a parent or hand
   * it to a holder through either one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivDian;

  @NonNull
  public final LinearLayout llPacket;

  @NonNull
  public final YbProductPrice productPrice;

  @NonNull
  public final YbProductTagContainer productTagContainer;

  @NonNull
  public final NetTagTextViewLayout tagTextView;

  /**
   * Set from the view looked up under the tvCount ID, so the field name and the layout ID differ;
   * search the layout for tvCount, not count.
   */
  @NonNull
  public final TextView count;

  /**
   * Set from the view looked up under the tvDian ID, another case where the field name and the
   * layout ID differ.
   */
  @NonNull
  public final TextView dianText;

  @NonNull
  public final TextView tvPacket;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references and runs no lookup or null check, so a caller building one directly
   * must pass views from the same tree in this exact parameter order.
   */
  public Item50014Binding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView iv,
      @NonNull ImageView ivDian, @NonNull LinearLayout llPacket,
      @NonNull YbProductPrice productPrice, @NonNull YbProductTagContainer productTagContainer,
      @NonNull NetTagTextViewLayout tagTextView, @NonNull TextView tvCount,
      @NonNull TextView tvDian, @NonNull TextView tvPacket, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivDian = ivDian;
    this.llPacket = llPacket;
    this.productPrice = productPrice;
    this.productTagContainer = productTagContainer;
    this.tagTextView = tagTextView;
    this.count = tvCount;
    this.dianText = tvDian;
    this.tvPacket = tvPacket;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item50014Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item50014Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false whatever the flag says, so the call returns the item's own
    // root instead of the parent; the parent is still passed so the root's layout params are
    // generated from it.
    View root = inflater.inflate(AppResources.Layout2.item_50014, parent, false);
    // Attaching afterwards keeps root pointing at the item view; a true flag needs a non-null
    // parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item50014Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step stores the ID before the lookup, so when a break leaves the block, id still holds
    // the view that was not found. For example, if iv, ivDian and llPacket are found but
    // productPrice is not, id holds AppResources.Id.productPrice, the message names that view, and
    // the later views are never looked up.
    missingId: {
      id = AppResources.Id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = AppResources.Id.ivDian;
      ImageView ivDian = ViewBindings.findChildViewById(rootView, id);
      if (ivDian == null) {
        break missingId;
      }

      id = AppResources.Id.llPacket;
      LinearLayout llPacket = ViewBindings.findChildViewById(rootView, id);
      if (llPacket == null) {
        break missingId;
      }

      id = AppResources.Id.productPrice;
      YbProductPrice productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = AppResources.Id.productTagContainer;
      YbProductTagContainer productTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (productTagContainer == null) {
        break missingId;
      }

      id = AppResources.Id.tagTextView;
      NetTagTextViewLayout tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      id = AppResources.Id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = AppResources.Id.tvDian;
      TextView tvDian = ViewBindings.findChildViewById(rootView, id);
      if (tvDian == null) {
        break missingId;
      }

      id = AppResources.Id.tvPacket;
      TextView tvPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvPacket == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast expects the bound view to be a
      // ConstraintLayout and throws ClassCastException for any other type.
      return new Item50014Binding((ConstraintLayout) rootView, iv, ivDian, llPacket, productPrice,
          productTagContainer, tagTextView, tvCount, tvDian, tvPacket, tvTitle);
    }
    // Runs only after a break; getResourceName turns the int ID into its package:type/entry name
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
