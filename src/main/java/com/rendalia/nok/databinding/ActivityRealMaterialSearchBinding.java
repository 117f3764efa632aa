/*
 * Gives typed access to the 19 child views of one layout: a toolbar, an EditText with an ImageView
 * and TextView beside it, three YbButton views, a YbContentPage, three ConstraintLayout
 * containers, more image and text views and a RecyclerView. Both inflate calls build the tree and
 * hand its root to bind, which can also take a root inflated elsewhere. bind fetches each child by
 * ID in the same order as the fields are declared. It builds the binding only when every lookup
 * succeeds and otherwise throws, naming the first ID it could not find.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

/**
 * Views of the activity_real_material_search layout; bind fills every field or throws, so none is null.
 */
public final class ActivityRealMaterialSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Filled from the view with ID etLink, so this field name and the layout ID differ. Searching
   * the layout for linkEditText finds nothing.
   */
  @NonNull
  public final EditText linkEditText;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final YbButton btnGet;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout clGoods;

  /**
   * This field and the text fields after it, up to goodsYujiText, are filled from the IDs ivGoods,
   * tvGoods, tvQuan, tvQuanEr, tv5 and tvGoodsYuji. Renaming one of those IDs in the layout means
   * changing the matching R.id line in bind, not this field.
   */
  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsText;

  @NonNull
  public final TextView quanText;

  @NonNull
  public final TextView quanErText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView goodsYujiText;

  @NonNull
  public final ConstraintLayout clNoResult;

  /**
   * Filled from ID tvOther.
   */
  @NonNull
  public final TextView otherText;

  /**
   * Filled from ID rvMaterial, not from an ID named materialList.
   */
  @NonNull
  public final RecyclerView materialList;

  @NonNull
  public final YbButton btnSave;

  @NonNull
  public final YbButton btnGo;

  /**
   * Takes the views in the order bind finds them and stores each one without checking it. Code
   * that calls this directly gets none of bind's guarantees that the views exist.
   */
  public ActivityRealMaterialSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar, @NonNull EditText linkEditText, @NonNull ImageView ivDelete,
      @NonNull TextView tvDelete, @NonNull YbButton btnGet, @NonNull YbContentPage contentPage,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout clGoods,
      @NonNull ImageView goodsImage, @NonNull TextView goodsText, @NonNull TextView quanText,
      @NonNull TextView quanErText, @NonNull TextView fifthText, @NonNull TextView goodsYujiText,
      @NonNull ConstraintLayout clNoResult, @NonNull TextView otherText,
      @NonNull RecyclerView materialList, @NonNull YbButton btnSave, @NonNull YbButton btnGo) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.linkEditText = linkEditText;
    this.ivDelete = ivDelete;
    this.tvDelete = tvDelete;
    this.btnGet = btnGet;
    this.contentPage = contentPage;
    this.contentLayout = contentLayout;
    this.clGoods = clGoods;
    this.goodsImage = goodsImage;
    this.goodsText = goodsText;
    this.quanText = quanText;
    this.quanErText = quanErText;
    this.fifthText = fifthText;
    this.goodsYujiText = goodsYujiText;
    this.clNoResult = clNoResult;
    this.otherText = otherText;
    this.materialList = materialList;
    this.btnSave = btnSave;
    this.btnGo = btnGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout rather than plain
    // View.
    return rootView;
  }

  @NonNull
  public static ActivityRealMaterialSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealMaterialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root itself and not the
    // parent. The parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_real_material_search, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealMaterialSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is written just before each lookup, so after a break it holds the ID of the view that was
    // missing. The code after this block runs only on that path, because the success path returns
    // from inside the block.
    missingId: {
      // Lookups run in field order. When several views are absent, only the earliest one in this
      // order is reported.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.etLink;
      // findChildViewById is generic, so the declared type here fixes the cast. A view with ID
      // etLink that is not an EditText throws ClassCastException instead of reaching the null
      // check.
      EditText linkEditText = ViewBindings.findChildViewById(rootView, id);
      if (linkEditText == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.btnGet;
      YbButton btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.clGoods;
      ConstraintLayout clGoods = ViewBindings.findChildViewById(rootView, id);
      if (clGoods == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.tvGoods;
      TextView goodsText = ViewBindings.findChildViewById(rootView, id);
      if (goodsText == null) {
        break missingId;
      }

      id = R.id.tvQuan;
      TextView quanText = ViewBindings.findChildViewById(rootView, id);
      if (quanText == null) {
        break missingId;
      }

      id = R.id.tvQuanEr;
      TextView quanErText = ViewBindings.findChildViewById(rootView, id);
      if (quanErText == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.tvGoodsYuji;
      TextView goodsYujiText = ViewBindings.findChildViewById(rootView, id);
      if (goodsYujiText == null) {
        break missingId;
      }

      id = R.id.clNoResult;
      ConstraintLayout clNoResult = ViewBindings.findChildViewById(rootView, id);
      if (clNoResult == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView otherText = ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.rvMaterial;
      RecyclerView materialList = ViewBindings.findChildViewById(rootView, id);
      if (materialList == null) {
        break missingId;
      }

      id = R.id.btnSave;
      YbButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnGo;
      YbButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the root of the tree. Another root type throws
      // ClassCastException here, after all 19 children were found.
      return new ActivityRealMaterialSearchBinding((ConstraintLayout) rootView, toolbar,
          linkEditText, ivDelete, tvDelete, btnGet, contentPage, contentLayout, clGoods, goodsImage,
          goodsText, quanText, quanErText, fifthText, goodsYujiText, clNoResult, otherText,
          materialList, btnSave, btnGo);
    }
    // The resource name has the form package:id/entry. A layout lacking tvQuan produces Missing
    // required view with ID: package:id/tvQuan, which names the layout ID and not the field
    // quanText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
