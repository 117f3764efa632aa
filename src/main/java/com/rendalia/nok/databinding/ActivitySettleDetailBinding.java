/*
 * Gives typed access to the 13 child views of a layout under a ConstraintLayout root: a toolbar,
 * an ImageView, four TextViews, two RadioGroups, a CommonTabLayout, a YbContentPage, a
 * ConstraintLayout, a YbRefreshLayout and a RecyclerView. Both inflate calls create the tree and
 * pass its root to bind, which can also wrap an existing tree. bind looks up each child by ID in
 * field order. It returns a binding only when all 13 are found, and otherwise it throws, naming
 * the first missing ID.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

/**
 * Views of the activity_settle_detail layout; bind fills every field or throws, so none is null.
 */
public final class ActivitySettleDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivQuestion;

  /**
   * Despite its prefix, this is a TextView, and bind looks it up as one. It is a separate view
   * from tvDate, with its own ID ivDate.
   */
  @NonNull
  public final TextView ivDate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final YbContentPage content;

  /**
   * The view with ID group is a ConstraintLayout container here, so it can hold children and is
   * not a constraint Group helper.
   */
  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigns the 14 references as passed, without null checks. The presence guarantee comes only
   * from bind.
   */
  public ActivitySettleDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView ivQuestion, @NonNull TextView ivDate, @NonNull TextView tvMonth,
      @NonNull TextView tvTotal, @NonNull TextView tvDate, @NonNull RadioGroup radioGroup1,
      @NonNull RadioGroup radioGroup2, @NonNull CommonTabLayout tabLayout,
      @NonNull YbContentPage content, @NonNull ConstraintLayout group,
      @NonNull YbRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivQuestion = ivQuestion;
    this.ivDate = ivDate;
    this.tvMonth = tvMonth;
    this.tvTotal = tvTotal;
    this.tvDate = tvDate;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.tabLayout = tabLayout;
    this.content = content;
    this.group = group;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, and not the parent, comes back for bind to
    // search. The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_settle_detail, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettleDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the ID that was not found. The
    // statements after the block are reached only on that failure path.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ivDate;
      // The lookup is generic, and its result is cast to the declared TextView. A view with ID
      // ivDate of a type that is not a TextView throws ClassCastException instead of being
      // reported as missing.
      TextView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radioGroup2;
      RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.content;
      YbContentPage content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.group;
      ConstraintLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. Otherwise ClassCastException is thrown
      // after all 13 lookups.
      return new ActivitySettleDetailBinding((ConstraintLayout) rootView, toolbar, ivQuestion,
          ivDate, tvMonth, tvTotal, tvDate, radioGroup1, radioGroup2, tabLayout, content, group,
          refreshLayout, recyclerView);
    }
    // The resource name has the form package:id/entry. If radioGroup2 is absent while the seven
    // views before it exist, the message ends with package:id/radioGroup2, even if later views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
