/*
 * Turns the layout_shoppinggo_result layout into a typed holder of seventeen child views plus the
 * root. Callers either call inflate, which builds the view tree and hands its root to bind, or
 * call bind directly on a tree they inflated themselves. bind finds every required child by id in
 * a fixed order and throws a NullPointerException naming the first id it cannot find. The
 * resulting object only stores references: every field is final and set once by the constructor,
 * so a binding keeps pointing at the tree it was built from.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.FanQuanView;
import com.rendalia.common.view.NetTagTextViewLayout;
import com.rendalia.nok.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete type.
 */
public final class LayoutShoppinggoResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout ctlProduct;

  @NonNull
  public final FanQuanView fanQuanView;

  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final ImageView dianIcon;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final RecyclerView tabRecycler;

  @NonNull
  public final NetTagTextViewLayout tagTextView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dianText;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * Stores views that were already found, without checking them; the non-null guarantee comes from
   * bind, so code calling this constructor directly must supply every view itself.
   */
  public LayoutShoppinggoResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlProduct, @NonNull FanQuanView fanQuanView,
      @NonNull ShapeableImageView productImage, @NonNull ImageView dianIcon,
      @NonNull RecyclerView contentRecycler, @NonNull RecyclerView tabRecycler,
      @NonNull NetTagTextViewLayout tagTextView, @NonNull TextView infoText,
      @NonNull TextView buyText, @NonNull ImageView closeIcon, @NonNull TextView countText,
      @NonNull TextView dianText, @NonNull TextView headerTitle, @NonNull TextView priceText,
      @NonNull TextView originalPriceText, @NonNull TextView titleText, @NonNull View divider) {
    this.rootLayout = rootView;
    this.ctlProduct = ctlProduct;
    this.fanQuanView = fanQuanView;
    this.productImage = productImage;
    this.dianIcon = dianIcon;
    this.contentRecycler = contentRecycler;
    this.tabRecycler = tabRecycler;
    this.tagTextView = tagTextView;
    this.infoText = infoText;
    this.buyText = buyText;
    this.closeIcon = closeIcon;
    this.countText = countText;
    this.dianText = dianText;
    this.headerTitle = headerTitle;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutShoppinggoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets layout params only from what the inflater can build without
    // one, and the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoppinggoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // from the parent's type while leaving the tree detached; the addView below then does the
    // attaching, so the root is added exactly once when requested. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_shoppinggo_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown while the root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static LayoutShoppinggoResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing
    // resource id; the block cannot finish normally because it ends in a return. Example: if
    // R.id.iv is absent, the lookups for ctlProduct and fanQuanView succeed, id becomes R.id.iv,
    // the null check breaks, and the message names that id; ids after it are never checked.
    missingId: {
      id = R.id.ctlProduct;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      ConstraintLayout ctlProduct = ViewBindings.findChildViewById(rootView, id);
      if (ctlProduct == null) {
        break missingId;
      }

      id = R.id.fanQuanView;
      FanQuanView fanQuanView = ViewBindings.findChildViewById(rootView, id);
      if (fanQuanView == null) {
        break missingId;
      }

      id = R.id.iv;
      ShapeableImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.ivDian;
      ImageView dianIcon = ViewBindings.findChildViewById(rootView, id);
      if (dianIcon == null) {
        break missingId;
      }

      id = R.id.recyclerContent;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.recyclerTab;
      RecyclerView tabRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tabRecycler == null) {
        break missingId;
      }

      id = R.id.tagTextView;
      NetTagTextViewLayout tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tvDian;
      TextView dianText = ViewBindings.findChildViewById(rootView, id);
      if (dianText == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvPriceOrigin;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root of any other type fails here with a
      // ClassCastException instead of the missing-view message.
      return new LayoutShoppinggoResultBinding((ConstraintLayout) rootView, ctlProduct, fanQuanView,
          productImage, dianIcon, contentRecycler, tabRecycler, tagTextView, infoText, buyText,
          closeIcon, countText, dianText, headerTitle, priceText, originalPriceText, titleText,
          divider);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
