/*
 * Binds the channel list layout by finding a YbContentPage, a RecyclerView and a YbRefreshLayout
 * under the root and keeping them in final fields. inflate builds the view tree from the layout
 * resource and always ends in bind, so inflating and binding an existing tree fail the same way
 * when a view is absent.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

public final class LayoutMaterialChannelListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final YbContentPage cont;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Looked up under the id smr, not refreshLayout, so renaming this field does not change which
   * view is found.
   */
  @NonNull
  public final YbRefreshLayout refreshLayout;

  public LayoutMaterialChannelListBinding(@NonNull RelativeLayout rootView,
      @NonNull YbContentPage cont, @NonNull RecyclerView recycler,
      @NonNull YbRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.cont = cont;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaterialChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaterialChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without adding it; the add happens below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_material_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaterialChannelListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cont;
      YbContentPage cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smr;
      YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutMaterialChannelListBinding((RelativeLayout) rootView, cont, recycler,
          refreshLayout);
    }
    // Reached only through a break, so id holds the first id not found: if cont exists but
    // recycler does not, the message names recycler and smr is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
