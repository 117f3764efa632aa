/*
 * Wraps the view tree of layout activity_products_share_search_result so callers get typed
 * references instead of calling findViewById themselves. Both inflate methods end in bind, and
 * bind ends in the constructor. bind looks up eight child views by id, in a fixed order, and only
 * builds an instance once every one of them is found. If a lookup fails it throws instead, and its
 * message names the first missing id. getRoot returns the layout's root ConstraintLayout, which
 * the caller passes to setContentView or adds to a parent.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is final and set once, so an instance is a fixed snapshot of one inflated tree;
 * inflating again yields a new, unrelated instance.
 */
public final class ActivityProductsShareSearchResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbContentPage allPage;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  /**
   * Stores the references exactly as given and does no null checks of its own; the non-null
   * guarantee comes from bind, which refuses to call this while any lookup returned null.
   */
  public ActivityProductsShareSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbContentPage allPage, @NonNull EditText etSearch, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerView, @NonNull YbRefreshLayout refreshLayout,
      @NonNull MagicIndicator tabLayout, @NonNull Toolbar toolbar, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.allPage = allPage;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsShareSearchResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the new tree has no parent and its root's layout
    // params are left for whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsShareSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here and done by hand below, so bind sees the inflated root
    // itself rather than the parent that LayoutInflater would return after attaching; a non-null
    // parent still lets the inflater build fitting layout params.
    View root = inflater.inflate(R.layout.activity_products_share_search_result, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must pass a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsShareSearchResultBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each lookup breaks out of this labelled block on null, which skips the return and falls
    // through to the throw below. Example: with both etSearch and toolbar absent, the loop stops
    // at etSearch, so the message names etSearch and toolbar is never looked up.
    missingId: {
      id = R.id.allPage;
      // findChildViewById searches rootView's descendants; the result is cast to the local's type,
      // so a view with this id but another class throws ClassCastException.
      YbContentPage allPage = ViewBindings.findChildViewById(rootView, id);
      if (allPage == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ActivityProductsShareSearchResultBinding((ConstraintLayout) rootView, allPage,
          etSearch, llSearch, recyclerView, refreshLayout, tabLayout, toolbar, tvSearch);
    }
    // getResourceName gives a name of the form package:id/etSearch, so the message shows the XML
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
