/*
 * Gives typed, final references to every view of the activity_baoliao_search_result layout, so
 * callers need no lookups of their own. Both inflate overloads end in bind, and bind is also the
 * entry point when a tree is already inflated. bind resolves each required child by id in a fixed
 * order and builds an instance only if all of them are present. Fields are set once in the
 * constructor, so a binding stays tied to the tree it was built from, and a new tree needs a new
 * binding.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityBaoliaoSearchResultBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it is given to ConstraintLayout once every lookup
   * has passed, so a tree with any other root type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbContentPage allPage;

  @NonNull
  public final View bgSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only stores references and checks nothing. The non-null promise on each field holds because
   * bind calls this only after every lookup returned a view.
   */
  public ActivityBaoliaoSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbContentPage allPage, @NonNull View bgSearch, @NonNull EditText etSearch,
      @NonNull ImageView ivClear, @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerView,
      @NonNull YbRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.allPage = allPage;
    this.bgSearch = bgSearch;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaoliaoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout parameters apply and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaoliaoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here even when attaching, so the parent only supplies
    // layout parameters and addView below attaches the view exactly once. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_baoliao_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaoliaoSearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes its id before searching, so a break leaves id naming exactly the first
    // absent view, and later ids go unchecked. Example: allPage is found but bgSearch is absent,
    // so id holds R.id.bgSearch and the message names that resource.
    missingId: {
      id = R.id.allPage;
      YbContentPage allPage = ViewBindings.findChildViewById(rootView, id);
      if (allPage == null) {
        break missingId;
      }

      id = R.id.bgSearch;
      View bgSearch = ViewBindings.findChildViewById(rootView, id);
      if (bgSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ActivityBaoliaoSearchResultBinding((ConstraintLayout) rootView, allPage, bgSearch,
          etSearch, ivClear, ivSearch, recyclerView, refreshLayout, toolbar, tvSearch);
    }
    // Turns the numeric id into its full resource name, so the exception text says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
