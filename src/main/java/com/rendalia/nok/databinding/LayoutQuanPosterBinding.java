/*
 * Gives typed, non-null references to the root ConstraintLayout and seven child views of the
 * layout_quan_poster layout. inflate builds the view tree and passes its root to bind. bind can
 * also be called on a tree that was inflated elsewhere. bind either finds every child and returns
 * a complete binding or throws, so a constructed instance never holds a missing view.
 */
package com.rendalia.nok.databinding;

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

import com.rendalia.nok.R;

public final class LayoutQuanPosterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final TextView tvName;

  public LayoutQuanPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlHeader, @NonNull ImageFilterView ivAvatar,
      @NonNull ImageView ivBottom, @NonNull ImageView ivQrCode, @NonNull ImageView ivTop,
      @NonNull TextView tvIdentify, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ctlHeader = ctlHeader;
    this.ivAvatar = ivAvatar;
    this.ivBottom = ivBottom;
    this.ivQrCode = ivQrCode;
    this.ivTop = ivTop;
    this.tvIdentify = tvIdentify;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuanPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuanPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent. Passing the parent still lets the root's layout params be built for it.
    View root = inflater.inflate(R.layout.layout_quan_poster, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuanPosterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID so it can be reported.
    int id;
    // id always holds the ID of the latest lookup, so a break carries the missing ID out to the
    // code after the block. Lookups run in a fixed order: if ivTop and tvName were both missing,
    // ivTop is the one reported.
    missingId: {
      id = R.id.ctlHeader;
      ConstraintLayout ctlHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvIdentify;
      TextView tvIdentify = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentify == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutQuanPosterBinding((ConstraintLayout) rootView, ctlHeader, ivAvatar, ivBottom,
          ivQrCode, ivTop, tvIdentify, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
