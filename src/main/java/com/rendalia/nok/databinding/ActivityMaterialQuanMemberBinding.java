/*
 * Inflates or wraps the activity_material_quan_member layout and holds typed references to its
 * root ConstraintLayout and sixteen required children, among them an EditText, a RecyclerView, a
 * nested ConstraintLayout, many TextViews and a ViewStub. Inflation through either inflate method
 * always finishes in bind, which can also be called on a view the caller already has. bind checks
 * the children one by one in declaration order and constructs the binding only after all sixteen
 * are found. If any lookup fails it stops at once and throws a NullPointerException whose message
 * carries the missing id's resource name.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

public final class ActivityMaterialQuanMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbContentPage allPage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView btDelete;

  @NonNull
  public final TextView btEditor;

  @NonNull
  public final TextView btManager;

  @NonNull
  public final EditText etSearch;

  /**
   * Declared as a TextView, so the layout element with this id must be a TextView or a subclass;
   * anything else fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextView ivApply;

  /**
   * Also typed as TextView; the same type rule as ivApply holds.
   */
  @NonNull
  public final TextView ivSetting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the stub itself; inflating a ViewStub replaces it in its parent, so after that this
   * field refers to a detached view and the inflated content must be reached another way.
   */
  @NonNull
  public final ViewStub vsGuide;

  /**
   * Stores the references as given without checks; bind is the path that guarantees none of them
   * is null.
   */
  public ActivityMaterialQuanMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbContentPage allPage, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView btDelete, @NonNull TextView btEditor, @NonNull TextView btManager,
      @NonNull EditText etSearch, @NonNull TextView ivApply, @NonNull TextView ivSetting,
      @NonNull RecyclerView recyclerView, @NonNull YbRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvManager, @NonNull TextView tvMessageCount,
      @NonNull TextView tvSelectCount, @NonNull TextView tvTitle, @NonNull ViewStub vsGuide) {
    this.rootView = rootView;
    this.allPage = allPage;
    this.bottomLayout = bottomLayout;
    this.btDelete = btDelete;
    this.btEditor = btEditor;
    this.btManager = btManager;
    this.etSearch = etSearch;
    this.ivApply = ivApply;
    this.ivSetting = ivSetting;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvManager = tvManager;
    this.tvMessageCount = tvMessageCount;
    this.tvSelectCount = tvSelectCount;
    this.tvTitle = tvTitle;
    this.vsGuide = vsGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialQuanMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialQuanMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated view, not parent, which bind
    // requires as its root.
    View root = inflater.inflate(R.layout.activity_material_quan_member, parent, false);
    // A true flag with a null parent throws when addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialQuanMemberBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the code after the block knows which view was missing.
    missingId: {
      id = R.id.allPage;
      // Lookups run in field order, so when several views are absent the one reported is the first
      // in this sequence, here allPage.
      YbContentPage allPage = ViewBindings.findChildViewById(rootView, id);
      if (allPage == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btDelete;
      TextView btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.btEditor;
      TextView btEditor = ViewBindings.findChildViewById(rootView, id);
      if (btEditor == null) {
        break missingId;
      }

      id = R.id.btManager;
      TextView btManager = ViewBindings.findChildViewById(rootView, id);
      if (btManager == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // The local variable's declared type fixes the expected class; an element with this id that
      // is not an EditText fails at this assignment.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivApply;
      TextView ivApply = ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      TextView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tvSelectCount;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The stub is found like any other child, so bind must run before vsGuide is inflated; once
      // replaced it is no longer in the tree and this lookup returns null.
      id = R.id.vsGuide;
      ViewStub vsGuide = ViewBindings.findChildViewById(rootView, id);
      if (vsGuide == null) {
        break missingId;
      }

      // Casting the root means the layout's top element must be a ConstraintLayout, otherwise
      // ClassCastException is thrown instead of a binding.
      return new ActivityMaterialQuanMemberBinding((ConstraintLayout) rootView, allPage,
          bottomLayout, btDelete, btEditor, btManager, etSearch, ivApply, ivSetting, recyclerView,
          refreshLayout, toolbar, tvManager, tvMessageCount, tvSelectCount, tvTitle, vsGuide);
    }
    // Reached only through a break, when id holds the failed lookup's value; getResourceName
    // converts it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
