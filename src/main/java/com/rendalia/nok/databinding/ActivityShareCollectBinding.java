/*
 * Binds a layout with a toolbar, a title TextView, a CommonTabLayout, a YbContentPage, a
 * YbRefreshLayout and a RecyclerView under a ConstraintLayout root. Both inflate calls create the
 * tree and pass its root to bind, which can also wrap a tree inflated elsewhere. bind finds the
 * six children by ID in field order. It returns a binding only when all six exist, and otherwise
 * it throws with the first missing ID.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Views of the activity_share_collect layout; bind fills every field or throws, so none is null.
 */
public final class ActivityShareCollectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final YbContentPage ybContentPage;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Keeps each reference as given, without null checks. Only bind guarantees that the views exist.
   */
  public ActivityShareCollectBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull CommonTabLayout tabLayout,
      @NonNull YbContentPage ybContentPage, @NonNull YbRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tabLayout = tabLayout;
    this.ybContentPage = ybContentPage;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. The
    // parent still sets that root's layout params.
    View root = inflater.inflate(R.layout.activity_share_collect, parent, false);
    // When attachToParent is true, a null parent makes addView throw here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareCollectBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id right before its lookup, so a break leaves id naming the missing
    // view. The lines after the block run only when a lookup failed, because success returns from
    // inside.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The generic lookup casts to CommonTabLayout. A view with this ID of another type throws
      // ClassCastException instead of being reported as missing.
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.ybContentPage;
      YbContentPage ybContentPage = ViewBindings.findChildViewById(rootView, id);
      if (ybContentPage == null) {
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

      // Casting rootView needs a ConstraintLayout root. Any other root type throws
      // ClassCastException once all six lookups have passed.
      return new ActivityShareCollectBinding((ConstraintLayout) rootView, toolbar, tvTitle,
          tabLayout, ybContentPage, refreshLayout, recyclerView);
    }
    // The name comes back as package:id/entry. If tabLayout is the first view not found, the
    // message ends with package:id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
