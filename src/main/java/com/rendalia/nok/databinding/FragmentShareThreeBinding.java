/*
 * Binds the fragment_share_three layout to five typed child views plus its ConstraintLayout root.
 * inflate creates the tree, adds it to the parent only when attachToParent is true, and passes the
 * root to bind, which finds each child by id in a fixed order. The first id that is not found
 * stops binding with a NullPointerException carrying that id's resource name.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

public final class FragmentShareThreeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvChannel;

  /**
   * Taken from the view with id srl; renaming this field does not change the id bind searches for.
   */
  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final ViewStub vsBrowseTask;

  /**
   * Taken from the view with id ybContentPage, not contentPage.
   */
  @NonNull
  public final YbContentPage contentPage;

  public FragmentShareThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvChannel,
      @NonNull YbRefreshLayout srl, @NonNull ViewStub vsBrowseTask,
      @NonNull YbContentPage ybContentPage) {
    this.rootView = rootView;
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
  public static FragmentShareThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params come from it; attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_share_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareThreeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and breaks out, id still
    // holds the missing view's id for the message below.
    missingId: {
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

      // The root is cast to ConstraintLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new FragmentShareThreeBinding((ConstraintLayout) rootView, recyclerView, rvChannel,
          srl, vsBrowseTask, ybContentPage);
    }
    // For example, a layout lacking srl passes the recyclerView and rvChannel checks, breaks at
    // srl, and reports R.id.srl's resource name, with vsBrowseTask and ybContentPage never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
