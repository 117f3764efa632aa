/*
 * Binds the fragment_create_share_type_list layout. inflate inflates it and calls bind, which
 * finds the recycler view, refresh layout and content page by id and passes them with the
 * ConstraintLayout root to the constructor. If any of the three is missing, bind throws a
 * NullPointerException naming the first missing id.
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

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

public final class FragmentCreateShareTypeListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final YbContentPage contentPage;

  /**
   * Parameter names follow the layout ids, not the fields: srl is stored as refreshLayout and
   * ybContentPage as contentPage.
   */
  public FragmentCreateShareTypeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull YbRefreshLayout srl,
      @NonNull YbContentPage ybContentPage) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = srl;
    this.contentPage = ybContentPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateShareTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateShareTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the addView
    // below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_create_share_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateShareTypeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The id srl is looked up for the refreshLayout field, so renaming the field does not change
      // which id is required.
      id = R.id.srl;
      YbRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.ybContentPage;
      YbContentPage ybContentPage = ViewBindings.findChildViewById(rootView, id);
      if (ybContentPage == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout's root is a
      // ConstraintLayout.
      return new FragmentCreateShareTypeListBinding((ConstraintLayout) rootView, recyclerView, srl,
          ybContentPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
