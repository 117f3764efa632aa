/*
 * Gives typed access to the activity_yanhuo_publish layout through thirty views: the root and
 * twenty-nine views inside it. Either inflate method builds the view tree from that layout and
 * passes its root to bind. bind looks up each view by id and returns one holder with all of them,
 * or throws with the first id it could not find. Callers keep the returned object, reach views
 * through its public final fields, and use getRoot for the top-level ConstraintLayout.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.ScrollEditText;
import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class ActivityYanhuoPublishBinding implements ViewBinding {
  /**
   * The layout's top-level view, which bind gets by casting the view it was given rather than by
   * lookup; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btnGet;

  @NonNull
  public final YbButton btnPublish;

  @NonNull
  public final ConstraintLayout clEditor;

  /**
   * Typed as a LinearLayout, unlike clEditor, clPublish, clSelector and clSettings, which are
   * ConstraintLayouts, so casting this one to ConstraintLayout would throw.
   */
  @NonNull
  public final LinearLayout clInfo;

  @NonNull
  public final ConstraintLayout clPublish;

  @NonNull
  public final ConstraintLayout clSelector;

  @NonNull
  public final ConstraintLayout clSettings;

  @NonNull
  public final ScrollEditText et;

  @NonNull
  public final ScrollEditText etDescription;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility sets the visibility of
   * every view it references in the layout.
   */
  @NonNull
  public final Group goodsGroup;

  @NonNull
  public final Group groupSettings;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDescriptionDelete;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionCount;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvGoodsTips;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvTime;

  /**
   * Refers to the stub itself. Once inflated, a ViewStub removes itself from the hierarchy, so
   * this field then points at a detached view and the inflated content has to be taken from the
   * inflate call's return value.
   */
  @NonNull
  public final ViewStub vsGuide;

  public ActivityYanhuoPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbButton btnGet, @NonNull YbButton btnPublish, @NonNull ConstraintLayout clEditor,
      @NonNull LinearLayout clInfo, @NonNull ConstraintLayout clPublish,
      @NonNull ConstraintLayout clSelector, @NonNull ConstraintLayout clSettings,
      @NonNull ScrollEditText et, @NonNull ScrollEditText etDescription,
      @NonNull Group goodsGroup, @NonNull Group groupSettings, @NonNull ImageView ivArrow,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDescriptionDelete,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvPhoto, @NonNull ScrollView scroll,
      @NonNull Toolbar toolbar, @NonNull TextView tvCount, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionCount, @NonNull TextView tvExample,
      @NonNull TextView tvExpand, @NonNull TextView tvGoodsTips, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvMine, @NonNull TextView tvSettings, @NonNull TextView tvTime,
      @NonNull ViewStub vsGuide) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.btnPublish = btnPublish;
    this.clEditor = clEditor;
    this.clInfo = clInfo;
    this.clPublish = clPublish;
    this.clSelector = clSelector;
    this.clSettings = clSettings;
    this.et = et;
    this.etDescription = etDescription;
    this.goodsGroup = goodsGroup;
    this.groupSettings = groupSettings;
    this.ivArrow = ivArrow;
    this.ivDelete = ivDelete;
    this.ivDescriptionDelete = ivDescriptionDelete;
    this.rvGoods = rvGoods;
    this.rvPhoto = rvPhoto;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvDescriptionCount = tvDescriptionCount;
    this.tvExample = tvExample;
    this.tvExpand = tvExpand;
    this.tvGoodsTips = tvGoodsTips;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvMine = tvMine;
    this.tvSettings = tvSettings;
    this.tvTime = tvTime;
    this.vsGuide = vsGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYanhuoPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the result detached, and the layout parameters declared on the root
    // element are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYanhuoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed so the root's layout parameters are generated for it, but
    // attaching is always done separately below. If the inflater attached the view itself, it
    // would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_yanhuo_publish, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYanhuoPublishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just searched for.
    // Only the first missing view is reported, and later ids are never checked; if every view is
    // found, the block returns and the code after it is not reached.
    missingId: {
      id = R.id.btnGet;
      // findChildViewById searches the views inside the root rather than the root itself, and
      // returns null instead of throwing when nothing has this id.
      YbButton btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.btnPublish;
      YbButton btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.clEditor;
      ConstraintLayout clEditor = ViewBindings.findChildViewById(rootView, id);
      if (clEditor == null) {
        break missingId;
      }

      id = R.id.clInfo;
      LinearLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.clPublish;
      ConstraintLayout clPublish = ViewBindings.findChildViewById(rootView, id);
      if (clPublish == null) {
        break missingId;
      }

      id = R.id.clSelector;
      ConstraintLayout clSelector = ViewBindings.findChildViewById(rootView, id);
      if (clSelector == null) {
        break missingId;
      }

      id = R.id.clSettings;
      ConstraintLayout clSettings = ViewBindings.findChildViewById(rootView, id);
      if (clSettings == null) {
        break missingId;
      }

      id = R.id.et;
      ScrollEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.etDescription;
      ScrollEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.goodsGroup;
      Group goodsGroup = ViewBindings.findChildViewById(rootView, id);
      if (goodsGroup == null) {
        break missingId;
      }

      id = R.id.groupSettings;
      Group groupSettings = ViewBindings.findChildViewById(rootView, id);
      if (groupSettings == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDescriptionDelete;
      ImageView ivDescriptionDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDescriptionDelete == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionCount;
      TextView tvDescriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCount == null) {
        break missingId;
      }

      id = R.id.tvExample;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvGoodsTips;
      TextView tvGoodsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTips == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vsGuide;
      ViewStub vsGuide = ViewBindings.findChildViewById(rootView, id);
      if (vsGuide == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout, so
      // bind accepts only a root of the same type as this layout's root.
      return new ActivityYanhuoPublishBinding((ConstraintLayout) rootView, btnGet, btnPublish,
          clEditor, clInfo, clPublish, clSelector, clSettings, et, etDescription, goodsGroup,
          groupSettings, ivArrow, ivDelete, ivDescriptionDelete, rvGoods, rvPhoto, scroll, toolbar,
          tvCount, tvDescription, tvDescriptionCount, tvExample, tvExpand, tvGoodsTips,
          tvGoodsTitle, tvMine, tvSettings, tvTime, vsGuide);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, if a layout
    // lacks btnPublish, the first lookup succeeds, id equals R.id.btnPublish here, and the message
    // ends with the package name followed by :id/btnPublish.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully bound object or an
    // exception naming the absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
