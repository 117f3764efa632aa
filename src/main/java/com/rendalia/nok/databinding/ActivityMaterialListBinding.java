/*
 * Gives typed access to the activity_material_list views: a toolbar, a YbContentPage, a
 * YbRefreshLayout, a RecyclerView, and the btnCreate and btnJoin buttons. Inflation goes through
 * bind, which checks the six ids in declaration order. It fails on the first absent id, so a
 * half-filled binding is never returned.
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
import com.rendalia.common.view.YbButton;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

/**
 * Views of the activity_material_list layout; bind fills every field or throws, so none is null.
 */
public final class ActivityMaterialListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YbButton btnCreate;

  @NonNull
  public final YbButton btnJoin;

  public ActivityMaterialListBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull YbContentPage contentPage, @NonNull YbRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull YbButton btnCreate, @NonNull YbButton btnJoin) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.contentPage = contentPage;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.btnCreate = btnCreate;
    this.btnJoin = btnJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so parent only supplies layout params.
    // inflate therefore returns the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_material_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is toolbar, contentPage, refreshLayout, recyclerView, btnCreate, btnJoin. If
    // both btnCreate and btnJoin are absent, only btnCreate is named, because the block is left at
    // the first null.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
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

      id = R.id.btnCreate;
      YbButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      YbButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the ConstraintLayout cast throws
      // ClassCastException for a root of any other type.
      return new ActivityMaterialListBinding((ConstraintLayout) rootView, toolbar, contentPage,
          refreshLayout, recyclerView, btnCreate, btnJoin);
    }
    // Reports the missing id by resource name; getResourceName itself throws
    // Resources.NotFoundException if rootView's Resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
