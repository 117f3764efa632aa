/*
 * Binds the seventeen child views of layout_change_poster_major to final fields: four images, a
 * header block, a ConstraintLayout Group, a NetTagTextViewLayout and ten text views. inflate
 * builds the tree and passes its root to bind. bind resolves each ID in declaration order and
 * hands the results to the constructor in that same order. Any ID not found stops binding with a
 * NullPointerException naming it, so a binding either holds every view or is never created.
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

import com.rendalia.common.view.NetTagTextViewLayout;
import com.rendalia.nok.R;

public final class LayoutChangePosterMajorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so the XML view with this ID must be an ImageView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ctlBottom;

  @NonNull
  public final ConstraintLayout ctlHeader;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies its visibility to the views it
   * references, so changing it shows or hides them together.
   */
  @NonNull
  public final Group groupHeader;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * A view class from the com.rendalia.common.view package; it is looked up and required like any
   * other child.
   */
  @NonNull
  public final NetTagTextViewLayout tagTextView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPriceOrigin;

  @NonNull
  public final TextView tvQuan;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the call at the end of bind; with this many TextView arguments, a
   * swap still compiles and binds the wrong views.
   */
  public LayoutChangePosterMajorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ctlBottom, @NonNull ConstraintLayout ctlHeader, @NonNull Group groupHeader,
      @NonNull ImageView ivGoods, @NonNull ImageView ivHeader, @NonNull ImageView ivQrCode,
      @NonNull NetTagTextViewLayout tagTextView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvAppName, @NonNull TextView tvInvitation,
      @NonNull TextView tvPrice1, @NonNull TextView tvPrice2, @NonNull TextView tvPriceOrigin,
      @NonNull TextView tvQuan, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctlBottom = ctlBottom;
    this.ctlHeader = ctlHeader;
    this.groupHeader = groupHeader;
    this.ivGoods = ivGoods;
    this.ivHeader = ivHeader;
    this.ivQrCode = ivQrCode;
    this.tagTextView = tagTextView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAppName = tvAppName;
    this.tvInvitation = tvInvitation;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvQuan = tvQuan;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangePosterMajorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent ignores the XML root's layout_* attributes until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangePosterMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the poster root, which bind needs; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.layout_change_poster_major, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangePosterMajorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ctlBottom;
      ImageView ctlBottom = ViewBindings.findChildViewById(rootView, id);
      if (ctlBottom == null) {
        break missingId;
      }

      id = R.id.ctlHeader;
      ConstraintLayout ctlHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctlHeader == null) {
        break missingId;
      }

      // A Group is a child in the view tree like any other, so it is found and required the same
      // way.
      id = R.id.groupHeader;
      Group groupHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupHeader == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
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

      id = R.id.tagTextView;
      NetTagTextViewLayout tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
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

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvInvitation;
      TextView tvInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitation == null) {
        break missingId;
      }

      // If several views are missing, e.g. tvPrice1 and tvQuan, only tvPrice1 is reported, because
      // the block exits at the first miss.
      id = R.id.tvPrice1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPriceOrigin;
      TextView tvPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrigin == null) {
        break missingId;
      }

      id = R.id.tvQuan;
      TextView tvQuan = ViewBindings.findChildViewById(rootView, id);
      if (tvQuan == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's order; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutChangePosterMajorBinding((ConstraintLayout) rootView, ctlBottom, ctlHeader,
          groupHeader, ivGoods, ivHeader, ivQrCode, tagTextView, tv1, tv2, tv3, tvAppName,
          tvInvitation, tvPrice1, tvPrice2, tvPriceOrigin, tvQuan, tvTitle);
    }
    // Converts the int ID to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never receive one with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
