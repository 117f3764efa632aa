/*
 * Wraps the activity_products_share layout as typed, non-null view references, so callers reach
 * its toolbar, three RecyclerViews, refresh views, content page and other children without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up every required child by id and calls the constructor only once all are found, so an
 * instance produced that way never holds a null field. All fields are final and set once, so a
 * binding stays tied to the one tree it was built from.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshHeader;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

/**
 * Implementing ViewBinding lets generic code ask for getRoot without knowing this concrete layout.
 */
public final class ActivityProductsShareBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to ConstraintLayout, so a layout
   * with another root type fails there with ClassCastException and never reaches this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMineEmpty;

  @NonNull
  public final RecyclerView mineList;

  /**
   * A ConstraintLayout Group: a visibility change on it applies to every view the layout lists in
   * the group, so those views can be shown or hidden as one.
   */
  @NonNull
  public final Group officialGroup;

  @NonNull
  public final RecyclerView officialList;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rtlBottom;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Same Group mechanism as officialGroup, acting on the views the layout lists under talentGroup.
   */
  @NonNull
  public final Group talentGroup;

  @NonNull
  public final RecyclerView talentList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMineEmpty;

  @NonNull
  public final TextView tvMineList;

  @NonNull
  public final TextView tvOfficialList;

  @NonNull
  public final TextView tvOfficialListMore;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTalentList;

  @NonNull
  public final TextView tvTalentListMore;

  @NonNull
  public final ImageView tvWen;

  @NonNull
  public final View vMine;

  @NonNull
  public final View vOfficial;

  @NonNull
  public final View vTalent;

  /**
   * Holds the ViewStub itself, whose content is inflated only when the caller calls inflate() or
   * makes it visible. The stub then replaces itself in the tree, and this field still points at
   * the removed stub.
   */
  @NonNull
  public final ViewStub vsGuide;

  @NonNull
  public final YbContentPage ybContentPage;

  @NonNull
  public final YbRefreshHeader ybRefreshHeader;

  /**
   * Stores the views exactly as passed, with no lookup or null check of its own. Code that calls
   * it directly instead of bind must supply every view itself.
   */
  public ActivityProductsShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMineEmpty, @NonNull RecyclerView mineList,
      @NonNull Group officialGroup, @NonNull RecyclerView officialList,
      @NonNull YbRefreshLayout refreshLayout, @NonNull RelativeLayout rtlBottom,
      @NonNull NestedScrollView scrollView, @NonNull Group talentGroup,
      @NonNull RecyclerView talentList, @NonNull Toolbar toolbar, @NonNull TextView tvMineEmpty,
      @NonNull TextView tvMineList, @NonNull TextView tvOfficialList,
      @NonNull TextView tvOfficialListMore, @NonNull TextView tvSearch,
      @NonNull TextView tvTalentList, @NonNull TextView tvTalentListMore, @NonNull ImageView tvWen,
      @NonNull View vMine, @NonNull View vOfficial, @NonNull View vTalent,
      @NonNull ViewStub vsGuide, @NonNull YbContentPage ybContentPage,
      @NonNull YbRefreshHeader ybRefreshHeader) {
    this.rootView = rootView;
    this.ivMineEmpty = ivMineEmpty;
    this.mineList = mineList;
    this.officialGroup = officialGroup;
    this.officialList = officialList;
    this.refreshLayout = refreshLayout;
    this.rtlBottom = rtlBottom;
    this.scrollView = scrollView;
    this.talentGroup = talentGroup;
    this.talentList = talentList;
    this.toolbar = toolbar;
    this.tvMineEmpty = tvMineEmpty;
    this.tvMineList = tvMineList;
    this.tvOfficialList = tvOfficialList;
    this.tvOfficialListMore = tvOfficialListMore;
    this.tvSearch = tvSearch;
    this.tvTalentList = tvTalentList;
    this.tvTalentListMore = tvTalentListMore;
    this.tvWen = tvWen;
    this.vMine = vMine;
    this.vOfficial = vOfficial;
    this.vTalent = vTalent;
    this.vsGuide = vsGuide;
    this.ybContentPage = ybContentPage;
    this.ybRefreshHeader = ybRefreshHeader;
  }

  /**
   * Returns the same rootView the constructor received; this is the view to hand to setContentView
   * or to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form: with a null parent the inflater takes no layout params from any container, and
   * the tree is added nowhere.
   */
  @NonNull
  public static ActivityProductsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because true would make inflate return parent
    // instead of the new layout root, and bind needs that root. Passing parent still lets the
    // inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_products_share, parent, false);
    // Attaching is done by hand after inflation, and this path needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView for each required id in a fixed order, and builds the binding only
   * if every lookup succeeds.
   */
  @NonNull
  public static ActivityProductsShareBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id of the first view
    // that came back null.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and landing
    // on the error path below.
    missingId: {
      // Order matters only for reporting. If ivMineEmpty and toolbar were both absent, the message
      // names ivMineEmpty because it is checked first.
      id = R.id.ivMineEmpty;
      ImageView ivMineEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivMineEmpty == null) {
        break missingId;
      }

      id = R.id.mineList;
      RecyclerView mineList = ViewBindings.findChildViewById(rootView, id);
      if (mineList == null) {
        break missingId;
      }

      id = R.id.officialGroup;
      Group officialGroup = ViewBindings.findChildViewById(rootView, id);
      if (officialGroup == null) {
        break missingId;
      }

      id = R.id.officialList;
      RecyclerView officialList = ViewBindings.findChildViewById(rootView, id);
      if (officialList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rtlBottom;
      RelativeLayout rtlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rtlBottom == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.talentGroup;
      Group talentGroup = ViewBindings.findChildViewById(rootView, id);
      if (talentGroup == null) {
        break missingId;
      }

      id = R.id.talentList;
      RecyclerView talentList = ViewBindings.findChildViewById(rootView, id);
      if (talentList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMineEmpty;
      TextView tvMineEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMineEmpty == null) {
        break missingId;
      }

      id = R.id.tvMineList;
      TextView tvMineList = ViewBindings.findChildViewById(rootView, id);
      if (tvMineList == null) {
        break missingId;
      }

      id = R.id.tvOfficialList;
      TextView tvOfficialList = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialList == null) {
        break missingId;
      }

      id = R.id.tvOfficialListMore;
      TextView tvOfficialListMore = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialListMore == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTalentList;
      TextView tvTalentList = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentList == null) {
        break missingId;
      }

      id = R.id.tvTalentListMore;
      TextView tvTalentListMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentListMore == null) {
        break missingId;
      }

      id = R.id.tvWen;
      ImageView tvWen = ViewBindings.findChildViewById(rootView, id);
      if (tvWen == null) {
        break missingId;
      }

      id = R.id.vMine;
      View vMine = ViewBindings.findChildViewById(rootView, id);
      if (vMine == null) {
        break missingId;
      }

      id = R.id.vOfficial;
      View vOfficial = ViewBindings.findChildViewById(rootView, id);
      if (vOfficial == null) {
        break missingId;
      }

      id = R.id.vTalent;
      View vTalent = ViewBindings.findChildViewById(rootView, id);
      if (vTalent == null) {
        break missingId;
      }

      // A ViewStub leaves the tree once inflated. Unless another view now carries this id, bind on
      // a root whose stub was already inflated stops here with the missing-id exception.
      id = R.id.vsGuide;
      ViewStub vsGuide = ViewBindings.findChildViewById(rootView, id);
      if (vsGuide == null) {
        break missingId;
      }

      id = R.id.ybContentPage;
      YbContentPage ybContentPage = ViewBindings.findChildViewById(rootView, id);
      if (ybContentPage == null) {
        break missingId;
      }

      id = R.id.ybRefreshHeader;
      YbRefreshHeader ybRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (ybRefreshHeader == null) {
        break missingId;
      }

      // Reached only when all 24 child lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityProductsShareBinding((ConstraintLayout) rootView, ivMineEmpty, mineList,
          officialGroup, officialList, refreshLayout, rtlBottom, scrollView, talentGroup,
          talentList, toolbar, tvMineEmpty, tvMineList, tvOfficialList, tvOfficialListMore,
          tvSearch, tvTalentList, tvTalentListMore, tvWen, vMine, vOfficial, vTalent, vsGuide,
          ybContentPage, ybRefreshHeader);
    }
    // Resolves the numeric id of the missing view to its resource name, in the package:type/entry
    // form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a binding is either complete or never created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
