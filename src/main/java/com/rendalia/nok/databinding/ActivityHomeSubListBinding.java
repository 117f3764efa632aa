/*
 * Exposes a root and nine views from one inflated layout as typed final fields. The views include
 * three CheckedTextViews, a CheckBox, and a refresh layout around a RecyclerView. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each id in constructor
 * order and throws naming the first view that is absent. Nothing changes after construction.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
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

/**
 * Views of the activity_home_sub_list layout; bind fills every field or throws, so none is null.
 */
public final class ActivityHomeSubListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * First of three CheckedTextViews, together with tvPrice and tvSale, each carrying its own
   * checked state.
   */
  @NonNull
  public final CheckedTextView tvZonghe;

  @NonNull
  public final CheckedTextView tvPrice;

  @NonNull
  public final CheckedTextView tvSale;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerContent;

  /**
   * A CheckBox, checked last in bind, so it is reported only when every earlier view is present.
   */
  @NonNull
  public final CheckBox cbPailie;

  /**
   * tvZonghe, tvPrice and tvSale share one type, so swapping them in bind's call would compile but
   * bind the wrong views. The parameter order and that call must stay matched. Nothing is
   * null-checked here.
   */
  public ActivityHomeSubListBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull CheckedTextView tvZonghe,
      @NonNull CheckedTextView tvPrice, @NonNull CheckedTextView tvSale,
      @NonNull YbContentPage contentPage, @NonNull YbRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerContent, @NonNull CheckBox cbPailie) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvZonghe = tvZonghe;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
    this.contentPage = contentPage;
    this.refreshLayout = refreshLayout;
    this.recyclerContent = recyclerContent;
    this.cbPailie = cbPailie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The literal false leaves attaching to the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_sub_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSubListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so leaving the block early keeps the id that failed.
    // For example, with tvPrice and cbPailie both missing, only tvPrice is named, because checking
    // stops at the first null.
    missingId: {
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

      id = R.id.tvZonghe;
      CheckedTextView tvZonghe = ViewBindings.findChildViewById(rootView, id);
      if (tvZonghe == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CheckedTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSale;
      CheckedTextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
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

      id = R.id.recyclerContent;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.cbPailie;
      CheckBox cbPailie = ViewBindings.findChildViewById(rootView, id);
      if (cbPailie == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast requires the layout's root
      // to be a ConstraintLayout.
      return new ActivityHomeSubListBinding((ConstraintLayout) rootView, toolbar, tvTitle, tvZonghe,
          tvPrice, tvSale, contentPage, refreshLayout, recyclerContent, cbPailie);
    }
    // Builds the package:type/entry name of the held id, so the thrown message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
