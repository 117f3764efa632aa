/*
 * Binds the fragment_profit_child_two layout, a list inside a refresh layout with a content page,
 * to a holder with three required child views. inflate creates the hierarchy and bind checks each
 * id in order, throwing on the first missing one.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbNestedContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

public final class FragmentProfitChildTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final YbRefreshLayout srl;

  /**
   * Typed as YbNestedContentPage, so the layout's view with this id must be that type.
   */
  @NonNull
  public final YbNestedContentPage ybContentPage;

  public FragmentProfitChildTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull YbRefreshLayout srl,
      @NonNull YbNestedContentPage ybContentPage) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.srl = srl;
    this.ybContentPage = ybContentPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfitChildTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfitChildTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only attachToParent decides attachment; parent merely supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_profit_child_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rvContent, srl, then ybContentPage. If srl and ybContentPage are both absent, only srl
   * is named.
   */
  @NonNull
  public static FragmentProfitChildTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl;
      YbRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.ybContentPage;
      YbNestedContentPage ybContentPage = ViewBindings.findChildViewById(rootView, id);
      if (ybContentPage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentProfitChildTwoBinding((ConstraintLayout) rootView, rvContent, srl,
          ybContentPage);
    }
    // Resolves the failing id to its resource name for the message, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
