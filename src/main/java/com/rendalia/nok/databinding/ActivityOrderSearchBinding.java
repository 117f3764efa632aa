/*
 * Binds the order search screen's layout to typed view fields. inflate loads the layout resource
 * and hands its root to bind. bind looks up all sixteen required child views by id and passes
 * them, with the root, to the constructor. Every field is final, so each one is fixed at
 * construction and points at one view in the inflated tree. If any child is missing, bind throws
 * before an instance exists, so a binding returned by bind holds no null field.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public final class ActivityOrderSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbContentPage allPage;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final ConstraintLayout ctlHeader;

  /**
   * Holds the view whose id is etSearch; the field name differs from the id, so look for etSearch
   * when editing the layout.
   */
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rg;

  /**
   * Holds the view whose id is srl.
   */
  @NonNull
  public final YbRefreshLayout refreshLayout;

  /**
   * Holds the view whose id is tabLayout, even though its type is MagicIndicator.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadioButton tvOrderType1;

  @NonNull
  public final RadioButton tvOrderType2;

  @NonNull
  public final RadioButton tvOrderType3;

  @NonNull
  public final RadioButton tvOrderType4;

  @NonNull
  public final TextView tvSearch;

  public ActivityOrderSearchBinding(@NonNull ConstraintLayout rootView, @NonNull YbContentPage allPage,
      @NonNull YbContentPage contentPage, @NonNull ConstraintLayout ctlHeader,
      @NonNull EditText etSearch, @NonNull ImageView ivArrow, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerView, @NonNull RadioGroup rg, @NonNull YbRefreshLayout srl,
      @NonNull MagicIndicator tabLayout, @NonNull Toolbar toolbar, @NonNull RadioButton tvOrderType1,
      @NonNull RadioButton tvOrderType2, @NonNull RadioButton tvOrderType3,
      @NonNull RadioButton tvOrderType4, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.allPage = allPage;
    this.contentPage = contentPage;
    this.ctlHeader = ctlHeader;
    this.searchEdit = etSearch;
    this.ivArrow = ivArrow;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.rg = rg;
    this.refreshLayout = srl;
    this.magicIndicator = tabLayout;
    this.toolbar = toolbar;
    this.tvOrderType1 = tvOrderType1;
    this.tvOrderType2 = tvOrderType2;
    this.tvOrderType3 = tvOrderType3;
    this.tvOrderType4 = tvOrderType4;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters declared on the XML root are not applied, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the inflater returns the new root rather than parent;
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_order_search, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block to the exception below; reaching the return means
    // all sixteen views were found.
    missingId: {
      id = R.id.allPage;
      // A null result means no descendant has this id; a view with this id but another type fails
      // with ClassCastException at this assignment instead.
      YbContentPage allPage = ViewBindings.findChildViewById(rootView, id);
      if (allPage == null) {
        break missingId;
      }

      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.ctlHeader;
      ConstraintLayout ctlHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // Checks run in this order, so if both etSearch and srl are absent, only etSearch is
      // reported, and srl shows up on the next bind.
      id = R.id.srl;
      YbRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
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

      id = R.id.tv_order_type1;
      RadioButton tvOrderType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType1 == null) {
        break missingId;
      }

      id = R.id.tv_order_type2;
      RadioButton tvOrderType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType2 == null) {
        break missingId;
      }

      id = R.id.tv_order_type3;
      RadioButton tvOrderType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType3 == null) {
        break missingId;
      }

      id = R.id.tv_order_type4;
      RadioButton tvOrderType4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType4 == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityOrderSearchBinding((ConstraintLayout) rootView, allPage, contentPage,
          ctlHeader, etSearch, ivArrow, llSearch, recyclerView, rg, srl, tabLayout, toolbar,
          tvOrderType1, tvOrderType2, tvOrderType3, tvOrderType4, tvSearch);
    }
    // getResourceName returns the full package:type/entry form, so for a missing tvSearch the
    // message ends in ":id/tvSearch" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need not catch it; it means the layout lacks a
    // view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
