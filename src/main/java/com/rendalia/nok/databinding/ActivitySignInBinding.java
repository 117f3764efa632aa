/*
 * Binds the activity_sign_in layout, whose root is a LinearLayout, to 19 child views: a YbButton,
 * a YbContentPage, a second LinearLayout, a SignInLotteryView, a YbRefreshLayout, three
 * RecyclerViews, a NestedScrollView, a SwitchCompat, a Toolbar and eight TextViews. Each inflate
 * path ends in bind, which looks up the ids in alphabetical order of their names and throws on the
 * first one that is missing. Constructor parameters follow that same order, so a new view must be
 * added in matching places in the fields, the constructor, the bind lookups and the final
 * constructor call.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbButton;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.me.activity.signin.view.SignInLotteryView;

/**
 * Holds the views of the activity_sign_in layout. Every field is non-null once built through bind,
 * because bind throws instead of returning a binding with a missing view.
 */
public final class ActivitySignInBinding implements ViewBinding {
  /**
   * The root itself, which is a LinearLayout here, unlike the ConstraintLayout roots of the other
   * bindings.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final YbButton btSign;

  @NonNull
  public final YbContentPage contentPage;

  /**
   * A LinearLayout found by id under the root; separate from rootView, although both have the same
   * type.
   */
  @NonNull
  public final LinearLayout llIncome;

  /**
   * A view type from this app rather than a library, found by id like the others.
   */
  @NonNull
  public final SignInLotteryView lotteryView;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  /**
   * rvExchange, rvSignDay and rvTask are three separate RecyclerViews, each tied to its own id, so
   * each one is a separate required view.
   */
  @NonNull
  public final RecyclerView rvExchange;

  @NonNull
  public final RecyclerView rvSignDay;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchCompat switchRemind;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvGoldDetail;

  @NonNull
  public final TextView tvGoldValue;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvLevelShare;

  @NonNull
  public final TextView tvSignTip;

  @NonNull
  public final TextView tvSignTitle;

  /**
   * The parameter order matches the lookup order in bind; swapping two arguments of the same type,
   * such as two TextViews, would still compile but would point the fields at the wrong views.
   */
  public ActivitySignInBinding(@NonNull LinearLayout rootView, @NonNull YbButton btSign, @NonNull YbContentPage contentPage, @NonNull LinearLayout llIncome, @NonNull SignInLotteryView lotteryView, @NonNull YbRefreshLayout refreshLayout, @NonNull RecyclerView rvExchange, @NonNull RecyclerView rvSignDay, @NonNull RecyclerView rvTask, @NonNull NestedScrollView scrollView, @NonNull SwitchCompat switchRemind, @NonNull Toolbar toolbar, @NonNull TextView tvExchange, @NonNull TextView tvGoldDetail, @NonNull TextView tvGoldValue, @NonNull TextView tvIncome, @NonNull TextView tvLevelName, @NonNull TextView tvLevelShare, @NonNull TextView tvSignTip, @NonNull TextView tvSignTitle) {
    this.rootView = rootView;
    this.btSign = btSign;
    this.contentPage = contentPage;
    this.llIncome = llIncome;
    this.lotteryView = lotteryView;
    this.refreshLayout = refreshLayout;
    this.rvExchange = rvExchange;
    this.rvSignDay = rvSignDay;
    this.rvTask = rvTask;
    this.scrollView = scrollView;
    this.switchRemind = switchRemind;
    this.toolbar = toolbar;
    this.tvExchange = tvExchange;
    this.tvGoldDetail = tvGoldDetail;
    this.tvGoldValue = tvGoldValue;
    this.tvIncome = tvIncome;
    this.tvLevelName = tvLevelName;
    this.tvLevelShare = tvLevelShare;
    this.tvSignTip = tvSignTip;
    this.tvSignTitle = tvSignTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot, for example as the content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; it only uses parent for the root's layout params, and the
    // manual addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the block is left early it still names the view that
    // was not found.
    missingId: {
      // Lookups stop at the first null: with both tvGoldDetail and tvSignTip missing, the 12
      // lookups before tvGoldDetail pass, the break happens there, and only tvGoldDetail is named.
      id = R.id.btSign;
      YbButton btSign = ViewBindings.findChildViewById(rootView, id);
      if (btSign == null) {
        break missingId;
      }

      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.llIncome;
      LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.lotteryView;
      SignInLotteryView lotteryView = ViewBindings.findChildViewById(rootView, id);
      if (lotteryView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvExchange;
      RecyclerView rvExchange = ViewBindings.findChildViewById(rootView, id);
      if (rvExchange == null) {
        break missingId;
      }

      id = R.id.rvSignDay;
      RecyclerView rvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (rvSignDay == null) {
        break missingId;
      }

      id = R.id.rvTask;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switchRemind;
      SwitchCompat switchRemind = ViewBindings.findChildViewById(rootView, id);
      if (switchRemind == null) {
        break missingId;
      }

      // toolbar comes eleventh here in alphabetical order, while other layouts look it up first,
      // so the same missing id can be reported after different earlier checks.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvGoldDetail;
      TextView tvGoldDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldDetail == null) {
        break missingId;
      }

      id = R.id.tvGoldValue;
      TextView tvGoldValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldValue == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvLevelShare;
      TextView tvLevelShare = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelShare == null) {
        break missingId;
      }

      id = R.id.tvSignTip;
      TextView tvSignTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTip == null) {
        break missingId;
      }

      id = R.id.tvSignTitle;
      TextView tvSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTitle == null) {
        break missingId;
      }

      // All 19 lookups have passed at this point; the cast still throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySignInBinding((LinearLayout) rootView, btSign, contentPage, llIncome, lotteryView, refreshLayout, rvExchange, rvSignDay, rvTask, scrollView, switchRemind, toolbar, tvExchange, tvGoldDetail, tvGoldValue, tvIncome, tvLevelName, tvLevelShare, tvSignTip, tvSignTitle);
    }
    // getResourceName gives the full package:type/entry name of the id the block stopped at.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
