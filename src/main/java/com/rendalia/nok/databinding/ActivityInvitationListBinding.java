/*
 * Binds the activity_invitation_list layout, which holds a tab layout, a header image, a list
 * inside a refresh layout, a content page and a toolbar. bind resolves the six ids in order and
 * stops with an exception at the first one that is missing. The inflate overloads inflate the
 * layout, optionally add it to a parent, and then go through the same bind path.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class ActivityInvitationListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbContentPage contentPage;

  /**
   * Filled from the view whose id is ctl, not tabLayout.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  public ActivityInvitationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbContentPage contentPage, @NonNull CommonTabLayout ctl, @NonNull ImageView ivHeader,
      @NonNull RecyclerView recyclerContent, @NonNull YbRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentPage = contentPage;
    this.tabLayout = ctl;
    this.ivHeader = ivHeader;
    this.recyclerContent = recyclerContent;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only through addView below, and only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_invitation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationListBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that a failure can be reported by the id that was actually
    // searched for.
    int id;
    // A null from any lookup jumps past the return to the throw. The first missing view in this
    // order is the one reported, even if later ones are also missing.
    missingId: {
      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.ctl;
      CommonTabLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityInvitationListBinding((ConstraintLayout) rootView, contentPage, ctl,
          ivHeader, recyclerContent, refreshLayout, toolbar);
    }
    // Maps the failing id to its resource name so the message names the view, for example the ctl
    // id when the tab layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
