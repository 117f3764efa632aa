/*
 * Binds layout_common_list, a RelativeLayout holding a YbContentPage, a RecyclerView and a
 * YbRefreshLayout, to final fields. inflate builds the tree, and bind checks cont, recycler and
 * smr in that order. bind returns the binding only when all three are found; otherwise it throws
 * NullPointerException with the name of the first missing ID.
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

public final class LayoutCommonListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final YbContentPage cont;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final YbRefreshLayout smr;

  public LayoutCommonListBinding(@NonNull RelativeLayout rootView, @NonNull YbContentPage cont,
      @NonNull RecyclerView recycler, @NonNull YbRefreshLayout smr) {
    this.rootView = rootView;
    this.cont = cont;
    this.recycler = recycler;
    this.smr = smr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the RelativeLayout; with true, the inflater would return
    // the parent.
    View root = inflater.inflate(R.layout.layout_common_list, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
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
      YbRefreshLayout smr = ViewBindings.findChildViewById(rootView, id);
      if (smr == null) {
        break missingId;
      }

      // The cast matches the field type; a root of another class throws ClassCastException.
      return new LayoutCommonListBinding((RelativeLayout) rootView, cont, recycler, smr);
    }
    // Reached only after a break, with id holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
