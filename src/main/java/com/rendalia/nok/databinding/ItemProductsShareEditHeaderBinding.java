/*
 * Holds typed references to the views of the item_products_share_edit_header layout, so callers
 * reach them without repeated id lookups. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up each of the 26 child views by id in a fixed order. It builds the object only
 * when all of them are found; otherwise the first missing one aborts with a NullPointerException
 * naming its id. getRoot returns the same root that bind received, cast to ConstraintLayout.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.ScrollEditText;
import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

/**
 * Every field is final and set once in the constructor, so a binding always points at the views of
 * the one root it was built from; a newly inflated layout needs a new binding.
 */
public final class ItemProductsShareEditHeaderBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts it to ConstraintLayout, so a layout whose top view has
   * another type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTitle;

  @NonNull
  public final ScrollEditText etDescription;

  @NonNull
  public final ScrollEditText etLink;

  @NonNull
  public final EditText etQrCodeTitle;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ConstraintLayout goodsLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageFilterView ivQrCode;

  @NonNull
  public final ImageView ivQrCodeClose;

  @NonNull
  public final TextView ivQrCodeEmpty;

  @NonNull
  public final ConstraintLayout linkLayout;

  @NonNull
  public final ConstraintLayout qrCodeLayout;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final ConstraintLayout textLayout;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView themeRecycler;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvChose;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final YbButton tvIdentify;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvProductsEmpty;

  @NonNull
  public final TextView tvQrCodeTitle;

  @NonNull
  public final TextView tvQrCodeTitleCount;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each argument
   * was actually found, so a direct caller must keep the non-null promise itself.
   */
  public ItemProductsShareEditHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlTitle, @NonNull ScrollEditText etDescription,
      @NonNull ScrollEditText etLink, @NonNull EditText etQrCodeTitle, @NonNull EditText etTitle,
      @NonNull ConstraintLayout goodsLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageFilterView ivQrCode, @NonNull ImageView ivQrCodeClose,
      @NonNull TextView ivQrCodeEmpty, @NonNull ConstraintLayout linkLayout,
      @NonNull ConstraintLayout qrCodeLayout, @NonNull LinearLayout reasonLayout,
      @NonNull ConstraintLayout textLayout, @NonNull RecyclerView themeRecycler,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvChose, @NonNull TextView tvClear, @NonNull YbButton tvIdentify,
      @NonNull TextView tvImport, @NonNull TextView tvProductsEmpty, @NonNull TextView tvQrCodeTitle,
      @NonNull TextView tvQrCodeTitleCount) {
    this.rootView = rootView;
    this.ctlTitle = ctlTitle;
    this.etDescription = etDescription;
    this.etLink = etLink;
    this.etQrCodeTitle = etQrCodeTitle;
    this.etTitle = etTitle;
    this.goodsLayout = goodsLayout;
    this.headerLayout = headerLayout;
    this.ivQrCode = ivQrCode;
    this.ivQrCodeClose = ivQrCodeClose;
    this.ivQrCodeEmpty = ivQrCodeEmpty;
    this.linkLayout = linkLayout;
    this.qrCodeLayout = qrCodeLayout;
    this.reasonLayout = reasonLayout;
    this.textLayout = textLayout;
    this.themeRecycler = themeRecycler;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvChose = tvChose;
    this.tvClear = tvClear;
    this.tvIdentify = tvIdentify;
    this.tvImport = tvImport;
    this.tvProductsEmpty = tvProductsEmpty;
    this.tvQrCodeTitle = tvQrCodeTitle;
    this.tvQrCodeTitleCount = tvQrCodeTitleCount;
  }

  /**
   * Returns the very view object bind received as its root, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and its layout parameters from
   * the layout file are not resolved against any container.
   */
  @NonNull
  public static ItemProductsShareEditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsShareEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it returns the parent
    // instead of the inflated root, and bind needs the root. Passing parent still lets the root's
    // layout parameters be built for that parent type.
    View root = inflater.inflate(R.layout.item_products_share_edit_header, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root that already holds this layout's views, for example one inflated elsewhere, and
   * returns a binding over it without changing the view tree.
   */
  @NonNull
  public static ItemProductsShareEditHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call and reaches the throw below,
    // with id still holding the id that was just searched for.
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both etLink and tv3 are
      // absent, only etLink is reported and tv3 is never searched for.
      id = R.id.ctlTitle;
      // findChildViewById yields null when nothing matches; a view that is found but has the wrong
      // class is not reported by name and instead fails the cast at this typed assignment.
      ConstraintLayout ctlTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctlTitle == null) {
        break missingId;
      }

      id = R.id.etDescription;
      ScrollEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etLink;
      ScrollEditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.etQrCodeTitle;
      EditText etQrCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (etQrCodeTitle == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.goodsLayout;
      ConstraintLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageFilterView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivQrCodeClose;
      ImageView ivQrCodeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCodeClose == null) {
        break missingId;
      }

      id = R.id.ivQrCodeEmpty;
      TextView ivQrCodeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCodeEmpty == null) {
        break missingId;
      }

      id = R.id.linkLayout;
      ConstraintLayout linkLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.qrCodeLayout;
      ConstraintLayout qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.reasonLayout;
      LinearLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.textLayout;
      ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.themeRecycler;
      RecyclerView themeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (themeRecycler == null) {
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

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvChose;
      TextView tvChose = ViewBindings.findChildViewById(rootView, id);
      if (tvChose == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // The result is assigned to YbButton, so a plain view under this id fails with a
      // ClassCastException rather than the missing-view message.
      id = R.id.tvIdentify;
      YbButton tvIdentify = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentify == null) {
        break missingId;
      }

      id = R.id.tvImport;
      TextView tvImport = ViewBindings.findChildViewById(rootView, id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.tvProductsEmpty;
      TextView tvProductsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsEmpty == null) {
        break missingId;
      }

      id = R.id.tvQrCodeTitle;
      TextView tvQrCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvQrCodeTitleCount;
      TextView tvQrCodeTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeTitleCount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast here is the only check on the root's
      // own type.
      return new ItemProductsShareEditHeaderBinding((ConstraintLayout) rootView, ctlTitle,
          etDescription, etLink, etQrCodeTitle, etTitle, goodsLayout, headerLayout, ivQrCode,
          ivQrCodeClose, ivQrCodeEmpty, linkLayout, qrCodeLayout, reasonLayout, textLayout,
          themeRecycler, tv1, tv2, tv3, tv4, tvChose, tvClear, tvIdentify, tvImport,
          tvProductsEmpty, tvQrCodeTitle, tvQrCodeTitleCount);
    }
    // getResourceName turns the failing id into its full resource name, ending in id/ and the
    // view's id name, such as id/etLink; it throws Resources.NotFoundException if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking tvQrCodeTitleCount, for example, fails with a message ending in
    // id/tvQrCodeTitleCount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
