/*
 * Gives typed access to the views of the activity_compare_result_constraint layout, so screen code
 * reads them as fields instead of looking each one up by id. The one-argument inflate delegates to
 * the three-argument inflate, which builds the view tree and passes its root to bind. bind
 * resolves each id in a fixed order and hands the views, by position, to the constructor, which
 * stores them in final fields. A binding is returned only when every lookup succeeds. Otherwise
 * bind throws, naming the first id in its order that it could not find.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.list.empty.YbNestedContentPage;
import com.rendalia.common.view.NetTagTextViewLayout;
import com.rendalia.common.view.tag.product_tag.YbProductPrice;
import com.rendalia.common.view.tag.product_tag.YbProductTagContainer;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.view.PriceHistoryChart;

/**
 * Instances hold no state beyond the view references captured at construction. The fields are
 * final, so a new layout tree needs a new binding obtained through inflate or bind.
 */
public final class ActivityCompareResultConstraintBinding implements ViewBinding {
  /**
   * The layout's root view, which getRoot returns. bind fills it by casting the view it was given,
   * so the layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout bgTab;

  @NonNull
  public final LinearLayout btnCompareBottom;

  @NonNull
  public final LinearLayout btnGoumaiBottom;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final CheckBox cbSearch;

  @NonNull
  public final PriceHistoryChart chart;

  @NonNull
  public final ConstraintLayout clRankList;

  /**
   * Filled from the view with id content, so code that looks the view up by that id finds this
   * same object.
   */
  @NonNull
  public final YbNestedContentPage contentPage;

  @NonNull
  public final ConstraintLayout ctlBottom;

  @NonNull
  public final ConstraintLayout ctlGoods;

  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final ConstraintLayout ctlPriceHistory;

  /**
   * Filled from the view with id gpChannel. As a ConstraintLayout Group, changing its visibility
   * changes the visibility of the views it references rather than a view of its own.
   */
  @NonNull
  public final Group channelBar;

  /**
   * Filled from the view with id gpSearch and works like channelBar: the Group's visibility
   * applies to its referenced views.
   */
  @NonNull
  public final Group searchBar;

  /**
   * Filled from the view with id gpSort and, like the other two Groups, acts on the views it
   * references.
   */
  @NonNull
  public final Group sortBar;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivChannel;

  @NonNull
  public final ImageView ivDian;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivListIcon;

  @NonNull
  public final ImageView ivListIconRight;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llPacket;

  @NonNull
  public final ConstraintLayout loadingTask;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final LinearLayout popPacket;

  @NonNull
  public final YbProductPrice productPrice;

  @NonNull
  public final YbProductTagContainer productTagContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckedTextView tab1;

  @NonNull
  public final CheckedTextView tab2;

  @NonNull
  public final CheckedTextView tab3;

  @NonNull
  public final NetTagTextViewLayout tagTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBuySavePrice;

  @NonNull
  public final TextView tvBuyTip;

  @NonNull
  public final CheckedTextView tvChannel;

  @NonNull
  public final TextView tvCompare;

  /**
   * Filled from the view with id tvCount. The field and id names differ, so search the layout for
   * tvCount when changing this view.
   */
  @NonNull
  public final TextView tvSales;

  /**
   * Filled from the view with id tvDian, not from an id matching the field name.
   */
  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final LinearLayout tvGo;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvPacket;

  @NonNull
  public final TextView tvPopPacket;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final CheckedTextView tvSort;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the stub itself. Once a ViewStub is inflated it removes itself from the hierarchy, so
   * this reference then points at a view no longer in the tree.
   */
  @NonNull
  public final ViewStub vsGuide;

