/*
 * Binds the views of the layout_bill_poster layout to final, typed fields. Both inflate methods
 * build the view tree and hand its root to bind. bind finds each required child by ID and passes
 * them all to the constructor. The three goods slots are not stored as raw views: each is wrapped
 * by LayoutGoodsInBillPosterBinding.bind, so callers reach their inner views through nested
 * bindings.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class LayoutBillPosterBinding implements ViewBinding {
  /**
   * Same view that was passed to bind or created by inflate; getRoot returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlHeader;

  /**
   * Holds a nested binding rather than a view; goods2 and goods3 have the same shape and share one
   * binding type.
   */
  @NonNull
  public final LayoutGoodsInBillPosterBinding goods1;

  @NonNull
  public final LayoutGoodsInBillPosterBinding goods2;

  @NonNull
  public final LayoutGoodsInBillPosterBinding goods3;

  /**
   * Guideline is a ConstraintLayout positioning helper, yet it is still a required lookup, so
   * removing it from the XML makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given without checking them; only bind ensures that each one was found
   * under the same root.
   */
  public LayoutBillPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlHeader, @NonNull LayoutGoodsInBillPosterBinding goods1,
      @NonNull LayoutGoodsInBillPosterBinding goods2, @NonNull LayoutGoodsInBillPosterBinding goods3,
      @NonNull Guideline guideline, @NonNull ImageView ivQrCode, @NonNull TextView tvDescription,
      @NonNull TextView tvInfo, @NonNull TextView tvScan, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctlHeader = ctlHeader;
    this.goods1 = goods1;
    this.goods2 = goods2;
    this.goods3 = goods3;
    this.guideline = guideline;
    this.ivQrCode = ivQrCode;
    this.tvDescription = tvDescription;
    this.tvInfo = tvInfo;
    this.tvScan = tvScan;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the XML root produce no layout params until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are generated for its type, but attachToRoot is false
    // so the call returns the poster root rather than the parent.
    View root = inflater.inflate(R.layout.layout_bill_poster, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the inflated root itself, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static LayoutBillPosterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below and skips the return, leaving
    // id set to the ID that failed.
    missingId: {
      id = R.id.ctlHeader;
      ConstraintLayout ctlHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctlHeader == null) {
        break missingId;
      }

      // Found as a plain View and wrapped only once it is non-null, so a missing slot is reported
      // here under its own ID.
      id = R.id.goods1;
      View goods1 = ViewBindings.findChildViewById(rootView, id);
      if (goods1 == null) {
        break missingId;
      }
      LayoutGoodsInBillPosterBinding binding_goods1 = LayoutGoodsInBillPosterBinding.bind(goods1);

      id = R.id.goods2;
      View goods2 = ViewBindings.findChildViewById(rootView, id);
      if (goods2 == null) {
        break missingId;
      }
      LayoutGoodsInBillPosterBinding binding_goods2 = LayoutGoodsInBillPosterBinding.bind(goods2);

      id = R.id.goods3;
      View goods3 = ViewBindings.findChildViewById(rootView, id);
      if (goods3 == null) {
        break missingId;
      }
      LayoutGoodsInBillPosterBinding binding_goods3 = LayoutGoodsInBillPosterBinding.bind(goods3);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Lookups stop at the first miss; if tvInfo and tvScan are both absent, the message names
      // only tvInfo.
      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All lookups succeeded; the root is cast here, so a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new LayoutBillPosterBinding((ConstraintLayout) rootView, ctlHeader, binding_goods1,
          binding_goods2, binding_goods3, guideline, ivQrCode, tvDescription, tvInfo, tvScan,
          tvTitle);
    }
    // getResourceName turns the int ID into a package:type/name string, e.g. one ending in
    // id/tvTitle for a missing tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // This path returns no binding, so every @NonNull field of a returned instance is always set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
