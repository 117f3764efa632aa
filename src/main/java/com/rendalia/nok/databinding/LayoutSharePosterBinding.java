/*
 * Binds layout_share_poster, whose root is a CardView, to seven typed child views: three
 * ImageViews, a FrameLayout and three TextViews. inflate creates the tree and passes it to bind.
 * bind looks up iv, ivFrame, ivHeader, ivQrCode, tv1, tv2 and tvTip in turn, and either returns
 * the full binding or throws a NullPointerException with the first missing id's resource name.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class LayoutSharePosterBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView tipText;

  /**
   * Fields take other names (imageView, imageFrame, firstText and so on), while parameters keep
   * the ids' names. bind supplies the views by position in exactly this order.
   */
  public LayoutSharePosterBinding(@NonNull CardView rootView, @NonNull ImageView iv,
      @NonNull FrameLayout ivFrame, @NonNull ImageView ivHeader, @NonNull ImageView ivQrCode,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.imageView = iv;
    this.imageFrame = ivFrame;
    this.headerImageView = ivHeader;
    this.qrCodeImageView = ivQrCode;
    this.firstText = tv1;
    this.secondText = tv2;
    this.tipText = tvTip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters. Attaching is done manually
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePosterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // The lookup order decides which id is reported. If tv1 is found but tv2 is not, id holds
    // R.id.tv2 at the break, and getResourceName turns it into a package:id/tv2 string for the
    // message.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivFrame;
      FrameLayout ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The layout's root must be a CardView for this cast to succeed.
      return new LayoutSharePosterBinding((CardView) rootView, iv, ivFrame, ivHeader, ivQrCode, tv1,
          tv2, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
