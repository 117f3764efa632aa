/*
 * Holds typed references to the views of the fragment_share_one layout, so callers reach them
 * without their own findViewById calls. inflate builds the view tree from that layout, attaches it
 * to a parent only when asked, and hands the root to bind. bind looks up ten child views by id in
 * a fixed order and only then calls the constructor; a missing view ends binding with a
 * NullPointerException naming its id, so an instance built by bind never holds a null field.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.me.view.NestedScrollableHost;

public final class FragmentShareOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Filled from the view whose id is coordinator; field names and ids differ here, as they also do
   * for refreshLayout (id srl) and contentPage (id ybContentPage).
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final NestedScrollableHost host;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvChannel;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  /**
   * Refers to the stub itself; a ViewStub leaves the hierarchy once inflated, so this reference
   * does not point at the inflated content.
   */
  @NonNull
  public final ViewStub vsBrowseTask;

  @NonNull
  public final YbContentPage contentPage;

  public FragmentShareOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull View divider, @NonNull NestedScrollableHost host, @NonNull LinearLayout llFilter,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvChannel,
      @NonNull YbRefreshLayout srl, @NonNull ViewStub vsBrowseTask,
      @NonNull YbContentPage ybContentPage) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.coordinatorLayout = coordinator;
    this.divider = divider;
    this.host = host;
    this.llFilter = llFilter;
    this.recyclerView = recyclerView;
    this.rvChannel = rvChannel;
    this.refreshLayout = srl;
    this.vsBrowseTask = vsBrowseTask;
    this.contentPage = ybContentPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params built from a parent and is not attached; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout params
    // from that parent, while the attach is left to the next step.
    View root = inflater.inflate(R.layout.fragment_share_one, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareOneBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means all ten views were found.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.host;
      NestedScrollableHost host = ViewBindings.findChildViewById(rootView, id);
      if (host == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvChannel;
      RecyclerView rvChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvChannel == null) {
        break missingId;
      }

      id = R.id.srl;
      YbRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.vsBrowseTask;
      ViewStub vsBrowseTask = ViewBindings.findChildViewById(rootView, id);
      if (vsBrowseTask == null) {
        break missingId;
      }

      id = R.id.ybContentPage;
      YbContentPage ybContentPage = ViewBindings.findChildViewById(rootView, id);
      if (ybContentPage == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException here
      // instead of the missing-id error.
      return new FragmentShareOneBinding((ConstraintLayout) rootView, appbarLayout, coordinator,
          divider, host, llFilter, recyclerView, rvChannel, srl, vsBrowseTask, ybContentPage);
    }
    // For example, if llFilter is absent the lookups stop there, recyclerView and the later views
    // are never searched, and the message ends with the full resource name of R.id.llFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
