/*
 * Gives typed access to the views of the product-details screen so callers can use them without
 * repeated findViewById calls. A caller gets an instance from inflate, which inflates
 * R.layout.activity_product_details and hands the result to bind, or calls bind directly on a view
 * already inflated from that layout. bind looks up each required id in a fixed order and wraps
 * five included sub-layouts in their own binding classes. Only then does it call the constructor,
 * which copies each reference into a final field. If any id is absent, bind stops at that id and
 * throws a NullPointerException that names it, so a partly filled binding is never returned. Each
 * instance is tied to the one view tree it was built from and holds no other state.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.rendalia.common.databinding.Item1013Binding;
import com.rendalia.common.view.NetTagTextViewLayout;
import com.rendalia.common.view.TagTextView;
import com.rendalia.common.view.YbButton;
import com.rendalia.common.view.tag.TagContainer;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.product.ProductDetailMaterialView;
import com.rendalia.nok.ui.view.PriceHistoryChart;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every other member is
 * either a final view reference or a static factory, so an instance never changes after
 * construction.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view and the value getRoot returns. bind casts the view it is given to
   * ConstraintLayout only at the very end, after all lookups have passed. Binding a root of
   * another type therefore fails with ClassCastException at that cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A plain ConstraintLayout found at R.id.ad_layout. It is separate from adLayoutChild, which
   * wraps an included layout rather than a single view.
   */
  @NonNull
  public final ConstraintLayout adLayout;

  /**
   * This is a nested binding, not a view. bind finds the view at R.id.ad_layout_child and passes
   * it to Item1013Binding.bind. Views inside that included layout are reached through this object,
   * not through fields of this class; call getRoot on it to get the view itself.
   */
  @NonNull
  public final Item1013Binding adLayoutChild;

  /**
   * A widget from the com.youth.banner library, bound at R.id.banner.
   */
  @NonNull
  public final Banner banner;

  /**
   * Typed only as View, so only methods of View are available on it without a cast.
   */
  @NonNull
  public final View bgCommission;

  @NonNull
  public final ImageView bottomClose;

  /**
   * A custom PriceHistoryChart from this app's ui.view package, found at R.id.chart.
   */
  @NonNull
  public final PriceHistoryChart chart;

  @NonNull
  public final ConstraintLayout clBaseInfo;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Holds a LayoutProductDetailCommissionBinding, not a ConstraintLayout, despite the cl prefix it
   * shares with its neighbours. Use getRoot on it for the included view.
   */
  @NonNull
  public final LayoutProductDetailCommissionBinding clCommission;

  @NonNull
  public final ConstraintLayout clHotSale;

  @NonNull
  public final ConstraintLayout clLiyou;

  @NonNull
  public final ConstraintLayout clMoneyList;

  @NonNull
  public final ConstraintLayout clOldPrice;

  @NonNull
  public final ConstraintLayout clShop;

  /**
   * The field name differs from both its id, R.id.cl_tlj, and the constructor parameter clTlj.
   * Searching for the id name leads to the parameter, not to this field. The value is a nested
   * LayoutProductDetailTljBinding.
   */
  @NonNull
  public final LayoutProductDetailTljBinding layoutTlj;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ConstraintLayout clYhq;

  /**
   * A nested LayoutProductCommisionPopBinding built from the view at R.id.commission_layout. Its
   * inner views are reached through it.
   */
  @NonNull
  public final LayoutProductCommisionPopBinding commissionLayout;

  @NonNull
  public final ConstraintLayout ctlContent;

  /**
   * Found at R.id.ctlMaterial and passed in as the constructor parameter ctlMaterial, but stored
   * under this different name. Its type is the custom ProductDetailMaterialView.
   */
  @NonNull
  public final ProductDetailMaterialView materialView;

  @NonNull
  public final ConstraintLayout ctlPreSale;

  @NonNull
  public final ConstraintLayout ctlTake;

  /**
   * A ConstraintLayout Guideline is never drawn and only serves as an anchor for constraints.
   * Moving it shifts every view constrained to it.
   */
  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopyLink;

  @NonNull
  public final ImageView ivCutRemind;

  @NonNull
  public final ImageView ivDetailArrow;

  /**
   * Typed as TextView despite the iv prefix, like ivFindSame and ivKefu below. Casting any of
   * these three to ImageView throws ClassCastException.
   */
  @NonNull
  public final TextView ivDownload;

  @NonNull
  public final TextView ivFindSame;

  @NonNull
  public final TextView ivKefu;

  @NonNull
  public final ImageView ivListIcon;

  @NonNull
  public final ImageView ivListIconRight;

  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final ImageView ivTakeYhq;

  @NonNull
  public final LinearLayout llGoumai;

  @NonNull
  public final LinearLayout llPacket;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout popPacket;

  /**
   * A TagContainer from the common view.tag package, bound at R.id.productTagContainer.
   */
  @NonNull
  public final TagContainer productTagContainer;

  /**
   * Found at R.id.rec_goods_recommend and passed in as recGoodsRecommend. The field name shares
   * nothing with the id, so id-based searches won't find it.
   */
  @NonNull
  public final RecyclerView rvGuess;

  /**
   * Found at R.id.rec_goods_xq and passed in as recGoodsXq. As with rvGuess, the field name
   * differs from the id.
   */
  @NonNull
  public final RecyclerView rvDetail;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Change the
   * visibility of a referenced view through the group, because the group reapplies its own
   * visibility on the next layout pass.
   */
  @NonNull
  public final Group recommendGroup;

  /**
   * A second Group, bound at R.id.recommendListGroup. The same visibility rule as recommendGroup
   * applies to the views it references.
   */
  @NonNull
  public final Group recommendListGroup;

  /**
   * A NestedScrollView, so it can host scrolling children such as the RecyclerViews above in
   * nested-scrolling mode.
   */
  @NonNull
  public final NestedScrollView scroll;

  /**
   * A NetTagTextViewLayout from the common view package, found at R.id.tagTextViewLayout.
   */
  @NonNull
  public final NetTagTextViewLayout tagTextViewLayout;

  @NonNull
  public final TextView textViewYhq;

  /**
   * Found at R.id.tv. The field is named tvPlain, so it does not match its id.
   */
  @NonNull
  public final TextView tvPlain;

  @NonNull
  public final TextView tvBabyMs;

  @NonNull
  public final TextView tvBabySev;

  @NonNull
  public final TextView tvBabyWl;

  @NonNull
  public final TextView tvBuySavePrice;

  @NonNull
  public final TextView tvBuyTip;

  /**
   * A CheckedTextView, the only checkable view type among these fields. It keeps its own checked
   * state through setChecked and isChecked.
   */
  @NonNull
  public final CheckedTextView tvCollect;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHotSeleText;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvLiyou;

  /**
   * A YbButton rather than a TextView, unlike the fields around it. The same holds for tvPreSale6.
   */
  @NonNull
  public final YbButton tvLiyouCopy;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPacket;

  @NonNull
  public final TextView tvPopPacket;

  @NonNull
  public final TextView tvPreSale1;

  @NonNull
  public final TextView tvPreSale2;

  @NonNull
  public final TextView tvPreSale3;

  @NonNull
  public final TextView tvPreSale4;

  @NonNull
  public final TextView tvPreSale5;

  /**
   * A YbButton, while tvPreSale1 to tvPreSale5 are plain TextViews. Code that treats the six as
   * one typed array must account for this.
   */
  @NonNull
  public final YbButton tvPreSale6;

  @NonNull
  public final TextView tvPriceTrend;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvShareZhuan;

  @NonNull
  public final TextView tvShopCopy;

  @NonNull
  public final TextView tvShopLook;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTakeYhq;

  /**
   * A TagTextView from the common view package, found at R.id.tv_titla.
   */
  @NonNull
  public final TagTextView tvTitla;

  @NonNull
  public final TextView tvUnmoney;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final TextView tvYhj;

  @NonNull
  public final TextView tvYhqTime;

  @NonNull
  public final TextView tvYhqTip;

  /**
   * Typed only as View; it is found at R.id.vDivider.
   */
  @NonNull
  public final View vDivider;

  /**
   * Found at R.id.view and typed only as View.
   */
  @NonNull
  public final View view;

  /**
   * Holds the ViewStub itself, not the content it inflates. Once the stub is inflated it removes
   * itself from the hierarchy, so this reference then points to a detached stub. Use the view
   * returned by its inflate method for the new content.
   */
  @NonNull
  public final ViewStub vsGuide;

  /**
   * Found at R.id.vsZsSubsidyLayout and stored under a different name. bind wraps the view
   * straight away in LayoutProductDetailZsBannerBinding, so the view must already be present in
   * the tree when bind runs.
   */
  @NonNull
  public final LayoutProductDetailZsBannerBinding layoutZsBanner;

  /**
   * Found at R.id.yhq_v1 and typed only as View. yhqV2 is found the same way at R.id.yhq_v2.
   */
  @NonNull
  public final View yhqV1;

  @NonNull
  public final View yhqV2;

  public ActivityProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adLayout, @NonNull Item1013Binding adLayoutChild,
      @NonNull Banner banner, @NonNull View bgCommission, @NonNull ImageView bottomClose,
      @NonNull PriceHistoryChart chart, @NonNull ConstraintLayout clBaseInfo,
      @NonNull ConstraintLayout clBottom, @NonNull LayoutProductDetailCommissionBinding clCommission,
      @NonNull ConstraintLayout clHotSale, @NonNull ConstraintLayout clLiyou,
      @NonNull ConstraintLayout clMoneyList,
      @NonNull ConstraintLayout clOldPrice, @NonNull ConstraintLayout clShop,
      @NonNull LayoutProductDetailTljBinding clTlj, @NonNull ConstraintLayout clVip,
      @NonNull ConstraintLayout clYhq,
      @NonNull LayoutProductCommisionPopBinding commissionLayout,
      @NonNull ConstraintLayout ctlContent, @NonNull ProductDetailMaterialView ctlMaterial,
      @NonNull ConstraintLayout ctlPreSale, @NonNull ConstraintLayout ctlTake,
      @NonNull Guideline guideBottom, @NonNull ImageView ivBack, @NonNull ImageView ivCopyLink,
      @NonNull ImageView ivCutRemind, @NonNull ImageView ivDetailArrow,
      @NonNull TextView ivDownload, @NonNull TextView ivFindSame, @NonNull TextView ivKefu,
      @NonNull ImageView ivListIcon, @NonNull ImageView ivListIconRight,
      @NonNull ImageView ivShopIcon, @NonNull ImageView ivTakeYhq, @NonNull LinearLayout llGoumai,
      @NonNull LinearLayout llPacket, @NonNull LinearLayout llShare,
      @NonNull LinearLayout popPacket, @NonNull TagContainer productTagContainer,
      @NonNull RecyclerView recGoodsRecommend, @NonNull RecyclerView recGoodsXq,
      @NonNull Group recommendGroup, @NonNull Group recommendListGroup,
      @NonNull NestedScrollView scroll, @NonNull NetTagTextViewLayout tagTextViewLayout,
      @NonNull TextView textViewYhq, @NonNull TextView tvPlain, @NonNull TextView tvBabyMs,
      @NonNull TextView tvBabySev, @NonNull TextView tvBabyWl, @NonNull TextView tvBuySavePrice,
      @NonNull TextView tvBuyTip, @NonNull CheckedTextView tvCollect, @NonNull TextView tvHome,
      @NonNull TextView tvHotSeleText, @NonNull TextView tvListTitle, @NonNull TextView tvLiyou,
      @NonNull YbButton tvLiyouCopy, @NonNull TextView tvMoney, @NonNull TextView tvPacket,
      @NonNull TextView tvPopPacket, @NonNull TextView tvPreSale1, @NonNull TextView tvPreSale2,
      @NonNull TextView tvPreSale3, @NonNull TextView tvPreSale4, @NonNull TextView tvPreSale5,
      @NonNull YbButton tvPreSale6, @NonNull TextView tvPriceTrend, @NonNull TextView tvRecommend,
      @NonNull TextView tvSales, @NonNull TextView tvShareZhuan, @NonNull TextView tvShopCopy,
      @NonNull TextView tvShopLook, @NonNull TextView tvShopName, @NonNull TextView tvTakeYhq,
      @NonNull TagTextView tvTitla, @NonNull TextView tvUnmoney, @NonNull TextView tvUpgrade,
      @NonNull TextView tvVipTitle, @NonNull TextView tvYhj, @NonNull TextView tvYhqTime,
      @NonNull TextView tvYhqTip, @NonNull View vDivider, @NonNull View view,
      @NonNull ViewStub vsGuide, @NonNull LayoutProductDetailZsBannerBinding vsZsSubsidyLayout,
      @NonNull View yhqV1, @NonNull View yhqV2) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adLayoutChild = adLayoutChild;
    this.banner = banner;
    this.bgCommission = bgCommission;
    this.bottomClose = bottomClose;
    this.chart = chart;
    this.clBaseInfo = clBaseInfo;
    this.clBottom = clBottom;
    this.clCommission = clCommission;
    this.clHotSale = clHotSale;
    this.clLiyou = clLiyou;
    this.clMoneyList = clMoneyList;
    this.clOldPrice = clOldPrice;
    this.clShop = clShop;
    this.layoutTlj = clTlj;
    this.clVip = clVip;
    this.clYhq = clYhq;
    this.commissionLayout = commissionLayout;
    this.ctlContent = ctlContent;
    this.materialView = ctlMaterial;
    this.ctlPreSale = ctlPreSale;
    this.ctlTake = ctlTake;
    this.guideBottom = guideBottom;
    this.ivBack = ivBack;
    this.ivCopyLink = ivCopyLink;
    this.ivCutRemind = ivCutRemind;
    this.ivDetailArrow = ivDetailArrow;
    this.ivDownload = ivDownload;
    this.ivFindSame = ivFindSame;
    this.ivKefu = ivKefu;
    this.ivListIcon = ivListIcon;
    this.ivListIconRight = ivListIconRight;
    this.ivShopIcon = ivShopIcon;
    this.ivTakeYhq = ivTakeYhq;
    this.llGoumai = llGoumai;
    this.llPacket = llPacket;
    this.llShare = llShare;
    this.popPacket = popPacket;
    this.productTagContainer = productTagContainer;
    this.rvGuess = recGoodsRecommend;
    this.rvDetail = recGoodsXq;
    this.recommendGroup = recommendGroup;
    this.recommendListGroup = recommendListGroup;
    this.scroll = scroll;
    this.tagTextViewLayout = tagTextViewLayout;
    this.textViewYhq = textViewYhq;
    this.tvPlain = tvPlain;
    this.tvBabyMs = tvBabyMs;
    this.tvBabySev = tvBabySev;
    this.tvBabyWl = tvBabyWl;
    this.tvBuySavePrice = tvBuySavePrice;
    this.tvBuyTip = tvBuyTip;
    this.tvCollect = tvCollect;
    this.tvHome = tvHome;
    this.tvHotSeleText = tvHotSeleText;
    this.tvListTitle = tvListTitle;
    this.tvLiyou = tvLiyou;
    this.tvLiyouCopy = tvLiyouCopy;
    this.tvMoney = tvMoney;
    this.tvPacket = tvPacket;
    this.tvPopPacket = tvPopPacket;
    this.tvPreSale1 = tvPreSale1;
    this.tvPreSale2 = tvPreSale2;
    this.tvPreSale3 = tvPreSale3;
    this.tvPreSale4 = tvPreSale4;
    this.tvPreSale5 = tvPreSale5;
    this.tvPreSale6 = tvPreSale6;
    this.tvPriceTrend = tvPriceTrend;
    this.tvRecommend = tvRecommend;
    this.tvSales = tvSales;
    this.tvShareZhuan = tvShareZhuan;
    this.tvShopCopy = tvShopCopy;
    this.tvShopLook = tvShopLook;
    this.tvShopName = tvShopName;
    this.tvTakeYhq = tvTakeYhq;
    this.tvTitla = tvTitla;
    this.tvUnmoney = tvUnmoney;
    this.tvUpgrade = tvUpgrade;
    this.tvVipTitle = tvVipTitle;
    this.tvYhj = tvYhj;
    this.tvYhqTime = tvYhqTime;
    this.tvYhqTip = tvYhqTip;
    this.vDivider = vDivider;
    this.view = view;
    this.vsGuide = vsGuide;
    this.layoutZsBanner = vsZsSubsidyLayout;
    this.yhqV1 = yhqV1;
    this.yhqV2 = yhqV2;
  }

  /**
   * The return type ConstraintLayout narrows the View return type declared by ViewBinding. This is
   * the view a caller installs or adds to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, the root's layout_ attributes cannot be turned
   * into LayoutParams at inflation time. The root then gets whatever parameters its eventual
   * container assigns.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, the call to parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root and not the
    // parent. A non-null parent still supplies the LayoutParams generated for that root.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      // The root is attached by hand here, using the LayoutParams generated from parent during
      // inflation.
      parent.addView(root);
    }
    // bind runs after the root has been added. If an id is missing, the exception is thrown while
    // the view is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from activity_product_details, including one that was not inflated
   * through this class. Each lookup goes through ViewBindings.findChildViewById, which searches
   * the root's children and their descendants. Its result is assigned to a typed local through a
   * generic return, so a view of the wrong class throws ClassCastException at that assignment.
   */
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Always holds the id most recently tried. When a lookup returns null, the labeled break
    // leaves the block with id still naming that view, and the error message after the block
    // reports it.
    int id;
    // This labeled block works like a forward jump. Every break missingId skips to the throw after
    // the block, and the only normal way out is the return at its end. For example, if R.id.banner
    // is absent, the ad_layout and ad_layout_child lookups succeed, id is set to R.id.banner, the
    // null check breaks, and the message names the banner id.
    missingId: {
      id = R.id.ad_layout;
      ConstraintLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_layout_child;
      View adLayoutChild = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutChild == null) {
        break missingId;
      }
      // The found view becomes the root of a nested binding. Item1013Binding.bind resolves that
      // layout's inner views itself; this method checks only that the outer view exists.
      Item1013Binding adLayoutChildBinding = Item1013Binding.bind(adLayoutChild);

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg_commission;
      View bgCommission = ViewBindings.findChildViewById(rootView, id);
      if (bgCommission == null) {
        break missingId;
      }

      id = R.id.bottomClose;
      ImageView bottomClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomClose == null) {
        break missingId;
      }

      id = R.id.chart;
      PriceHistoryChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.cl_base_info;
      ConstraintLayout clBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBaseInfo == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_commission;
      View clCommission = ViewBindings.findChildViewById(rootView, id);
      if (clCommission == null) {
        break missingId;
      }
      // As with ad_layout_child, only the outer view is checked here before it is handed to the
      // nested binding's own bind.
      LayoutProductDetailCommissionBinding clCommissionBinding = LayoutProductDetailCommissionBinding.bind(clCommission);

      id = R.id.cl_hot_sale;
      ConstraintLayout clHotSale = ViewBindings.findChildViewById(rootView, id);
      if (clHotSale == null) {
        break missingId;
      }

      id = R.id.clLiyou;
      ConstraintLayout clLiyou = ViewBindings.findChildViewById(rootView, id);
      if (clLiyou == null) {
        break missingId;
      }

      id = R.id.cl_money_list;
      ConstraintLayout clMoneyList = ViewBindings.findChildViewById(rootView, id);
      if (clMoneyList == null) {
        break missingId;
      }

      id = R.id.cl_old_price;
      ConstraintLayout clOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (clOldPrice == null) {
        break missingId;
      }

      id = R.id.cl_shop;
      ConstraintLayout clShop = ViewBindings.findChildViewById(rootView, id);
      if (clShop == null) {
        break missingId;
      }

      id = R.id.cl_tlj;
      View clTlj = ViewBindings.findChildViewById(rootView, id);
      if (clTlj == null) {
        break missingId;
      }
      // The local is named clTljBinding here, but in the constructor it becomes the layoutTlj
      // field.
      LayoutProductDetailTljBinding clTljBinding = LayoutProductDetailTljBinding.bind(clTlj);

      id = R.id.cl_vip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.cl_yhq;
      ConstraintLayout clYhq = ViewBindings.findChildViewById(rootView, id);
      if (clYhq == null) {
        break missingId;
      }

      id = R.id.commission_layout;
      View commissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (commissionLayout == null) {
        break missingId;
      }
      // Another included layout, wrapped the same way before the remaining lookups continue.
      LayoutProductCommisionPopBinding commissionLayoutBinding = LayoutProductCommisionPopBinding.bind(commissionLayout);

      id = R.id.ctlContent;
      ConstraintLayout ctlContent = ViewBindings.findChildViewById(rootView, id);
      if (ctlContent == null) {
        break missingId;
      }

      // The lookup is typed as ProductDetailMaterialView, so the view at this id must be that
      // class or a subclass of it.
      id = R.id.ctlMaterial;
      ProductDetailMaterialView ctlMaterial = ViewBindings.findChildViewById(rootView, id);
      if (ctlMaterial == null) {
        break missingId;
      }

      id = R.id.ctlPreSale;
      ConstraintLayout ctlPreSale = ViewBindings.findChildViewById(rootView, id);
      if (ctlPreSale == null) {
        break missingId;
      }

      id = R.id.ctlTake;
      ConstraintLayout ctlTake = ViewBindings.findChildViewById(rootView, id);
      if (ctlTake == null) {
        break missingId;
      }

      id = R.id.guideBottom;
      Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCopyLink;
      ImageView ivCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyLink == null) {
        break missingId;
      }

      id = R.id.ivCutRemind;
      ImageView ivCutRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivCutRemind == null) {
        break missingId;
      }

      id = R.id.ivDetailArrow;
      ImageView ivDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailArrow == null) {
        break missingId;
      }

      // Declared as TextView here and in the field, so the view at iv_download must be a TextView
      // or a subclass of it.
      id = R.id.iv_download;
      TextView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivFindSame;
      TextView ivFindSame = ViewBindings.findChildViewById(rootView, id);
      if (ivFindSame == null) {
        break missingId;
      }

      id = R.id.iv_kefu;
      TextView ivKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivKefu == null) {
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

      id = R.id.iv_shop_icon;
      ImageView ivShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShopIcon == null) {
        break missingId;
      }

      id = R.id.ivTakeYhq;
      ImageView ivTakeYhq = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeYhq == null) {
        break missingId;
      }

      id = R.id.llGoumai;
      LinearLayout llGoumai = ViewBindings.findChildViewById(rootView, id);
      if (llGoumai == null) {
        break missingId;
      }

      id = R.id.llPacket;
      LinearLayout llPacket = ViewBindings.findChildViewById(rootView, id);
      if (llPacket == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.popPacket;
      LinearLayout popPacket = ViewBindings.findChildViewById(rootView, id);
      if (popPacket == null) {
        break missingId;
      }

      id = R.id.productTagContainer;
      TagContainer productTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (productTagContainer == null) {
        break missingId;
      }

      // Stored as rvGuess. The next lookup, rec_goods_xq, becomes rvDetail.
      id = R.id.rec_goods_recommend;
      RecyclerView recGoodsRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recGoodsRecommend == null) {
        break missingId;
      }

      id = R.id.rec_goods_xq;
      RecyclerView recGoodsXq = ViewBindings.findChildViewById(rootView, id);
      if (recGoodsXq == null) {
        break missingId;
      }

      id = R.id.recommendGroup;
      Group recommendGroup = ViewBindings.findChildViewById(rootView, id);
      if (recommendGroup == null) {
        break missingId;
      }

      id = R.id.recommendListGroup;
      Group recommendListGroup = ViewBindings.findChildViewById(rootView, id);
      if (recommendListGroup == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tagTextViewLayout;
      NetTagTextViewLayout tagTextViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagTextViewLayout == null) {
        break missingId;
      }

      id = R.id.textView_yhq;
      TextView textViewYhq = ViewBindings.findChildViewById(rootView, id);
      if (textViewYhq == null) {
        break missingId;
      }

      // The id R.id.tv is stored under the name tvPlain.
      id = R.id.tv;
      TextView tvPlain = ViewBindings.findChildViewById(rootView, id);
      if (tvPlain == null) {
        break missingId;
      }

      id = R.id.tv_baby_ms;
      TextView tvBabyMs = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyMs == null) {
        break missingId;
      }

      id = R.id.tv_baby_sev;
      TextView tvBabySev = ViewBindings.findChildViewById(rootView, id);
      if (tvBabySev == null) {
        break missingId;
      }

      id = R.id.tv_baby_wl;
      TextView tvBabyWl = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyWl == null) {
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

      id = R.id.tvCollect;
      // The lookup is typed as CheckedTextView, so a plain TextView at this id would throw
      // ClassCastException.
      CheckedTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_hot_sele_text;
      TextView tvHotSeleText = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSeleText == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_liyou;
      TextView tvLiyou = ViewBindings.findChildViewById(rootView, id);
      if (tvLiyou == null) {
        break missingId;
      }

      id = R.id.tv_liyou_copy;
      YbButton tvLiyouCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvLiyouCopy == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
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

      id = R.id.tvPreSale1;
      TextView tvPreSale1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSale1 == null) {
        break missingId;
      }

      id = R.id.tvPreSale2;
      TextView tvPreSale2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSale2 == null) {
        break missingId;
      }

      id = R.id.tvPreSale3;
      TextView tvPreSale3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSale3 == null) {
        break missingId;
      }

      id = R.id.tvPreSale4;
      TextView tvPreSale4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSale4 == null) {
        break missingId;
      }

      id = R.id.tvPreSale5;
      TextView tvPreSale5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSale5 == null) {
        break missingId;
      }

      id = R.id.tvPreSale6;
      // Typed as YbButton here. The view at tvPreSale6 must be that class, unlike the TextView
      // lookups just before it.
      YbButton tvPreSale6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSale6 == null) {
        break missingId;
      }

      id = R.id.tv_price_trend;
      TextView tvPriceTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTrend == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tvShareZhuan;
      TextView tvShareZhuan = ViewBindings.findChildViewById(rootView, id);
      if (tvShareZhuan == null) {
        break missingId;
      }

      id = R.id.tv_shop_copy;
      TextView tvShopCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCopy == null) {
        break missingId;
      }

      id = R.id.tv_shop_look;
      TextView tvShopLook = ViewBindings.findChildViewById(rootView, id);
      if (tvShopLook == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTakeYhq;
      TextView tvTakeYhq = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeYhq == null) {
        break missingId;
      }

      id = R.id.tv_titla;
      TagTextView tvTitla = ViewBindings.findChildViewById(rootView, id);
      if (tvTitla == null) {
        break missingId;
      }

      id = R.id.tv_unmoney;
      TextView tvUnmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUnmoney == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.tv_yhj;
      TextView tvYhj = ViewBindings.findChildViewById(rootView, id);
      if (tvYhj == null) {
        break missingId;
      }

      id = R.id.tv_yhq_time;
      TextView tvYhqTime = ViewBindings.findChildViewById(rootView, id);
      if (tvYhqTime == null) {
        break missingId;
      }

      id = R.id.tvYhqTip;
      TextView tvYhqTip = ViewBindings.findChildViewById(rootView, id);
      if (tvYhqTip == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The stub is found only while it is still in the tree. After it has been inflated it is
      // gone, so binding the same root again cannot yield a ViewStub for this id.
      id = R.id.vsGuide;
      ViewStub vsGuide = ViewBindings.findChildViewById(rootView, id);
      if (vsGuide == null) {
        break missingId;
      }

      // Despite the vs prefix, this id is looked up and bound as a view that is already present,
      // not as a stub.
      id = R.id.vsZsSubsidyLayout;
      View vsZsSubsidyLayout = ViewBindings.findChildViewById(rootView, id);
      if (vsZsSubsidyLayout == null) {
        break missingId;
      }
      // This is the fifth and last nested binding. It is stored in the layoutZsBanner field.
      LayoutProductDetailZsBannerBinding vsZsSubsidyLayoutBinding = LayoutProductDetailZsBannerBinding.bind(vsZsSubsidyLayout);

      id = R.id.yhq_v1;
      View yhqV1 = ViewBindings.findChildViewById(rootView, id);
      if (yhqV1 == null) {
        break missingId;
      }

      id = R.id.yhq_v2;
      View yhqV2 = ViewBindings.findChildViewById(rootView, id);
      if (yhqV2 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast to
      // ConstraintLayout here, and the arguments must stay in the same order as the constructor's
      // parameters.
      return new ActivityProductDetailsBinding((ConstraintLayout) rootView, adLayout,
          adLayoutChildBinding, banner, bgCommission, bottomClose, chart, clBaseInfo, clBottom,
          clCommissionBinding, clHotSale, clLiyou, clMoneyList, clOldPrice, clShop, clTljBinding,
          clVip,
          clYhq, commissionLayoutBinding, ctlContent, ctlMaterial, ctlPreSale, ctlTake, guideBottom,
          ivBack, ivCopyLink, ivCutRemind, ivDetailArrow, ivDownload, ivFindSame, ivKefu,
          ivListIcon, ivListIconRight, ivShopIcon, ivTakeYhq, llGoumai, llPacket, llShare,
          popPacket, productTagContainer, recGoodsRecommend, recGoodsXq, recommendGroup,
          recommendListGroup, scroll, tagTextViewLayout, textViewYhq, tvPlain, tvBabyMs, tvBabySev,
          tvBabyWl, tvBuySavePrice, tvBuyTip, tvCollect, tvHome, tvHotSeleText, tvListTitle,
          tvLiyou, tvLiyouCopy, tvMoney, tvPacket, tvPopPacket, tvPreSale1, tvPreSale2, tvPreSale3,
          tvPreSale4, tvPreSale5, tvPreSale6, tvPriceTrend, tvRecommend, tvSales, tvShareZhuan,
          tvShopCopy, tvShopLook, tvShopName, tvTakeYhq, tvTitla, tvUnmoney, tvUpgrade, tvVipTitle,
          tvYhj, tvYhqTime, tvYhqTip, vDivider, view, vsGuide, vsZsSubsidyLayoutBinding, yhqV1,
          yhqV2);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException instead of returning null, so a binding with missing views
    // never reaches a caller. For example, a layout without tv_sales produces a message that ends
    // with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
