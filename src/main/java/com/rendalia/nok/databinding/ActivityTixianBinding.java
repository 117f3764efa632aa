/*
 * Binds the views of R.layout.activity_tixian into one object of final fields, so callers reach
 * each widget without doing their own lookups. Callers either call inflate, which builds the
 * layout and hands its root to bind, or call bind directly on a root inflated elsewhere. bind
 * looks up every required id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. Only when all ids are found does it call the constructor. Four
 * included sub-layouts come back as their own binding objects rather than raw views, so their
 * inner widgets are reached through those fields.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is final and set once in the constructor, so one binding describes one inflated view
 * tree for its whole life; inflating again yields a separate binding with fresh views.
 */
public final class ActivityTixianBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final YbButton btSure;

  @NonNull
  public final CardView cardIndicator;

  /**
   * Bound from R.id.ctl: a nested ConstraintLayout inside the tree, not the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * Bound from R.id.indicator.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The three ImageView fields from here on come from ids ivFeeMask, ivHeader and ivTip, in that
   * order; field names differ from layout ids, so search the layout by id, not by field name.
   */
  @NonNull
  public final ImageView feeMaskView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView tipImage;

  /**
   * These four fields wrap the roots found under ids layoutCard, layoutCompany, layoutPersonalCard
   * and layoutZfb; reach inner widgets through their fields rather than searching this tree.
   */
  @NonNull
  public final LayoutTixianCardFinalBinding cardLayoutBinding;

  @NonNull
  public final LayoutTixianCompanyFinalBinding companyLayoutBinding;

  @NonNull
  public final LayoutTixianPersonalCardFinalBinding personalCardLayoutBinding;

  @NonNull
  public final LayoutTixianZfbFinalBinding zfbLayoutBinding;

  /**
   * Bound from R.id.llTip.
   */
  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final RadioButton rb1;

  /**
   * radioButton2 comes from R.id.rb2 and radioGroup from R.id.rg, while rb1 keeps its id name.
   */
  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * textView1 to textView3 come from ids tv1 to tv3.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Bound from R.id.tvIncomeType.
   */
  @NonNull
  public final TextView incomeTypeText;

  /**
   * amountText, amountText1, amountText2 and amountTipText come from ids tvJine, tvJine1, tvJine2
   * and tvJineTip respectively.
   */
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView amountText1;

  @NonNull
  public final TextView amountText2;

  @NonNull
  public final TextView amountTipText;

  /**
   * protocolText comes from R.id.tvProtocol and tipText from R.id.tvTip.
   */
  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView tipText;

  public ActivityTixianBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull YbButton btSure, @NonNull CardView cardIndicator, @NonNull ConstraintLayout ctl,
      @NonNull Guideline guideline, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivFeeMask, @NonNull ImageView ivHeader,
      @NonNull ImageView ivTip, @NonNull LayoutTixianCardFinalBinding layoutCard,
      @NonNull LayoutTixianCompanyFinalBinding layoutCompany,
      @NonNull LayoutTixianPersonalCardFinalBinding layoutPersonalCard,
      @NonNull LayoutTixianZfbFinalBinding layoutZfb, @NonNull LinearLayout llTip,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioGroup rg,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvIncomeType,
      @NonNull TextView tvJine, @NonNull TextView tvJine1, @NonNull TextView tvJine2,
      @NonNull TextView tvJineTip, @NonNull TextView tvProtocol, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btSure = btSure;
    this.cardIndicator = cardIndicator;
    this.constraintLayout = ctl;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.magicIndicator = indicator;
    this.feeMaskView = ivFeeMask;
    this.headerImage = ivHeader;
    this.tipImage = ivTip;
    this.cardLayoutBinding = layoutCard;
    this.companyLayoutBinding = layoutCompany;
    this.personalCardLayoutBinding = layoutPersonalCard;
    this.zfbLayoutBinding = layoutZfb;
    this.tipLayout = llTip;
    this.rb1 = rb1;
    this.radioButton2 = rb2;
    this.radioGroup = rg;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.textView1 = tv1;
    this.textView2 = tv2;
    this.textView3 = tv3;
    this.incomeTypeText = tvIncomeType;
    this.amountText = tvJine;
    this.amountText1 = tvJine1;
    this.amountText2 = tvJine2;
    this.amountTipText = tvJineTip;
    this.protocolText = tvProtocol;
    this.tipText = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until whoever
    // receives getRoot adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params; the root is
    // added by hand below, so bind receives the layout's own root in both cases.
    View root = inflater.inflate(R.layout.activity_tixian, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTixianBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one is reported below.
    int id;
    // Each break jumps past the return to the throw, with id still holding the lookup that failed.
    // Example: if barrier and btSure resolve but cardIndicator is null, id equals
    // R.id.cardIndicator when the message is built, and no later id is checked.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btSure;
      YbButton btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.cardIndicator;
      CardView cardIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cardIndicator == null) {
        break missingId;
      }

      id = R.id.ctl;
      ConstraintLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivFeeMask;
      ImageView ivFeeMask = ViewBindings.findChildViewById(rootView, id);
      if (ivFeeMask == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      // An include's id is applied to the included layout's root, so this finds that root; the
      // nested bind runs at once, before any later id is looked up.
      View layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }
      LayoutTixianCardFinalBinding layoutCardBinding = LayoutTixianCardFinalBinding.bind(layoutCard);

      id = R.id.layoutCompany;
      View layoutCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompany == null) {
        break missingId;
      }
      LayoutTixianCompanyFinalBinding layoutCompanyBinding = LayoutTixianCompanyFinalBinding.bind(layoutCompany);

      id = R.id.layoutPersonalCard;
      View layoutPersonalCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalCard == null) {
        break missingId;
      }
      LayoutTixianPersonalCardFinalBinding layoutPersonalCardBinding = LayoutTixianPersonalCardFinalBinding.bind(layoutPersonalCard);

      id = R.id.layoutZfb;
      View layoutZfb = ViewBindings.findChildViewById(rootView, id);
      if (layoutZfb == null) {
        break missingId;
      }
      LayoutTixianZfbFinalBinding layoutZfbBinding = LayoutTixianZfbFinalBinding.bind(layoutZfb);

      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tvIncomeType;
      TextView tvIncomeType = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeType == null) {
        break missingId;
      }

      id = R.id.tvJine;
      TextView tvJine = ViewBindings.findChildViewById(rootView, id);
      if (tvJine == null) {
        break missingId;
      }

      id = R.id.tvJine1;
      TextView tvJine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJine1 == null) {
        break missingId;
      }

      id = R.id.tvJine2;
      TextView tvJine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJine2 == null) {
        break missingId;
      }

      id = R.id.tvJineTip;
      TextView tvJineTip = ViewBindings.findChildViewById(rootView, id);
      if (tvJineTip == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new ActivityTixianBinding((ConstraintLayout) rootView, barrier, btSure, cardIndicator,
          ctl, guideline, guideline1, guideline2, indicator, ivFeeMask, ivHeader, ivTip,
          layoutCardBinding, layoutCompanyBinding, layoutPersonalCardBinding, layoutZfbBinding,
          llTip, rb1, rb2, rg, scrollView, toolbar, tv1, tv2, tv3, tvIncomeType, tvJine, tvJine1,
          tvJine2, tvJineTip, tvProtocol, tvTip);
    }
    // getResourceName yields the full package:type/entry name, so the message names the exact id
    // that failed; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
