/*
 * Binds the layout_baoliao_poster layout, exposing two images, six TextViews and a
 * ConstraintLayout Group through typed fields. Several field names differ from the ids they are
 * bound to, so the id, not the field name, decides which view lands in each field. The inflate
 * overloads build the tree and pass its root to bind, which checks ten ids in a fixed order and
 * calls the constructor once all are found.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

/**
 * Views of the layout_baoliao_poster layout; bind fills every field or throws, so none is null.
 */
public final class LayoutBaoliaoPosterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to id ivImage.
   */
  @NonNull
  public final ImageView contentImage;

  /**
   * Bound to id tvTitle.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Bound to id tv1.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPrice;

  /**
   * Bound to id tvPriceText.
   */
  @NonNull
  public final TextView priceDescriptionText;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to the views it references instead
   * of one view.
   */
  @NonNull
  public final Group groupNotice;

  @NonNull
  public final TextView noticeCountText;

  /**
   * Bound to id tvNoticeDate.
   */
  @NonNull
  public final TextView noticeDataText;

  /**
   * Bound to id tvShareRemarks.
   */
  @NonNull
  public final TextView descriptionText;

  /**
   * Bound to id ivQrCode.
   */
  @NonNull
  public final ImageView qrCodeImage;

  /**
   * Parameter order matches the order of the lookups in bind, which passes each view in the same
   * position.
   */
  public LayoutBaoliaoPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contentImage, @NonNull TextView titleText, @NonNull TextView tv1,
      @NonNull TextView tvPrice, @NonNull TextView priceDescriptionText, @NonNull Group groupNotice,
      @NonNull TextView noticeCountText, @NonNull TextView noticeDataText,
      @NonNull TextView descriptionText, @NonNull ImageView qrCodeImage) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.titleText = titleText;
    this.tv1 = tv1;
    this.tvPrice = tvPrice;
    this.priceDescriptionText = priceDescriptionText;
    this.groupNotice = groupNotice;
    this.noticeCountText = noticeCountText;
    this.noticeDataText = noticeDataText;
    this.descriptionText = descriptionText;
    this.qrCodeImage = qrCodeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaoliaoPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaoliaoPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root, which is the view bind searches; parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.layout_baoliao_poster, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaoliaoPosterBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the error path can name the first view that was
    // missing.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The field is priceDescriptionText, but the id searched for is tvPriceText.
      id = R.id.tvPriceText;
      TextView priceDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (priceDescriptionText == null) {
        break missingId;
      }

      // The view under groupNotice must be a Group or the assignment throws ClassCastException.
      id = R.id.groupNotice;
      Group groupNotice = ViewBindings.findChildViewById(rootView, id);
      if (groupNotice == null) {
        break missingId;
      }

      id = R.id.tvNoticeCount;
      TextView noticeCountText = ViewBindings.findChildViewById(rootView, id);
      if (noticeCountText == null) {
        break missingId;
      }

      // If every earlier view exists but tvNoticeDate and the two after it do not, the break
      // happens here and only tvNoticeDate is reported.
      id = R.id.tvNoticeDate;
      TextView noticeDataText = ViewBindings.findChildViewById(rootView, id);
      if (noticeDataText == null) {
        break missingId;
      }

      id = R.id.tvShareRemarks;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new LayoutBaoliaoPosterBinding((ConstraintLayout) rootView, contentImage, titleText,
          tv1, tvPrice, priceDescriptionText, groupNotice, noticeCountText, noticeDataText,
          descriptionText, qrCodeImage);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
