/*
 * Binds the activity_order_getback layout to typed references: its root ConstraintLayout and ten
 * required children. These include a search input block, a scroll view, a MagicIndicator tab
 * strip, a toolbar, three text views and a YbContentPage. inflate creates the tree and passes it
 * to bind. bind checks each child by id in order and builds the binding only after every lookup
 * succeeds, so its fields are never null when obtained that way.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.nok.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityOrderGetbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout ctlInput;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBom;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWen;

  @NonNull
  public final YbContentPage ybContentPage;

  /**
   * Assigns each view as given without validation; the non-null guarantee rests on bind.
   */
  public ActivityOrderGetbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlInput, @NonNull EditText etSearch, @NonNull ImageView ivBom,
      @NonNull NestedScrollView nestedScrollView, @NonNull MagicIndicator tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvSearch, @NonNull TextView tvTime,
      @NonNull TextView tvWen, @NonNull YbContentPage ybContentPage) {
    this.root = rootView;
    this.ctlInput = ctlInput;
    this.etSearch = etSearch;
    this.ivBom = ivBom;
    this.nestedScrollView = nestedScrollView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.tvTime = tvTime;
    this.tvWen = tvWen;
    this.ybContentPage = ybContentPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOrderGetbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderGetbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root even though
    // attachment is left to the explicit addView call.
    View root = inflater.inflate(R.layout.activity_order_getback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderGetbackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ctlInput;
      ConstraintLayout ctlInput = ViewBindings.findChildViewById(rootView, id);
      if (ctlInput == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The layout ids iv_bom, tv_search and tv_time are written with underscores and are stored
      // in the camelCase fields ivBom, tvSearch and tvTime.
      id = R.id.iv_bom;
      ImageView ivBom = ViewBindings.findChildViewById(rootView, id);
      if (ivBom == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      // tvSearch is found under tv_search while etSearch uses the id etSearch, so renaming either
      // id in the layout means changing the matching R.id reference here.
      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWen;
      TextView tvWen = ViewBindings.findChildViewById(rootView, id);
      if (tvWen == null) {
        break missingId;
      }

      id = R.id.ybContentPage;
      YbContentPage ybContentPage = ViewBindings.findChildViewById(rootView, id);
      if (ybContentPage == null) {
        break missingId;
      }

      // Only reached when all ten children were found; the cast requires the layout's root element
      // to be a ConstraintLayout.
      return new ActivityOrderGetbackBinding((ConstraintLayout) rootView, ctlInput, etSearch, ivBom,
          nestedScrollView, tabLayout, toolbar, tvSearch, tvTime, tvWen, ybContentPage);
    }
    // id names the first child that was not found, so a layout missing both ctlInput and tvWen
    // reports ctlInput, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
