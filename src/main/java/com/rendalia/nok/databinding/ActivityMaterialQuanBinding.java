/*
 * Gives typed access to the views of the activity_material_quan layout. Either inflate overload
 * builds the tree and passes its root to bind. bind looks up eight required descendants by id in a
 * fixed order and throws at the first one that is absent, naming its resource. Only when all eight
 * are found does bind call the constructor, and getRoot then returns the same root view that bind
 * received.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityMaterialQuanBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; a layout whose root is another type
   * fails at that cast with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHelp;

  @NonNull
  public final RecyclerView quanList;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final ImageView tvWen;

  @NonNull
  public final YbContentPage ybContentPage;

  @NonNull
  public final YbRefreshHeader ybRefreshHeader;

  /**
   * Stores the views without checking them; bind only calls this after every lookup has returned
   * non-null.
   */
  public ActivityMaterialQuanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHelp, @NonNull RecyclerView quanList,
      @NonNull YbRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvBottom, @NonNull ImageView tvWen,
      @NonNull YbContentPage ybContentPage, @NonNull YbRefreshHeader ybRefreshHeader) {
    this.rootView = rootView;
    this.flHelp = flHelp;
    this.quanList = quanList;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvBottom = tvBottom;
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
  public static ActivityMaterialQuanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from parent
    // while the add happens below; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_material_quan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialQuanBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the view that was
    // missing. For example, if flHelp, quanList and refreshLayout are found but toolbar is not,
    // control skips the remaining lookups and the return, and the throw below reports
    // R.id.toolbar.
    missingId: {
      id = R.id.flHelp;
      FrameLayout flHelp = ViewBindings.findChildViewById(rootView, id);
      if (flHelp == null) {
        break missingId;
      }

      id = R.id.quanList;
      RecyclerView quanList = ViewBindings.findChildViewById(rootView, id);
      if (quanList == null) {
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

      id = R.id.tvBottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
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

      return new ActivityMaterialQuanBinding((ConstraintLayout) rootView, flHelp, quanList,
          refreshLayout, toolbar, tvBottom, tvWen, ybContentPage, ybRefreshHeader);
    }
    // getResourceName yields the package:id/name form, so the message ends with the full name of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
