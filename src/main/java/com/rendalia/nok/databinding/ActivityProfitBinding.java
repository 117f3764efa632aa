/*
 * Wraps the view tree of layout activity_profit in typed references to 36 child views plus the
 * root ConstraintLayout. Both inflate methods funnel into bind, and bind funnels into the
 * constructor. bind resolves each id in a fixed order and hands the results to the constructor in
 * the same order as the fields. The first id that cannot be found aborts the build with an
 * exception naming that id. Several fields are named differently from the XML ids they come from
 * (radioButton1 from rb1, radioGroup from rg, refreshLayout from srl). Code reading these fields
 * therefore cannot match them to the layout by name alone.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshHeader;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.home.view.NoScrollViewPager;

/**
 * All references are final and fixed at construction, so a binding stays tied to the one tree it
 * was built from; a re-inflated layout needs a new binding.
 */
public final class ActivityProfitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final YbContentPage content;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final CommonTabLayout ctlSubType;

  @NonNull
  public final CommonTabLayout ctlType;

  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final View divider;

  @NonNull
  public final View guideline;

  /**
   * Bound to R.id.iv_amount_name and typed TextView despite its prefix; if the layout's view with
   * that id changes class, bind fails with ClassCastException.
   */
  @NonNull
  public final TextView ivAmountName;

  @NonNull
  public final TextView ivAmountReward;

  @NonNull
  public final TextView ivAmountSelf;

  @NonNull
  public final ImageView ivDialog;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llSx;

  /**
   * Typed ConstraintLayout although named like a LinearLayout; the type follows the view in the
   * layout, not the name.
   */
  @NonNull
  public final ConstraintLayout llTitle;

  /**
   * Filled from R.id.rb1, not an id named radioButton1; the same holds for radioButton2 (rb2) and
   * radioGroup (rg).
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Filled from R.id.srl, so renaming that id in the layout breaks bind even though this field
   * name is unchanged.
   */
  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountEnd;

  @NonNull
  public final TextView tvAmountName;

  @NonNull
  public final TextView tvAmountReward;

  @NonNull
  public final TextView tvAmountRewardName;

  @NonNull
  public final TextView tvAmountSelf;

  @NonNull
  public final TextView tvAmountSelfName;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvOldProfit;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final NoScrollViewPager viewPager2;

  @NonNull
  public final YbRefreshHeader ybRefreshHeader;

  /**
   * The parameter order must match the call in bind exactly, as many adjacent parameters share a
   * type (TextView, ConstraintLayout, View); a swap there compiles but stores the wrong view in a
   * field.
   */
  public ActivityProfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull YbContentPage content,
      @NonNull CoordinatorLayout coordinator, @NonNull ConstraintLayout ctlContent,
      @NonNull CommonTabLayout ctlSubType, @NonNull CommonTabLayout ctlType,
      @NonNull ConstraintLayout dialog, @NonNull View divider, @NonNull View guideline,
      @NonNull TextView ivAmountName, @NonNull TextView ivAmountReward,
      @NonNull TextView ivAmountSelf, @NonNull ImageView ivDialog, @NonNull ImageView ivDialogClose,
      @NonNull ImageView ivHeader, @NonNull LinearLayout llSx, @NonNull ConstraintLayout llTitle,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioGroup radioGroup, @NonNull YbRefreshLayout refreshLayout,
      @NonNull View tabDivider, @NonNull Toolbar toolbar, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountEnd, @NonNull TextView tvAmountName,
      @NonNull TextView tvAmountReward, @NonNull TextView tvAmountRewardName,
      @NonNull TextView tvAmountSelf, @NonNull TextView tvAmountSelfName,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvOldProfit, @NonNull TextView tvSettlement,
      @NonNull NoScrollViewPager viewPager2, @NonNull YbRefreshHeader ybRefreshHeader) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.content = content;
    this.coordinator = coordinator;
    this.ctlContent = ctlContent;
    this.ctlSubType = ctlSubType;
    this.ctlType = ctlType;
    this.dialog = dialog;
    this.divider = divider;
    this.guideline = guideline;
    this.ivAmountName = ivAmountName;
    this.ivAmountReward = ivAmountReward;
    this.ivAmountSelf = ivAmountSelf;
    this.ivDialog = ivDialog;
    this.ivDialogClose = ivDialogClose;
    this.ivHeader = ivHeader;
    this.llSx = llSx;
    this.llTitle = llTitle;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.refreshLayout = refreshLayout;
    this.tabDivider = tabDivider;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvAmountEnd = tvAmountEnd;
    this.tvAmountName = tvAmountName;
    this.tvAmountReward = tvAmountReward;
    this.tvAmountRewardName = tvAmountRewardName;
    this.tvAmountSelf = tvAmountSelf;
    this.tvAmountSelfName = tvAmountSelfName;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
    this.tvOldProfit = tvOldProfit;
    this.tvSettlement = tvSettlement;
    this.viewPager2 = viewPager2;
    this.ybRefreshHeader = ybRefreshHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot to a container or set
    // it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root and not the
    // parent; attaching, if requested, happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_profit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfitBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The labelled block lets every failed lookup share one exit. A null result breaks out past
    // the return, and id still holds the failing resource id for the message. Lookups run in
    // declaration order, so when several views are missing only the first is reported. Example:
    // with srl and tv_amount both absent, the loop halts at srl.
    missingId: {
      id = R.id.appbarLayout;
      // findChildViewById looks only among rootView's descendants and casts its result to the
      // declared local type; a type mismatch surfaces as ClassCastException rather than through
      // the missing-id path.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      YbContentPage content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.ctlContent;
      ConstraintLayout ctlContent = ViewBindings.findChildViewById(rootView, id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.ctlSubType;
      CommonTabLayout ctlSubType = ViewBindings.findChildViewById(rootView, id);
      if (ctlSubType == null) {
        break missingId;
      }

      id = R.id.ctlType;
      CommonTabLayout ctlType = ViewBindings.findChildViewById(rootView, id);
      if (ctlType == null) {
        break missingId;
      }

      id = R.id.dialog;
      ConstraintLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider, guideline and tabDivider are typed as plain View, so any view class with these
      // ids satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_amount_name;
      TextView ivAmountName = ViewBindings.findChildViewById(rootView, id);
      if (ivAmountName == null) {
        break missingId;
      }

      id = R.id.iv_amount_reward;
      TextView ivAmountReward = ViewBindings.findChildViewById(rootView, id);
      if (ivAmountReward == null) {
        break missingId;
      }

      id = R.id.iv_amount_self;
      TextView ivAmountSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivAmountSelf == null) {
        break missingId;
      }

      id = R.id.iv_dialog;
      ImageView ivDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDialog == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_sx;
      LinearLayout llSx = ViewBindings.findChildViewById(rootView, id);
      if (llSx == null) {
        break missingId;
      }

      id = R.id.llTitle;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The id used here is rb1; the field it feeds is radioButton1, so a search for the field
      // name in the layout will not find it.
      id = R.id.rb1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // R.id.srl feeds refreshLayout; the missing-id message would name srl, not refreshLayout.
      id = R.id.srl;
      YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_divider;
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_end;
      TextView tvAmountEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountEnd == null) {
        break missingId;
      }

      id = R.id.tv_amount_name;
      TextView tvAmountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountName == null) {
        break missingId;
      }

      id = R.id.tv_amount_reward;
      TextView tvAmountReward = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountReward == null) {
        break missingId;
      }

      id = R.id.tv_amount_reward_name;
      TextView tvAmountRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRewardName == null) {
        break missingId;
      }

      id = R.id.tv_amount_self;
      TextView tvAmountSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSelf == null) {
        break missingId;
      }

      id = R.id.tv_amount_self_name;
      TextView tvAmountSelfName = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSelfName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_old_profit;
      TextView tvOldProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvOldProfit == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      TextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      // NoScrollViewPager is an app class, so the view with this id in the layout must be that
      // class or a subclass, or the assignment fails.
      NoScrollViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.ybRefreshHeader;
      YbRefreshHeader ybRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (ybRefreshHeader == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned non-null, which is what makes the constructor's
      // @NonNull annotations hold. The root cast requires activity_profit's root to be a
      // ConstraintLayout.
      return new ActivityProfitBinding((ConstraintLayout) rootView, appbarLayout, content,
          coordinator, ctlContent, ctlSubType, ctlType, dialog, divider, guideline, ivAmountName,
          ivAmountReward, ivAmountSelf, ivDialog, ivDialogClose, ivHeader, llSx, llTitle,
          radioButton1, radioButton2, radioGroup, refreshLayout, tabDivider, toolbar, tvAmount,
          tvAmountEnd, tvAmountName, tvAmountReward, tvAmountRewardName, tvAmountSelf,
          tvAmountSelfName, tvDialogContent, tvDialogTitle, tvOldProfit, tvSettlement, viewPager2,
          ybRefreshHeader);
    }
    // getResourceName returns a package:id/entry string, e.g. ending in id/srl, so the exception
    // text shows the XML id of the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
