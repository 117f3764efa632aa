/*
 * Holds typed references to the views of the dialog_tran_link layout. These mix platform widgets
 * with the app's YbButton, NetTagTextViewLayout and YbProductTagContainer views, a
 * ShapeableImageView, a nested ConstraintLayout and a Guideline. The inflate overloads build the
 * layout and pass its root to bind, which can also be used on a tree inflated elsewhere. bind runs
 * 26 lookups in field order and throws at the first missing view, so a holder exists only when the
 * layout contains every one of them.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.NetTagTextViewLayout;
import com.rendalia.common.view.YbButton;
import com.rendalia.common.view.tag.product_tag.YbProductTagContainer;
import com.rendalia.nok.R;

public final class DialogTranLinkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods such as visibility and background are reachable
   * without a cast.
   */
  @NonNull
  public final View bgBottom;

  @NonNull
  public final ImageView bgMiddle;

  @NonNull
  public final View bgTop;

  @NonNull
  public final ImageView btnTranlink;

  /**
   * A second ConstraintLayout inside the root, found by the id cl_all. It is a separate view from
   * rootView, which comes from the cast in bind rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final View clickView;

  /**
   * A Guideline is a ConstraintLayout helper that is not drawn and only serves as an anchor for
   * constraints, so it is bound here but holds no content.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeableImageView iv;

  /**
   * Bound from the id iv_close, with an underscore, while the other dialog holders in this package
   * look up ivClose. These are different resources, so lookup code copied between holders needs
   * its id changed.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCompareNew;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llPacket;

  @NonNull
  public final YbProductTagContainer productTagContainer;

  @NonNull
  public final NetTagTextViewLayout tagTextView;

  /**
   * Filled from the tv1 id, like the tvOne fields of the other holders here.
   */
  @NonNull
  public final TextView tvOne;

  /**
   * tvCompare, tvHuichang and tvShare are YbButton fields despite the tv prefix, while tvGoumai is
   * a TextView. Calls on these fields must go by the declared types.
   */
  @NonNull
  public final YbButton tvCompare;

  @NonNull
  public final TextView tvGoumai;

  @NonNull
  public final YbButton tvHuichang;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvNotLogin;

  @NonNull
  public final TextView tvPacket;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final YbButton tvShare;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vPlaceHolder;

  /**
   * Takes the root and all 26 views in field order. The arguments are positional, so swapping two
   * of the same type, such as two TextViews, still compiles and crosses the fields without any
   * error.
   */
  public DialogTranLinkBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottom,
      @NonNull ImageView bgMiddle, @NonNull View bgTop, @NonNull ImageView btnTranlink,
      @NonNull ConstraintLayout clAll, @NonNull View clickView, @NonNull Guideline guideline,
      @NonNull ShapeableImageView iv, @NonNull ImageView ivClose, @NonNull ImageView ivCompareNew,
      @NonNull ImageView ivHeader, @NonNull LinearLayout llPacket,
      @NonNull YbProductTagContainer productTagContainer, @NonNull NetTagTextViewLayout tagTextView,
      @NonNull TextView tvOne, @NonNull YbButton tvCompare, @NonNull TextView tvGoumai,
      @NonNull YbButton tvHuichang, @NonNull TextView tvMaterial, @NonNull TextView tvNotLogin,
      @NonNull TextView tvPacket, @NonNull TextView tvPrice, @NonNull YbButton tvShare,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull View vPlaceHolder) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgMiddle = bgMiddle;
    this.bgTop = bgTop;
    this.btnTranlink = btnTranlink;
    this.clAll = clAll;
    this.clickView = clickView;
    this.guideline = guideline;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivCompareNew = ivCompareNew;
    this.ivHeader = ivHeader;
    this.llPacket = llPacket;
    this.productTagContainer = productTagContainer;
    this.tagTextView = tagTextView;
    this.tvOne = tvOne;
    this.tvCompare = tvCompare;
    this.tvGoumai = tvGoumai;
    this.tvHuichang = tvHuichang;
    this.tvMaterial = tvMaterial;
    this.tvNotLogin = tvNotLogin;
    this.tvPacket = tvPacket;
    this.tvPrice = tvPrice;
    this.tvShare = tvShare;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vPlaceHolder = vPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received and cast, so it is the view to add to a container.
    // Every child field was found under it.
    return rootView;
  }

  @NonNull
  public static DialogTranLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTranLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. When attachToParent is false, the returned root
    // stays detached and adding it is up to the caller.
    View root = inflater.inflate(R.layout.dialog_tran_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTranLinkBinding bind(@NonNull View rootView) {
    // id carries the id being looked up. If, say, tvPrice is missing, the 21 lookups before it
    // succeed and id stays at the tvPrice id when the block is left. tvShare, tvTip, tvTitle and
    // vPlaceHolder are then never searched.
    int id;
    missingId: {
      id = R.id.bgBottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bgMiddle;
      ImageView bgMiddle = ViewBindings.findChildViewById(rootView, id);
      if (bgMiddle == null) {
        break missingId;
      }

      id = R.id.bgTop;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.btnTranlink;
      ImageView btnTranlink = ViewBindings.findChildViewById(rootView, id);
      if (btnTranlink == null) {
        break missingId;
      }

      id = R.id.cl_all;
      // findChildViewById returns whatever type the variable asks for. A view with id cl_all that
      // is not a ConstraintLayout therefore fails here with ClassCastException rather than with
      // the missing-view error.
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCompareNew;
      ImageView ivCompareNew = ViewBindings.findChildViewById(rootView, id);
      if (ivCompareNew == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.llPacket;
      LinearLayout llPacket = ViewBindings.findChildViewById(rootView, id);
      if (llPacket == null) {
        break missingId;
      }

      id = R.id.productTagContainer;
      YbProductTagContainer productTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (productTagContainer == null) {
        break missingId;
      }

      id = R.id.tagTextView;
      NetTagTextViewLayout tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvCompare;
      YbButton tvCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvCompare == null) {
        break missingId;
      }

      id = R.id.tvGoumai;
      TextView tvGoumai = ViewBindings.findChildViewById(rootView, id);
      if (tvGoumai == null) {
        break missingId;
      }

      id = R.id.tvHuichang;
      YbButton tvHuichang = ViewBindings.findChildViewById(rootView, id);
      if (tvHuichang == null) {
        break missingId;
      }

      id = R.id.tvMaterial;
      TextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tvNotLogin;
      TextView tvNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvNotLogin == null) {
        break missingId;
      }

      id = R.id.tvPacket;
      TextView tvPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvPacket == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShare;
      YbButton tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vPlaceHolder;
      View vPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceHolder == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView is cast to ConstraintLayout, the
      // type that getRoot returns.
      return new DialogTranLinkBinding((ConstraintLayout) rootView, bgBottom, bgMiddle, bgTop,
          btnTranlink, clAll, clickView, guideline, iv, ivClose, ivCompareNew, ivHeader, llPacket,
          productTagContainer, tagTextView, tvOne, tvCompare, tvGoumai, tvHuichang, tvMaterial,
          tvNotLogin, tvPacket, tvPrice, tvShare, tvTip, tvTitle, vPlaceHolder);
    }
    // Runs only after a break. id still holds the failing lookup, and the resource name it
    // resolves to goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
