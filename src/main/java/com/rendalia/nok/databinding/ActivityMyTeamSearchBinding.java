/*
 * Gives typed references to the views of the activity_my_team_search layout, built the same way as
 * the team screen binding. inflate creates the tree, bind looks up each required view by id in
 * order and throws on the first absent one, and the constructor stores the results. Its etSearch
 * is an EditText, so the entered text can be read and changed through that field.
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

public final class ActivityMyTeamSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbContentPage content;

  /**
   * Bound as EditText, so a layout view that is only a TextView fails the cast in bind.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Filled from the view with id recyclerContent, not from an id named recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvKeFu;

  @NonNull
  public final TextView tvSearch;

  /**
   * The parameter order must match the call in bind; nothing here checks for null.
   */
  public ActivityMyTeamSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbContentPage content, @NonNull EditText etSearch, @NonNull ImageView ivHeader,
      @NonNull RecyclerView recyclerContent, @NonNull YbRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvKeFu, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.content = content;
    this.etSearch = etSearch;
    this.ivHeader = ivHeader;
    this.recyclerView = recyclerContent;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvKeFu = tvKeFu;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that the root gets its layout parameters from the XML; attaching is
    // left to the step below.
    View root = inflater.inflate(R.layout.activity_my_team_search, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root that is a ConstraintLayout and contains all eight ids looked up below.
   */
  @NonNull
  public static ActivityMyTeamSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      YbContentPage content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // The local variable is named after the id; the constructor stores this view in
      // recyclerView.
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvKeFu;
      TextView tvKeFu = ViewBindings.findChildViewById(rootView, id);
      if (tvKeFu == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // lookup has succeeded.
      return new ActivityMyTeamSearchBinding((ConstraintLayout) rootView, content, etSearch,
          ivHeader, recyclerContent, refreshLayout, toolbar, tvKeFu, tvSearch);
    }
    // Reached only after a break. Names the first missing view in lookup order, for example
    // "Missing required view with ID: com.rendalia.nok:id/content".
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the lookup that failed, because each step sets it before searching.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