  /**
   * Arguments are matched purely by position, and many share a type (TextView, LinearLayout,
   * ConstraintLayout). Swapping two of them in the call inside bind still compiles but wires
   * fields to the wrong views, so keep this list and that call in the same order. The constructor
   * does no null checks of its own. Only bind guarantees non-null values.
   */
  public ActivityCompareResultConstraintBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Barrier barrier, @NonNull ConstraintLayout bgTab,
      @NonNull LinearLayout btnCompareBottom, @NonNull LinearLayout btnGoumaiBottom,
      @NonNull LinearLayout btnShare, @NonNull CheckBox cbSearch,
      @NonNull PriceHistoryChart chart, @NonNull ConstraintLayout clRankList,
      @NonNull YbNestedContentPage content, @NonNull ConstraintLayout ctlBottom,
      @NonNull ConstraintLayout ctlGoods, @NonNull ConstraintLayout ctlHeader,
      @NonNull ConstraintLayout ctlPriceHistory, @NonNull Group gpChannel, @NonNull Group gpSearch,
      @NonNull Group gpSort, @NonNull ShapeableImageView iv, @NonNull ImageView ivChannel,
      @NonNull ImageView ivDian, @NonNull ImageView ivHeader, @NonNull ImageView ivListIcon,
      @NonNull ImageView ivListIconRight, @NonNull ImageView ivLoading, @NonNull ImageView ivSort,
      @NonNull LinearLayout llPacket, @NonNull ConstraintLayout loadingTask,
      @NonNull MotionLayout motionLayout, @NonNull LinearLayout popPacket,
      @NonNull YbProductPrice productPrice, @NonNull YbProductTagContainer productTagContainer,
      @NonNull RecyclerView recyclerView, @NonNull CheckedTextView tab1,
      @NonNull CheckedTextView tab2, @NonNull CheckedTextView tab3,
      @NonNull NetTagTextViewLayout tagTextView, @NonNull Toolbar toolbar,
      @NonNull TextView tvBuySavePrice, @NonNull TextView tvBuyTip,
      @NonNull CheckedTextView tvChannel, @NonNull TextView tvCompare, @NonNull TextView tvCount,
      @NonNull TextView tvDian, @NonNull LinearLayout tvGo, @NonNull TextView tvListTitle,
      @NonNull TextView tvLoading, @NonNull TextView tvPacket, @NonNull TextView tvPopPacket,
      @NonNull TextView tvSearch, @NonNull TextView tvShare, @NonNull CheckedTextView tvSort,
      @NonNull TextView tvTitle, @NonNull ViewStub vsGuide) {
    this.rootLayout = rootLayout;
    this.barrier = barrier;
    this.bgTab = bgTab;
    this.btnCompareBottom = btnCompareBottom;
    this.btnGoumaiBottom = btnGoumaiBottom;
    this.btnShare = btnShare;
    this.cbSearch = cbSearch;
    this.chart = chart;
    this.clRankList = clRankList;
    // Field names follow the ids except here and for the Groups, tvSales and tvShopName, where the
    // constructor maps a parameter named after the id to a differently named field.
    this.contentPage = content;
    this.ctlBottom = ctlBottom;
    this.ctlGoods = ctlGoods;
    this.ctlHeader = ctlHeader;
    this.ctlPriceHistory = ctlPriceHistory;
    this.channelBar = gpChannel;
    this.searchBar = gpSearch;
    this.sortBar = gpSort;
    this.iv = iv;
    this.ivChannel = ivChannel;
    this.ivDian = ivDian;
    this.ivHeader = ivHeader;
    this.ivListIcon = ivListIcon;
    this.ivListIconRight = ivListIconRight;
    this.ivLoading = ivLoading;
    this.ivSort = ivSort;
    this.llPacket = llPacket;
    this.loadingTask = loadingTask;
    this.motionLayout = motionLayout;
    this.popPacket = popPacket;
    this.productPrice = productPrice;
    this.productTagContainer = productTagContainer;
    this.recyclerView = recyclerView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tagTextView = tagTextView;
    this.toolbar = toolbar;
    this.tvBuySavePrice = tvBuySavePrice;
    this.tvBuyTip = tvBuyTip;
    this.tvChannel = tvChannel;
    this.tvCompare = tvCompare;
    this.tvSales = tvCount;
    this.tvShopName = tvDian;
    this.tvGo = tvGo;
    this.tvListTitle = tvListTitle;
    this.tvLoading = tvLoading;
    this.tvPacket = tvPacket;
    this.tvPopPacket = tvPopPacket;
    this.tvSearch = tvSearch;
    this.tvShare = tvShare;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
    this.vsGuide = vsGuide;
  }

  /**
   * Returns the same ConstraintLayout that bind was given, typically passed to setContentView or
   * returned from a fragment's view creation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Convenience form for when there is no parent: the layout is inflated without parent layout
   * params and is not attached anywhere.
   */
  @NonNull
  public static ActivityCompareResultConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Otherwise parent.addView throws a
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityCompareResultConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when the caller wants attachment. The inflater
    // then returns the layout's own root rather than the parent, which bind needs to cast to
    // ConstraintLayout. Passing parent still lets the inflater build layout params from the
    // parent's type.
    View root = inflater.inflate(R.layout.activity_compare_result_constraint, parent, false);
    // Attachment is done by hand after inflation, so the parent receives exactly the root that
    // bind will wrap.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id lookups and the missing-view check happen in bind, so inflate and a direct bind of an
    // existing tree behave the same.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, for example one inflated elsewhere or by a
   * fragment. The block labelled missingId either returns a full binding or is left early by a
   * break. Only the second path reaches the code after it, so the exception is thrown only when a
   * lookup fails.
   */
  @NonNull
  public static ActivityCompareResultConstraintBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.barrier;
      // The target type comes from the local variable through generic inference. A view with this
      // id but a different class fails with a ClassCastException here, not with the missing-view
      // error below.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bgTab;
      ConstraintLayout bgTab = ViewBindings.findChildViewById(rootView, id);
      if (bgTab == null) {
        break missingId;
      }

      id = R.id.btnCompareBottom;
      LinearLayout btnCompareBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnCompareBottom == null) {
        break missingId;
      }

      id = R.id.btnGoumaiBottom;
      LinearLayout btnGoumaiBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnGoumaiBottom == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cbSearch;
      CheckBox cbSearch = ViewBindings.findChildViewById(rootView, id);
      if (cbSearch == null) {
        break missingId;
      }

      id = R.id.chart;
      PriceHistoryChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.cl_rank_list;
      ConstraintLayout clRankList = ViewBindings.findChildViewById(rootView, id);
      if (clRankList == null) {
        break missingId;
      }

      // The id is content, while the field it ends up in is contentPage.
      id = R.id.content;
      YbNestedContentPage content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ctlBottom;
      ConstraintLayout ctlBottom = ViewBindings.findChildViewById(rootView, id);
      if (ctlBottom == null) {
        break missingId;
      }

      id = R.id.ctlGoods;
      ConstraintLayout ctlGoods = ViewBindings.findChildViewById(rootView, id);
      if (ctlGoods == null) {
        break missingId;
      }

      id = R.id.ctlHeader;
      ConstraintLayout ctlHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.ctlPriceHistory;
      ConstraintLayout ctlPriceHistory = ViewBindings.findChildViewById(rootView, id);
      if (ctlPriceHistory == null) {
        break missingId;
      }

      // The three Group lookups use gp-prefixed ids. The constructor stores them as channelBar,
      // searchBar and sortBar.
      id = R.id.gpChannel;
      Group gpChannel = ViewBindings.findChildViewById(rootView, id);
      if (gpChannel == null) {
        break missingId;
      }

      id = R.id.gpSearch;
      Group gpSearch = ViewBindings.findChildViewById(rootView, id);
      if (gpSearch == null) {
        break missingId;
      }

      id = R.id.gpSort;
      Group gpSort = ViewBindings.findChildViewById(rootView, id);
      if (gpSort == null) {
        break missingId;
      }

      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivChannel;
      ImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.ivDian;
      ImageView ivDian = ViewBindings.findChildViewById(rootView, id);
      if (ivDian == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_list_icon;
      ImageView ivListIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivListIcon == null) {
        break missingId;
      }

      id = R.id.iv_list_icon_right;
      ImageView ivListIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivListIconRight == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.llPacket;
      LinearLayout llPacket = ViewBindings.findChildViewById(rootView, id);
      if (llPacket == null) {
        break missingId;
      }

      id = R.id.loadingTask;
      ConstraintLayout loadingTask = ViewBindings.findChildViewById(rootView, id);
      if (loadingTask == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.popPacket;
      LinearLayout popPacket = ViewBindings.findChildViewById(rootView, id);
      if (popPacket == null) {
        break missingId;
      }

      id = R.id.productPrice;
      YbProductPrice productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productTagContainer;
      YbProductTagContainer productTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (productTagContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab1;
      CheckedTextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      CheckedTextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      CheckedTextView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tagTextView;
      NetTagTextViewLayout tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_buy_save_price;
      TextView tvBuySavePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuySavePrice == null) {
        break missingId;
      }

      id = R.id.tvBuyTip;
      TextView tvBuyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTip == null) {
        break missingId;
      }

      id = R.id.tvChannel;
      CheckedTextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tvCompare;
      TextView tvCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvCompare == null) {
        break missingId;
      }

      // Stored in tvSales. If this view is absent, id still holds R.id.tvCount when the break
      // runs, so the error names tvCount.
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Stored in tvShopName, under the id tvDian.
      id = R.id.tvDian;
      TextView tvDian = ViewBindings.findChildViewById(rootView, id);
      if (tvDian == null) {
        break missingId;
      }

      id = R.id.tvGo;
      LinearLayout tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvPacket;
      TextView tvPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvPacket == null) {
        break missingId;
      }

      id = R.id.tvPopPacket;
      TextView tvPopPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvPopPacket == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSort;
      CheckedTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last required lookup. The stub is found only while it has not yet been inflated, so
      // binding a tree whose stub was already replaced stops here with the missing-view error.
      id = R.id.vsGuide;
      ViewStub vsGuide = ViewBindings.findChildViewById(rootView, id);
      if (vsGuide == null) {
        break missingId;
      }

      // Reached only after every lookup above found its view, so no field receives null. The root
      // is cast without a check: a root that is not a ConstraintLayout throws a
      // ClassCastException. The argument order must match the constructor's parameter list
      // exactly.
      return new ActivityCompareResultConstraintBinding((ConstraintLayout) rootView, barrier,
          bgTab, btnCompareBottom, btnGoumaiBottom, btnShare, cbSearch, chart, clRankList, content,
          ctlBottom, ctlGoods, ctlHeader, ctlPriceHistory, gpChannel, gpSearch, gpSort, iv,
          ivChannel, ivDian, ivHeader, ivListIcon, ivListIconRight, ivLoading, ivSort, llPacket,
          loadingTask, motionLayout, popPacket, productPrice, productTagContainer, recyclerView,
          tab1, tab2, tab3, tagTextView, toolbar, tvBuySavePrice, tvBuyTip, tvChannel, tvCompare,
          tvCount, tvDian, tvGo, tvListTitle, tvLoading, tvPacket, tvPopPacket, tvSearch, tvShare,
          tvSort, tvTitle, vsGuide);
    }
    // id still holds the value set just before the failed lookup. Turning it into a resource name
    // gives a readable form such as package:id/tvCount rather than a raw integer. Lookups run in
    // the order above, so when several views are missing only the first is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a mismatch between this binding and the layout file as an immediate crash at bind
    // time, rather than a later null dereference on one field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
