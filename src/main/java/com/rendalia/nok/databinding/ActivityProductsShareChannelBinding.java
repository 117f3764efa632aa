/*
 * Binds the activity_products_share_channel layout, exposing recyclerview, refreshLayout, toolbar,
 * tvTitle, tvWen, ybContentPage and ybRefreshHeader as final non-null fields next to the
 * ConstraintLayout root. Both inflate overloads create the tree and pass its root to bind. bind
 * checks the seven child ids in a fixed order and calls the constructor only when every one is
 * found; otherwise it throws, naming the first missing id.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.rendalia.common.view.YbRefreshHeader;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

public final class ActivityProductsShareChannelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvWen;

  @NonNull
  public final YbContentPage ybContentPage;

  @NonNull
  public final YbRefreshHeader ybRefreshHeader;

  /**
   * Stores references without checking them; bind is the path that guarantees none is null.
   */
  public ActivityProductsShareChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull YbRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull ImageView tvWen,
      @NonNull YbContentPage ybContentPage, @NonNull YbRefreshHeader ybRefreshHeader) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvWen = tvWen;
    this.ybContentPage = ybContentPage;
    this.ybRefreshHeader = ybRefreshHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsShareChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsShareChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    // Attachment, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_products_share_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsShareChannelBinding bind(@NonNull View rootView) {
    // The last id assigned before a break names the missing view. If tvTitle is absent, the checks
    // stop there, and tvWen and the later ids are never looked up.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWen;
      ImageView tvWen = ViewBindings.findChildViewById(rootView, id);
      if (tvWen == null) {
        break missingId;
      }

      id = R.id.ybContentPage;
      YbContentPage ybContentPage = ViewBindings.findChildViewById(rootView, id);
      if (ybContentPage == null) {
        break missingId;
      }

      id = R.id.ybRefreshHeader;
      YbRefreshHeader ybRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (ybRefreshHeader == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new ActivityProductsShareChannelBinding((ConstraintLayout) rootView, recyclerview,
          refreshLayout, toolbar, tvTitle, tvWen, ybContentPage, ybRefreshHeader);
    }
    // Converts the id to its resource name for the exception message, so nothing partial is ever
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
