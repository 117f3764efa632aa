/*
 * Holds typed, final references to the 32 named children of the activity_bill layout, plus its
 * ConstraintLayout root. The inflate overloads build the tree and hand it to bind. bind looks up
 * each child by id in a fixed order, stops at the first one missing and throws an exception naming
 * it. Otherwise it passes all 32 views to the constructor in that same order. Three fields carry
 * names unlike their ids: tabIndicator comes from magicIndicator, pageContent from ybContentPage
 * and rgReward from rg_reward. A layout edit must therefore keep the ids, not the field names, in
 * step with bind.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbNestedContentPage;
import com.rendalia.common.view.AspectRadioImageView;
import com.rendalia.common.view.YbButton;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBillBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts its argument to ConstraintLayout once every lookup has passed, so
   * another root type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btTixian;

  @NonNull
  public final YbButton btTixian2;

  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final View ctlHeaderGuide;

  /**
   * The five Guidelines are required like any visible view, so deleting one from the layout makes
   * bind throw, even though a Guideline only serves as a layout helper.
   */
  @NonNull
  public final Guideline guideHeader1;

  @NonNull
  public final Guideline guideHeader2;

  @NonNull
  public final Guideline guideHeader3;

  @NonNull
  public final Guideline guideHeader4;

  @NonNull
  public final Guideline guideHeader5;

  @NonNull
  public final AspectRadioImageView ivAd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Set from the view with id magicIndicator, so searching the layout for tabIndicator finds
   * nothing.
   */
  @NonNull
  public final MagicIndicator tabIndicator;

  /**
   * rb1 to rb3 are CheckedTextViews. The binding only holds them and never reads or sets their
   * checked state.
   */
  @NonNull
  public final CheckedTextView rb1;

  @NonNull
  public final CheckedTextView rb2;

  @NonNull
  public final CheckedTextView rb3;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  /**
   * Set from id rg_reward, which is the name a missing-view error for this view will show.
   */
  @NonNull
  public final ConstraintLayout rgReward;

  @NonNull
  public final ConstraintLayout rtlHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeader1;

  @NonNull
  public final TextView tvHeader2;

  @NonNull
  public final TextView tvHeaderTip1;

  @NonNull
  public final TextView tvHeaderTip2;

  @NonNull
  public final TextView tvJine;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvjine1;

  @NonNull
  public final TextView tvjine2;

  @NonNull
  public final View vCenterDivider;

  /**
   * Set from the view with id ybContentPage, which the constructor also receives under that name.
   */
  @NonNull
  public final YbNestedContentPage pageContent;

  /**
   * Arguments are matched by position in bind's lookup order. Several share a type, including five
   * Guidelines and nine TextViews, so swapping two of them in a call would still compile but would
   * cross the references. magicIndicator and ybContentPage arrive under their id names and land in
   * tabIndicator and pageContent.
   */
  public ActivityBillBinding(@NonNull ConstraintLayout rootView, @NonNull YbButton btTixian,
      @NonNull YbButton btTixian2, @NonNull ConstraintLayout ctlHeader,
      @NonNull View ctlHeaderGuide, @NonNull Guideline guideHeader1, @NonNull Guideline guideHeader2,
      @NonNull Guideline guideHeader3, @NonNull Guideline guideHeader4,
      @NonNull Guideline guideHeader5, @NonNull AspectRadioImageView ivAd, @NonNull ImageView ivBg,
      @NonNull ImageView ivHeader, @NonNull MagicIndicator magicIndicator,
      @NonNull CheckedTextView rb1, @NonNull CheckedTextView rb2, @NonNull CheckedTextView rb3,
      @NonNull RecyclerView recycler, @NonNull YbRefreshLayout refreshLayout,
      @NonNull ConstraintLayout rgReward, @NonNull ConstraintLayout rtlHeader,
      @NonNull Toolbar toolbar, @NonNull TextView tvHeader1, @NonNull TextView tvHeader2,
      @NonNull TextView tvHeaderTip1, @NonNull TextView tvHeaderTip2, @NonNull TextView tvJine,
      @NonNull TextView tvMenu, @NonNull TextView tvRules, @NonNull TextView tvjine1,
      @NonNull TextView tvjine2, @NonNull View vCenterDivider,
      @NonNull YbNestedContentPage ybContentPage) {
    this.rootView = rootView;
    this.btTixian = btTixian;
    this.btTixian2 = btTixian2;
    this.ctlHeader = ctlHeader;
    this.ctlHeaderGuide = ctlHeaderGuide;
    this.guideHeader1 = guideHeader1;
    this.guideHeader2 = guideHeader2;
    this.guideHeader3 = guideHeader3;
    this.guideHeader4 = guideHeader4;
    this.guideHeader5 = guideHeader5;
    this.ivAd = ivAd;
    this.ivBg = ivBg;
    this.ivHeader = ivHeader;
    this.tabIndicator = magicIndicator;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rgReward = rgReward;
    this.rtlHeader = rtlHeader;
    this.toolbar = toolbar;
    this.tvHeader1 = tvHeader1;
    this.tvHeader2 = tvHeader2;
    this.tvHeaderTip1 = tvHeaderTip1;
    this.tvHeaderTip2 = tvHeaderTip2;
    this.tvJine = tvJine;
    this.tvMenu = tvMenu;
    this.tvRules = tvRules;
    this.tvjine1 = tvjine1;
    this.tvjine2 = tvjine2;
    this.vCenterDivider = vCenterDivider;
    this.pageContent = ybContentPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no container layout parameters are applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that attaching happens once, via addView below, while the parent
    // still lends its layout parameters. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is written before each search, so when any check breaks out, id still names the first
    // absent view and no later id is tried. Example: every view up to ivHeader is found but
    // magicIndicator is absent, so the error names magicIndicator and says nothing of rb1 or
    // anything after it.
    missingId: {
      id = R.id.btTixian;
      YbButton btTixian = ViewBindings.findChildViewById(rootView, id);
      if (btTixian == null) {
        break missingId;
      }

      id = R.id.btTixian2;
      YbButton btTixian2 = ViewBindings.findChildViewById(rootView, id);
      if (btTixian2 == null) {
        break missingId;
      }

      id = R.id.ctlHeader;
      ConstraintLayout ctlHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.ctlHeaderGuide;
      View ctlHeaderGuide = ViewBindings.findChildViewById(rootView, id);
      if (ctlHeaderGuide == null) {
        break missingId;
      }

      id = R.id.guideHeader1;
      Guideline guideHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (guideHeader1 == null) {
        break missingId;
      }

      id = R.id.guideHeader2;
      Guideline guideHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (guideHeader2 == null) {
        break missingId;
      }

      id = R.id.guideHeader3;
      Guideline guideHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (guideHeader3 == null) {
        break missingId;
      }

      id = R.id.guideHeader4;
      Guideline guideHeader4 = ViewBindings.findChildViewById(rootView, id);
      if (guideHeader4 == null) {
        break missingId;
      }

      id = R.id.guideHeader5;
      Guideline guideHeader5 = ViewBindings.findChildViewById(rootView, id);
      if (guideHeader5 == null) {
        break missingId;
      }

      id = R.id.ivAd;
      AspectRadioImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // The field name tabIndicator plays no part in this lookup. Renaming this id in the layout
      // means changing it here too.
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rb1;
      CheckedTextView rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      CheckedTextView rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      CheckedTextView rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The only lookup that uses an underscore id. The camelCase field name rgReward is never
      // consulted.
      id = R.id.rg_reward;
      ConstraintLayout rgReward = ViewBindings.findChildViewById(rootView, id);
      if (rgReward == null) {
        break missingId;
      }

      id = R.id.rtlHeader;
      ConstraintLayout rtlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rtlHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHeader1;
      TextView tvHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader1 == null) {
        break missingId;
      }

      id = R.id.tvHeader2;
      TextView tvHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader2 == null) {
        break missingId;
      }

      id = R.id.tvHeaderTip1;
      TextView tvHeaderTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTip1 == null) {
        break missingId;
      }

      id = R.id.tvHeaderTip2;
      TextView tvHeaderTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTip2 == null) {
        break missingId;
      }

      id = R.id.tvJine;
      TextView tvJine = ViewBindings.findChildViewById(rootView, id);
      if (tvJine == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tvjine1;
      TextView tvjine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvjine1 == null) {
        break missingId;
      }

      id = R.id.tvjine2;
      TextView tvjine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvjine2 == null) {
        break missingId;
      }

      id = R.id.vCenterDivider;
      View vCenterDivider = ViewBindings.findChildViewById(rootView, id);
      if (vCenterDivider == null) {
        break missingId;
      }

      // Last check. The view's id is ybContentPage, while the field it fills is pageContent.
      id = R.id.ybContentPage;
      YbNestedContentPage ybContentPage = ViewBindings.findChildViewById(rootView, id);
      if (ybContentPage == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned a view. The argument order here must match the
      // constructor's parameter order exactly.
      return new ActivityBillBinding((ConstraintLayout) rootView, btTixian, btTixian2, ctlHeader,
          ctlHeaderGuide, guideHeader1, guideHeader2, guideHeader3, guideHeader4, guideHeader5,
          ivAd, ivBg, ivHeader, magicIndicator, rb1, rb2, rb3, recycler, refreshLayout, rgReward,
          rtlHeader, toolbar, tvHeader1, tvHeader2, tvHeaderTip1, tvHeaderTip2, tvJine, tvMenu,
          tvRules, tvjine1, tvjine2, vCenterDivider, ybContentPage);
    }
    // Turns the numeric id into a full resource name, so the NullPointerException callers see says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
