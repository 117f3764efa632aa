/*
 * Binds the item_share_goods_banner layout: a goods image, six text views and two constraint
 * Groups under a ConstraintLayout root. inflate expands the layout and passes its root to bind.
 * bind looks each child up by id, stops at the first missing one and throws with its resource
 * name; otherwise it wraps all nine children with the root. Its layout and ids come from
 * AppResources instead of R.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

/**
 * Views of the item_share_goods_banner layout; bind fills every field or throws, so none is null.
 */
public final class ItemShareGoodsBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsText;

  @NonNull
  public final TextView quanText;

  @NonNull
  public final Group groupQuanEr;

  @NonNull
  public final TextView quanErText;

  @NonNull
  public final Group groupYuji;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView goodsYujiText;

  @NonNull
  public final TextView tvShare;

  public ItemShareGoodsBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goodsImage, @NonNull TextView goodsText, @NonNull TextView quanText,
      @NonNull Group groupQuanEr, @NonNull TextView quanErText, @NonNull Group groupYuji,
      @NonNull TextView fifthText, @NonNull TextView goodsYujiText, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.goodsText = goodsText;
    this.quanText = quanText;
    this.groupQuanEr = groupQuanEr;
    this.quanErText = quanErText;
    this.groupYuji = groupYuji;
    this.fifthText = fifthText;
    this.goodsYujiText = goodsYujiText;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareGoodsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareGoodsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the parent serve only for layout params; the view is added below
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(AppResources.Layout2.item_share_goods_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareGoodsBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break reports the first miss in the order
    // ivGoods, tvGoods, tvQuan, groupQuanEr, tvQuanEr, groupYuji, tv5, tvGoodsYuji, tvShare.
    missingId: {
      // Fields mostly move the prefix to a suffix (ivGoods becomes goodsImage, tvQuan becomes
      // quanText), so the names in the layout differ from the field names.
      id = AppResources.Id.ivGoods;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = AppResources.Id.tvGoods;
      TextView goodsText = ViewBindings.findChildViewById(rootView, id);
      if (goodsText == null) {
        break missingId;
      }

      id = AppResources.Id.tvQuan;
      TextView quanText = ViewBindings.findChildViewById(rootView, id);
      if (quanText == null) {
        break missingId;
      }

      id = AppResources.Id.groupQuanEr;
      // Both Group lookups are required like the visible views; a layout without groupQuanEr or
      // groupYuji throws here.
      Group groupQuanEr = ViewBindings.findChildViewById(rootView, id);
      if (groupQuanEr == null) {
        break missingId;
      }

      id = AppResources.Id.tvQuanEr;
      TextView quanErText = ViewBindings.findChildViewById(rootView, id);
      if (quanErText == null) {
        break missingId;
      }

      id = AppResources.Id.groupYuji;
      Group groupYuji = ViewBindings.findChildViewById(rootView, id);
      if (groupYuji == null) {
        break missingId;
      }

      // The id tv5 is stored as fifthText; only tvShare keeps its id as the field name.
      id = AppResources.Id.tv5;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = AppResources.Id.tvGoodsYuji;
      TextView goodsYujiText = ViewBindings.findChildViewById(rootView, id);
      if (goodsYujiText == null) {
        break missingId;
      }

      id = AppResources.Id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all nine
      // lookups have passed.
      return new ItemShareGoodsBannerBinding((ConstraintLayout) rootView, goodsImage, goodsText,
          quanText, groupQuanEr, quanErText, groupYuji, fifthText, goodsYujiText, tvShare);
    }
    // getResourceName yields the id as package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
