/*
 * Holds typed references to the views of the activity_team_rank layout. inflate builds the tree
 * and passes its root to bind, which finds each required descendant by id, aborts at the first
 * missing one, and otherwise hands them all to the constructor for storage in final fields. The
 * binding only locates views; listeners, adapters and data are all left to the caller.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.me.view.RankTopView;

public final class ActivityTeamRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivHeader;

  /**
   * radioGroup and rgDate are two separate RadioGroup lookups; bind does not check which of the rb
   * buttons either one contains.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  /**
   * The five date buttons are found by id like any other view; which one starts checked depends on
   * the layout and on the caller, not on this class.
   */
  @NonNull
  public final RadioButton rbLastMonth;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbSevenDay;

  @NonNull
  public final RadioButton rbToday;

  @NonNull
  public final RadioButton rbYesterday;

  /**
   * Only located here: it has no adapter or layout manager until the caller sets them, and until
   * then it lays out no items.
   */
  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgDate;

  /**
   * rtv1 to rtv3 are three independent RankTopView lookups; bind fails if any one of them is
   * missing.
   */
  @NonNull
  public final RankTopView rtv1;

  @NonNull
  public final RankTopView rtv2;

  @NonNull
  public final RankTopView rtv3;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns each argument to its field unchanged; bind is the path that guarantees every argument
   * comes from one tree.
   */
  public ActivityTeamRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbContentPage contentPage, @NonNull Group group, @NonNull ImageView ivBackground,
      @NonNull ImageView ivHeader, @NonNull RadioGroup radioGroup, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull RadioButton rbLastMonth,
      @NonNull RadioButton rbMonth, @NonNull RadioButton rbSevenDay, @NonNull RadioButton rbToday,
      @NonNull RadioButton rbYesterday, @NonNull RecyclerView recyclerContent,
      @NonNull YbRefreshLayout refreshLayout, @NonNull RadioGroup rgDate, @NonNull RankTopView rtv1,
      @NonNull RankTopView rtv2, @NonNull RankTopView rtv3, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentPage = contentPage;
    this.group = group;
    this.ivBackground = ivBackground;
    this.ivHeader = ivHeader;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rbLastMonth = rbLastMonth;
    this.rbMonth = rbMonth;
    this.rbSevenDay = rbSevenDay;
    this.rbToday = rbToday;
    this.rbYesterday = rbYesterday;
    this.recyclerContent = recyclerContent;
    this.refreshLayout = refreshLayout;
    this.rgDate = rgDate;
    this.rtv1 = rtv1;
    this.rtv2 = rtv2;
    this.rtv3 = rtv3;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so it returns the layout's root, then adds that root to parent
    // only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_team_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id holding the id that failed; success returns from
    // inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.contentPage;
      // Searches the children of rootView and their subtrees for the id, returning null when none
      // matches.
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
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

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rbLastMonth;
      RadioButton rbLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbLastMonth == null) {
        break missingId;
      }

      id = R.id.rbMonth;
      RadioButton rbMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rbSevenDay;
      RadioButton rbSevenDay = ViewBindings.findChildViewById(rootView, id);
      if (rbSevenDay == null) {
        break missingId;
      }

      id = R.id.rbToday;
      RadioButton rbToday = ViewBindings.findChildViewById(rootView, id);
      if (rbToday == null) {
        break missingId;
      }

      id = R.id.rbYesterday;
      RadioButton rbYesterday = ViewBindings.findChildViewById(rootView, id);
      if (rbYesterday == null) {
        break missingId;
      }

      id = R.id.recyclerContent;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rgDate;
      RadioGroup rgDate = ViewBindings.findChildViewById(rootView, id);
      if (rgDate == null) {
        break missingId;
      }

      id = R.id.rtv1;
      RankTopView rtv1 = ViewBindings.findChildViewById(rootView, id);
      if (rtv1 == null) {
        break missingId;
      }

      id = R.id.rtv2;
      RankTopView rtv2 = ViewBindings.findChildViewById(rootView, id);
      if (rtv2 == null) {
        break missingId;
      }

      id = R.id.rtv3;
      RankTopView rtv3 = ViewBindings.findChildViewById(rootView, id);
      if (rtv3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout, even after every
      // lookup succeeded.
      return new ActivityTeamRankBinding((ConstraintLayout) rootView, contentPage, group,
          ivBackground, ivHeader, radioGroup, rb1, rb2, rb3, rbLastMonth, rbMonth, rbSevenDay,
          rbToday, rbYesterday, recyclerContent, refreshLayout, rgDate, rtv1, rtv2, rtv3, toolbar);
    }
    // Resolves the failed id to its resource name; for example, if only rtv2 is absent, lookups
    // through rtv1 succeed, id stays R.id.rtv2, and the message ends in id/rtv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
