/*
 * Holds typed references to the root ConstraintLayout and five children of the publish-goods
 * layout: an image, a NetTagTextViewLayout label, two price texts and a FanQuanView. inflate never
 * attaches during inflation, optionally adds the root to the given parent, then passes it to bind.
 * bind looks the children up one at a time and stops at the first one that is absent. It reports
 * that id by resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.FanQuanView;
import com.rendalia.common.view.NetTagTextViewLayout;
import com.rendalia.nok.R;

/**
 * Views of the layout_yanhuo_publish_goods layout; bind fills every field or throws, so none is null.
 */
public final class LayoutYanhuoPublishGoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by R.id.ivGoods, not by an id matching this field's name.
   */
  @NonNull
  public final ImageView filterImage;

  @NonNull
  public final NetTagTextViewLayout label;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final FanQuanView fanQuanView;

  public LayoutYanhuoPublishGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterImage, @NonNull NetTagTextViewLayout label,
      @NonNull TextView priceText, @NonNull TextView originalPriceText,
      @NonNull FanQuanView fanQuanView) {
    this.rootView = rootView;
    this.filterImage = filterImage;
    this.label = label;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.fanQuanView = fanQuanView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYanhuoPublishGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYanhuoPublishGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the addView below is the only attach. With attachToParent
    // true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.layout_yanhuo_publish_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYanhuoPublishGoodsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was missing. When
    // several views are absent, the lookup order decides which id is reported; here ivGoods is
    // checked first and fanQuanView last.
    int id;
    missingId: {
      id = R.id.ivGoods;
      ImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.label;
      NetTagTextViewLayout label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.fanQuanView;
      FanQuanView fanQuanView = ViewBindings.findChildViewById(rootView, id);
      if (fanQuanView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutYanhuoPublishGoodsBinding((ConstraintLayout) rootView, filterImage, label,
          priceText, originalPriceText, fanQuanView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
