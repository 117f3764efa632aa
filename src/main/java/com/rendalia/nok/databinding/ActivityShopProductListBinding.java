/*
 * Gives typed access to the activity_shop_product_list layout: a Toolbar, a YbContentPage, a
 * YbRefreshLayout and a RecyclerView under a ConstraintLayout root. inflate creates the view tree
 * and passes it to bind. bind resolves the four ids one after another and builds the binding only
 * when all four are present. The fields are final, so the same view references last for the whole
 * life of the binding.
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
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

/**
 * Views of the activity_shop_product_list layout; bind fills every field or throws, so none is null.
 */
public final class ActivityShopProductListBinding implements ViewBinding {
  /**
   * The layout's root as given to bind; getRoot returns it.
   */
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

  public ActivityShopProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar, @NonNull YbContentPage contentPage,
      @NonNull YbRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.contentPage = contentPage;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's own layout params are not produced from a container;
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so the root can be added by hand below; a null parent
    // with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_shop_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopProductListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found; with contentPage missing, toolbar passes, the break comes at contentPage, and the
    // message names contentPage.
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

      // The root must be a ConstraintLayout, or the cast throws ClassCastException instead of the
      // missing-view exception.
      return new ActivityShopProductListBinding((ConstraintLayout) rootView, toolbar, contentPage,
          refreshLayout, recyclerView);
    }
    // The message is built from the resource name, not the int id, so it can be read without
    // looking up R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
