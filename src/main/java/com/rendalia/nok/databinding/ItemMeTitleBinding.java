/*
 * Binds the views of the item_me_title layout to typed final fields, so callers reach each child
 * without their own findViewById calls. The static inflate methods build the tree from
 * R.layout.item_me_title and pass its root to bind. bind looks up every required child ID in a
 * fixed order and either hands all of them to the constructor or throws on the first one that is
 * absent. Instances hold nothing but these references, set once in the constructor, and getRoot
 * returns the RelativeLayout at the top of the tree. Callers first obtain an instance through
 * inflate or bind, then read the fields.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.rendalia.common.view.AvatarFrameView;
import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.me.view.MeIconRecyclerIndicator;

/**
 * Holds direct references into one inflated item_me_title tree. Every field is final and, when
 * built through bind, non-null, so callers need no null checks after binding. An instance belongs
 * to a single tree, so binding a second inflation needs a second instance.
 */
public final class ItemMeTitleBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts whatever view it receives to RelativeLayout, so a root of
   * another type fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final YbButton btUpGrade;

  @NonNull
  public final ConstraintLayout ctlIconPromotion;

  @NonNull
  public final MeIconRecyclerIndicator iconIndicator;

  /**
   * The five Guideline fields are looked up and required like any other view, so removing one from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline iconPromotionGuide1;

  @NonNull
  public final Guideline iconPromotionGuide2;

  @NonNull
  public final Guideline iconPromotionGuide3;

  @NonNull
  public final Guideline iconPromotionGuide4;

  @NonNull
  public final Guideline iconPromotionGuide5;

  /**
   * Typed TextView despite its prefix, as is ivSetup; casting either to ImageView in calling code
   * would fail at run time.
   */
  @NonNull
  public final TextView ivHelp;

  @NonNull
  public final ImageView ivIconBt;

  @NonNull
  public final AvatarFrameView ivImg;

  @NonNull
  public final ImageView ivMedalFirst;

  @NonNull
  public final ImageView ivMedalSecond;

  @NonNull
  public final ImageView ivMedalThird;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivPromotion1;

  @NonNull
  public final ImageView ivPromotion2;

  @NonNull
  public final ImageView ivPromotion3;

  @NonNull
  public final ImageView ivPromotion4;

  @NonNull
  public final ImageView ivPromotion5;

  @NonNull
  public final TextView ivSetup;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivUpGrade;

  @NonNull
  public final LinearLayout medalIcons;

  @NonNull
  public final ConstraintLayout medalLayout;

  /**
   * A ConstraintLayout Group, which applies visibility set on it to the views it references in the
   * layout, so those views are toggled together rather than one by one.
   */
  @NonNull
  public final Group promotionGroupDouble;

  @NonNull
  public final Group promotionGroupTriple;

  /**
   * This class sets no adapter or layout manager on any of the three RecyclerView fields; whatever
   * they need beyond the layout's own attributes is left to callers.
   */
  @NonNull
  public final RecyclerView recyclerIcon;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final ConstraintLayout rlCen;

  @NonNull
  public final ConstraintLayout rlName;

  @NonNull
  public final ConstraintLayout rlShoucang;

  @NonNull
  public final ConstraintLayout rlYue;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvCan;

  @NonNull
  public final TextView tvCody;

  /**
   * Filled from the view with ID tv_invcode; the field name does not match the ID, so search the
   * layout for tv_invcode when changing this view.
   */
  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvInviterInput;

  @NonNull
  public final TextView tvLastMonthMoney;

  @NonNull
  public final TextView tvLastMonthMoneyJs;

  @NonNull
  public final TextView tvMedalEntry;

  /**
   * Filled from the view with ID tvMessageCount rather than an ID matching the field name.
   */
  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * Filled from the view with ID tv_role; the field name and the ID differ.
   */
  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvThisMonthIncome;

  @NonNull
  public final TextView tvTodayIncome;

  @NonNull
  public final TextView tvUpGrade;

  @NonNull
  public final ConstraintLayout upGradeLayout;

  /**
   * Typed as plain View, like v2, v3, vDivider and both promotion dividers, so only View methods
   * are available on them without a cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vPromotionDivider1;

  @NonNull
  public final View vPromotionDivider2;

  public ItemMeTitleBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull YbButton btUpGrade, @NonNull ConstraintLayout ctlIconPromotion,
      @NonNull MeIconRecyclerIndicator iconIndicator, @NonNull Guideline iconPromotionGuide1,
      @NonNull Guideline iconPromotionGuide2, @NonNull Guideline iconPromotionGuide3,
      @NonNull Guideline iconPromotionGuide4, @NonNull Guideline iconPromotionGuide5,
      @NonNull TextView ivHelp, @NonNull ImageView ivIconBt, @NonNull AvatarFrameView ivImg,
      @NonNull ImageView ivMedalFirst, @NonNull ImageView ivMedalSecond,
      @NonNull ImageView ivMedalThird, @NonNull ImageView ivMsg, @NonNull ImageView ivPromotion1,
      @NonNull ImageView ivPromotion2, @NonNull ImageView ivPromotion3,
      @NonNull ImageView ivPromotion4, @NonNull ImageView ivPromotion5, @NonNull TextView ivSetup,
      @NonNull ImageView ivSign, @NonNull ImageView ivUpGrade, @NonNull LinearLayout medalIcons,
      @NonNull ConstraintLayout medalLayout, @NonNull Group promotionGroupDouble,
      @NonNull Group promotionGroupTriple, @NonNull RecyclerView recyclerIcon,
      @NonNull RecyclerView recyclerList, @NonNull RecyclerView recyclerTop,
      @NonNull ConstraintLayout rlCen, @NonNull ConstraintLayout rlName,
      @NonNull ConstraintLayout rlShoucang, @NonNull ConstraintLayout rlYue, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvCan, @NonNull TextView tvCody,
      @NonNull TextView tvInvcode, @NonNull TextView tvInviterInput,
      @NonNull TextView tvLastMonthMoney, @NonNull TextView tvLastMonthMoneyJs,
      @NonNull TextView tvMedalEntry, @NonNull TextView tvMessageCount,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvRole,
      @NonNull TextView tvThisMonthIncome, @NonNull TextView tvTodayIncome,
      @NonNull TextView tvUpGrade, @NonNull ConstraintLayout upGradeLayout, @NonNull View v1,
      @NonNull View v2, @NonNull View v3, @NonNull View vDivider,
      @NonNull View vPromotionDivider1, @NonNull View vPromotionDivider2) {
    // Fields follow their parameter names except three: tvInvcode, tvMessageCount and tvRole are
    // stored in tvInvitation, tvMsgCount and tvGroup. Keep these pairings if either side is
    // renamed.
    this.rootView = rootView;
    this.banner = banner;
    this.btUpGrade = btUpGrade;
    this.ctlIconPromotion = ctlIconPromotion;
    this.iconIndicator = iconIndicator;
    this.iconPromotionGuide1 = iconPromotionGuide1;
    this.iconPromotionGuide2 = iconPromotionGuide2;
    this.iconPromotionGuide3 = iconPromotionGuide3;
    this.iconPromotionGuide4 = iconPromotionGuide4;
    this.iconPromotionGuide5 = iconPromotionGuide5;
    this.ivHelp = ivHelp;
    this.ivIconBt = ivIconBt;
    this.ivImg = ivImg;
    this.ivMedalFirst = ivMedalFirst;
    this.ivMedalSecond = ivMedalSecond;
    this.ivMedalThird = ivMedalThird;
    this.ivMsg = ivMsg;
    this.ivPromotion1 = ivPromotion1;
    this.ivPromotion2 = ivPromotion2;
    this.ivPromotion3 = ivPromotion3;
    this.ivPromotion4 = ivPromotion4;
    this.ivPromotion5 = ivPromotion5;
    this.ivSetup = ivSetup;
    this.ivSign = ivSign;
    this.ivUpGrade = ivUpGrade;
    this.medalIcons = medalIcons;
    this.medalLayout = medalLayout;
    this.promotionGroupDouble = promotionGroupDouble;
    this.promotionGroupTriple = promotionGroupTriple;
    this.recyclerIcon = recyclerIcon;
    this.recyclerList = recyclerList;
    this.recyclerTop = recyclerTop;
    this.rlCen = rlCen;
    this.rlName = rlName;
    this.rlShoucang = rlShoucang;
    this.rlYue = rlYue;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvCan = tvCan;
    this.tvCody = tvCody;
    this.tvInvitation = tvInvcode;
    this.tvInviterInput = tvInviterInput;
    this.tvLastMonthMoney = tvLastMonthMoney;
    this.tvLastMonthMoneyJs = tvLastMonthMoneyJs;
    this.tvMedalEntry = tvMedalEntry;
    this.tvMsgCount = tvMessageCount;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvGroup = tvRole;
    this.tvThisMonthIncome = tvThisMonthIncome;
    this.tvTodayIncome = tvTodayIncome;
    this.tvUpGrade = tvUpGrade;
    this.upGradeLayout = upGradeLayout;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.vDivider = vDivider;
    this.vPromotionDivider1 = vPromotionDivider1;
    this.vPromotionDivider2 = vPromotionDivider2;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached tree that the caller must add to a parent itself.
   */
  @NonNull
  public static ItemMeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating with a null parent and false means no addView call is made. It also means the
    // root's layout_ attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent
    // instead of the inflated root, and bind would then search and cast the parent. Passing the
    // parent still lets the inflater build layout params for the root that suit that parent's
    // type.
    View root = inflater.inflate(R.layout.item_me_title, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so the root may already sit in the parent. The lookups
    // search only beneath that root either way.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout containing every listed ID, including one
   * inflated elsewhere. Each step stores the ID in id before searching, so when a search returns
   * null the break leaves id naming exactly that view. Only the first absent ID in this order is
   * reported, even when several are missing.
   */
  @NonNull
  public static ItemMeTitleBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the throw below, and only a run in which
    // all lookups succeed reaches the return.
    missingId: {
      // Lookup order decides only which ID an error names. For example, if both banner and tv_role
      // are absent, banner is checked first and is the one reported.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btUpGrade;
      YbButton btUpGrade = ViewBindings.findChildViewById(rootView, id);
      if (btUpGrade == null) {
        break missingId;
      }

      id = R.id.ctlIconPromotion;
      ConstraintLayout ctlIconPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ctlIconPromotion == null) {
        break missingId;
      }

      id = R.id.iconIndicator;
      MeIconRecyclerIndicator iconIndicator = ViewBindings.findChildViewById(rootView, id);
      if (iconIndicator == null) {
        break missingId;
      }

      id = R.id.iconPromotionGuide1;
      Guideline iconPromotionGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (iconPromotionGuide1 == null) {
        break missingId;
      }

      id = R.id.iconPromotionGuide2;
      Guideline iconPromotionGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (iconPromotionGuide2 == null) {
        break missingId;
      }

      id = R.id.iconPromotionGuide3;
      Guideline iconPromotionGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (iconPromotionGuide3 == null) {
        break missingId;
      }

      id = R.id.iconPromotionGuide4;
      Guideline iconPromotionGuide4 = ViewBindings.findChildViewById(rootView, id);
      if (iconPromotionGuide4 == null) {
        break missingId;
      }

      id = R.id.iconPromotionGuide5;
      Guideline iconPromotionGuide5 = ViewBindings.findChildViewById(rootView, id);
      if (iconPromotionGuide5 == null) {
        break missingId;
      }

      // IDs mix underscore and camel-case styles, as iv_help here beside ivIconBt; match the exact
      // ID spelling when renaming a view in the layout.
      id = R.id.iv_help;
      TextView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivIconBt;
      ImageView ivIconBt = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBt == null) {
        break missingId;
      }

      id = R.id.iv_img;
      AvatarFrameView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_medal_first;
      ImageView ivMedalFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalFirst == null) {
        break missingId;
      }

      id = R.id.iv_medal_second;
      ImageView ivMedalSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalSecond == null) {
        break missingId;
      }

      id = R.id.iv_medal_third;
      ImageView ivMedalThird = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalThird == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ivPromotion1;
      ImageView ivPromotion1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion1 == null) {
        break missingId;
      }

      id = R.id.ivPromotion2;
      ImageView ivPromotion2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion2 == null) {
        break missingId;
      }

      id = R.id.ivPromotion3;
      ImageView ivPromotion3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion3 == null) {
        break missingId;
      }

      id = R.id.ivPromotion4;
      ImageView ivPromotion4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion4 == null) {
        break missingId;
      }

      id = R.id.ivPromotion5;
      ImageView ivPromotion5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion5 == null) {
        break missingId;
      }

      id = R.id.iv_setup;
      TextView ivSetup = ViewBindings.findChildViewById(rootView, id);
      if (ivSetup == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ivUpGrade;
      ImageView ivUpGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivUpGrade == null) {
        break missingId;
      }

      id = R.id.medal_icons;
      LinearLayout medalIcons = ViewBindings.findChildViewById(rootView, id);
      if (medalIcons == null) {
        break missingId;
      }

      id = R.id.medal_layout;
      ConstraintLayout medalLayout = ViewBindings.findChildViewById(rootView, id);
      if (medalLayout == null) {
        break missingId;
      }

      id = R.id.promotionGroupDouble;
      Group promotionGroupDouble = ViewBindings.findChildViewById(rootView, id);
      if (promotionGroupDouble == null) {
        break missingId;
      }

      id = R.id.promotionGroupTriple;
      Group promotionGroupTriple = ViewBindings.findChildViewById(rootView, id);
      if (promotionGroupTriple == null) {
        break missingId;
      }

      id = R.id.recyclerIcon;
      RecyclerView recyclerIcon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIcon == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.recyclerTop;
      RecyclerView recyclerTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTop == null) {
        break missingId;
      }

      id = R.id.rl_cen;
      ConstraintLayout rlCen = ViewBindings.findChildViewById(rootView, id);
      if (rlCen == null) {
        break missingId;
      }

      id = R.id.rl_name;
      ConstraintLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_shoucang;
      ConstraintLayout rlShoucang = ViewBindings.findChildViewById(rootView, id);
      if (rlShoucang == null) {
        break missingId;
      }

      id = R.id.rl_yue;
      ConstraintLayout rlYue = ViewBindings.findChildViewById(rootView, id);
      if (rlYue == null) {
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

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_can;
      TextView tvCan = ViewBindings.findChildViewById(rootView, id);
      if (tvCan == null) {
        break missingId;
      }

      id = R.id.tv_cody;
      TextView tvCody = ViewBindings.findChildViewById(rootView, id);
      if (tvCody == null) {
        break missingId;
      }

      // Read into a local named after the ID, not after the field tvInvitation that finally holds
      // it.
      id = R.id.tv_invcode;
      TextView tvInvcode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvcode == null) {
        break missingId;
      }

      id = R.id.tv_inviter_input;
      TextView tvInviterInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInviterInput == null) {
        break missingId;
      }

      id = R.id.tvLastMonthMoney;
      TextView tvLastMonthMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonthMoney == null) {
        break missingId;
      }

      id = R.id.tvLastMonthMoneyJs;
      TextView tvLastMonthMoneyJs = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonthMoneyJs == null) {
        break missingId;
      }

      id = R.id.tv_medal_entry;
      TextView tvMedalEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalEntry == null) {
        break missingId;
      }

      // The local keeps the ID's spelling; the constructor stores it in tvMsgCount.
      id = R.id.tvMessageCount;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The local keeps the ID's spelling; the constructor stores it in tvGroup.
      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvThisMonthIncome;
      TextView tvThisMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMonthIncome == null) {
        break missingId;
      }

      id = R.id.tvTodayIncome;
      TextView tvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      id = R.id.tvUpGrade;
      TextView tvUpGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpGrade == null) {
        break missingId;
      }

      id = R.id.upGradeLayout;
      ConstraintLayout upGradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (upGradeLayout == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vPromotionDivider1;
      View vPromotionDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vPromotionDivider1 == null) {
        break missingId;
      }

      id = R.id.vPromotionDivider2;
      View vPromotionDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vPromotionDivider2 == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after every lookup has already succeeded. Arguments must appear
      // in the constructor's exact parameter order.
      return new ItemMeTitleBinding((RelativeLayout) rootView, banner, btUpGrade, ctlIconPromotion,
          iconIndicator, iconPromotionGuide1, iconPromotionGuide2, iconPromotionGuide3,
          iconPromotionGuide4, iconPromotionGuide5, ivHelp, ivIconBt, ivImg, ivMedalFirst,
          ivMedalSecond, ivMedalThird, ivMsg, ivPromotion1, ivPromotion2, ivPromotion3, ivPromotion4,
          ivPromotion5, ivSetup, ivSign, ivUpGrade, medalIcons, medalLayout, promotionGroupDouble,
          promotionGroupTriple, recyclerIcon, recyclerList, recyclerTop, rlCen, rlName, rlShoucang,
          rlYue, tv1, tv2, tv3, tv4, tvBalanceTitle, tvCan, tvCody, tvInvcode, tvInviterInput,
          tvLastMonthMoney, tvLastMonthMoneyJs, tvMedalEntry, tvMessageCount, tvMoney, tvName,
          tvRole, tvThisMonthIncome, tvTodayIncome, tvUpGrade, upGradeLayout, v1, v2, v3, vDivider,
          vPromotionDivider1, vPromotionDivider2);
    }
    // Reached only through a break, so id holds the failed lookup's ID. getResourceName returns
    // the full package:type/entry form, so a missing tv_role yields a message ending in
    // :id/tv_role.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that handles a missing child view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
