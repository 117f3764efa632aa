/*
 * Binds the fragment_gold_detail layout, whose RelativeLayout root holds a content page, a
 * recycler view and a refresh layout. inflate inflates the layout and delegates to bind, which
 * finds the three children by id. It stops at the first one missing with a NullPointerException
 * naming it, and otherwise constructs the binding.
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

public final class FragmentGoldDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  /**
   * The parameters carry the layout ids cont, recycler and smr, but are stored as contentPage,
   * recyclerView and refreshLayout.
   */
  public FragmentGoldDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull YbContentPage cont, @NonNull RecyclerView recycler,
      @NonNull YbRefreshLayout smr) {
    this.rootView = rootView;
    this.contentPage = cont;
    this.recyclerView = recycler;
    this.refreshLayout = smr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent for layout params only; the addView below does
    // the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_gold_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is cont, recycler, smr; the first null among them decides which id the error
      // reports.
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentGoldDetailBinding((RelativeLayout) rootView, cont, recycler, smr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
