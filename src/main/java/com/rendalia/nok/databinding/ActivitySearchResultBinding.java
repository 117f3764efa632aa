/*
 * Binds the views of the activity_search_result layout to typed, final fields. The inflate
 * overloads build the tree and pass it to bind. bind looks up thirteen required children by id in
 * a fixed order and passes them, with the root cast to ConstraintLayout, to the constructor. If
 * any child is missing, bind throws a NullPointerException naming the first missing id instead of
 * returning a partial binding.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbButton;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("all")
public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Keeps its id name clAI, while the search binding stores the same id as aiLayout.
   */
  @NonNull
  public final ConstraintLayout clAI;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final YbContentPage contentPage;

  /**
   * Bound from id etSearch; bind asks for a TextView, so an EditText in the layout would be
   * accepted too, because EditText extends TextView.
   */
  @NonNull
  public final TextView searchText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerFilterFirst;

  @NonNull
  public final RecyclerView recyclerFilterSecond;

  @NonNull
  public final RecyclerView resultRecycler;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final YbButton searchButton;

  /**
   * Parameter names follow layout ids: cont becomes contentPage, smr refreshLayout, clContent
   * contentLayout, etSearch searchText and tvSearch searchButton. Arguments are stored unchecked,
   * and only bind proves them non-null.
   */
  public ActivitySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAI, @NonNull ConstraintLayout clContent,
      @NonNull YbContentPage cont, @NonNull TextView etSearch, @NonNull ImageView ivBack,
      @NonNull LinearLayout llHeader, @NonNull RecyclerView recyclerFilterFirst,
      @NonNull RecyclerView recyclerFilterSecond, @NonNull RecyclerView recyclerView,
      @NonNull YbRefreshLayout smr, @NonNull MagicIndicator tabIndicator,
      @NonNull ConstraintLayout toolbar, @NonNull YbButton tvSearch) {
    this.rootView = rootView;
    this.clAI = clAI;
    this.contentLayout = clContent;
    this.contentPage = cont;
    this.searchText = etSearch;
    this.backIcon = ivBack;
    this.headerLayout = llHeader;
    // The two filter RecyclerViews share a type with recyclerView, so their order here and in bind
    // must match, or fields end up bound to each other's views.
    this.recyclerFilterFirst = recyclerFilterFirst;
    this.recyclerFilterSecond = recyclerFilterSecond;
    this.resultRecycler = recyclerView;
    this.refreshLayout = smr;
    this.tabIndicator = tabIndicator;
    this.toolbar = toolbar;
    this.searchButton = tvSearch;
  }

  /**
   * Returns the root stored at construction, the view that bind cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies LayoutParams; attaching is done below so that
    // the layout's own root is what gets bound.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Reaching the code after this block means a lookup failed; id then holds the first missing
    // id, since later ids are never checked.
    missingId: {
      id = R.id.clAI;
      ConstraintLayout clAI = ViewBindings.findChildViewById(rootView, id);
      if (clAI == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // In this layout the content page's id is cont, and the field is contentPage, as it is in
      // the search binding.
      id = R.id.cont;
      YbContentPage cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.recyclerFilterFirst;
      RecyclerView recyclerFilterFirst = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilterFirst == null) {
        break missingId;
      }

      id = R.id.recyclerFilterSecond;
      RecyclerView recyclerFilterSecond = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilterSecond == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout's id is smr; it is stored as refreshLayout.
      id = R.id.smr;
      YbRefreshLayout smr = ViewBindings.findChildViewById(rootView, id);
      if (smr == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      YbButton tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout; the
      // arguments match the constructor's order one for one.
      return new ActivitySearchResultBinding((ConstraintLayout) rootView, clAI, clContent, cont,
          etSearch, ivBack, llHeader, recyclerFilterFirst, recyclerFilterSecond, recyclerView, smr,
          tabIndicator, toolbar, tvSearch);
    }
    // The id becomes a package:type/entry name, so a missing smr gives a message ending in id/smr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
