/*
 * Binds R.layout.activity_video_generation_list, a toolbar over a content page, refresh layout and
 * list. inflate builds the tree and hands its root to bind. bind resolves four ids in order and
 * throws, naming the first missing one.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ActivityVideoGenerationListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.content, not from an id named contentPage.
   */
  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores already-resolved views; the YbContentPage parameter is named content after its id.
   */
  public ActivityVideoGenerationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbContentPage content, @NonNull RecyclerView recyclerView,
      @NonNull YbRefreshLayout refreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentPage = content;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoGenerationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoGenerationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_video_generation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoGenerationListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one is reported below.
    int id;
    // Ids are checked as content, recyclerView, refreshLayout, toolbar. If recyclerView is absent,
    // for example, id holds R.id.recyclerView at the throw and the later two are never looked up.
    missingId: {
      id = R.id.content;
      YbContentPage content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      // Reached only when all four views were found; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityVideoGenerationListBinding((ConstraintLayout) rootView, content,
          recyclerView, refreshLayout, toolbar);
    }
    // Runs only after a break and gives the failed id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
