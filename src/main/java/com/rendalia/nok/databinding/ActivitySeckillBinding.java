/*
 * Binds a layout holding a toolbar, two RecyclerViews (tab and recyclerView), a ConstraintLayout
 * Group, a CountDownTimer view, a YbContentPage and a YbRefreshLayout, all under a
 * ConstraintLayout root. Either inflate call builds the tree and passes its root to bind. bind
 * finds each child by ID in field order and constructs the binding only when all seven are
 * present. Otherwise it throws with the name of the first ID it could not find.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.rendalia.common.view.timer.CountDownTimer;
import com.rendalia.nok.R;

/**
 * Views of the activity_seckill layout; bind fills every field or throws, so none is null.
 */
public final class ActivitySeckillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView tab;

  @NonNull
  public final Group group;

  @NonNull
  public final CountDownTimer tvCountDown;

  @NonNull
  public final YbContentPage content;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the eight references without checking them. Only a binding built through bind is known
   * to hold every view.
   */
  public ActivitySeckillBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull RecyclerView tab, @NonNull Group group, @NonNull CountDownTimer tvCountDown,
      @NonNull YbContentPage content, @NonNull YbRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tab = tab;
    this.group = group;
    this.tvCountDown = tvCountDown;
    this.content = content;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeckillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the layout's own root, which bind needs,
    // rather than the parent. The parent is still used to give the root its layout params.
    View root = inflater.inflate(R.layout.activity_seckill, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeckillBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out leaves id naming the missing view.
    // The success path returns inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tab;
      RecyclerView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      // The declared type decides the cast inside the generic lookup. A view with ID tvCountDown
      // that is not this CountDownTimer class throws ClassCastException rather than reaching the
      // null check.
      CountDownTimer tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.content;
      YbContentPage content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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
      // ClassCastException even after all seven lookups succeed.
      return new ActivitySeckillBinding((ConstraintLayout) rootView, toolbar, tab, group,
          tvCountDown, content, refreshLayout, recyclerView);
    }
    // The name is in package:type/entry form. With refreshLayout absent but toolbar through
    // content present, the message ends with package:id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
