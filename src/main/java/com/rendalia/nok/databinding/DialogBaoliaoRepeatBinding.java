/*
 * Binds the dialog_baoliao_repeat layout's eight required children, one ImageView and seven
 * TextViews, to typed fields. inflate creates the tree and bind searches each ID in field order,
 * returning the filled binding or throwing on the first ID with no view. Several fields are named
 * apart from their IDs, for example infoView from tvInfo and contentImage from ivContent.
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

import com.rendalia.nok.R;

/**
 * Views of the dialog_baoliao_repeat layout; bind fills every field or throws, so none is null.
 */
public final class DialogBaoliaoRepeatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final ImageView contentImage;

  /**
   * titleView, priceView and authorView come from the IDs tvTitle, tvPrice and tvAuthor.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView authorView;

  /**
   * tvDetail, tvCancel and tvContinue keep their ID names as field names.
   */
  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContinue;

  public DialogBaoliaoRepeatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView infoView,
      @NonNull ImageView contentImage, @NonNull TextView titleView, @NonNull TextView priceView,
      @NonNull TextView authorView, @NonNull TextView tvDetail, @NonNull TextView tvCancel,
      @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.contentImage = contentImage;
    this.titleView = titleView;
    this.priceView = priceView;
    this.authorView = authorView;
    this.tvDetail = tvDetail;
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaoliaoRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaoliaoRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates dialog_baoliao_repeat with parent only for layout params; attaching follows below
    // when requested.
    View root = inflater.inflate(R.layout.dialog_baoliao_repeat, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaoliaoRepeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvInfo is searched first and tvContinue last; with only tvCancel missing, seven lookups
      // run and the seventh fails.
      id = R.id.tvInfo;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.ivContent;
      // ivContent must name an ImageView; any other type fails with ClassCastException instead of
      // the missing-view message.
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView authorView = ViewBindings.findChildViewById(rootView, id);
      if (authorView == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The new binding holds the root and all eight found views; the cast needs a
      // ConstraintLayout root.
      return new DialogBaoliaoRepeatBinding((ConstraintLayout) rootView, infoView, contentImage,
          titleView, priceView, authorView, tvDetail, tvCancel, tvContinue);
    }
    // For a missing tvCancel this yields a name of the form package:id/tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
