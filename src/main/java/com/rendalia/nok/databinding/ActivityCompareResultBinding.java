/*
 * Turns the compare-result screen layout into one object holding typed references to its root
 * ConstraintLayout and thirty-six named child views, so callers reach each view through a field
 * instead of looking it up by id. Callers start with either inflate overload, which builds the
 * tree from R.layout.activity_compare_result and hands its root to bind. bind can also be called
 * directly on a tree that is already inflated. bind finds every child by id, stops at the first
 * one absent, and passes the rest positionally to the constructor, whose argument order must match
 * that call. The fields are final, so one instance stays tied to one view tree.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.FanQuanView;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

/**
 * Implementing ViewBinding lets generic code obtain the root through getRoot without knowing this
 * concrete class.
 */
public final class ActivityCompareResultBinding implements ViewBinding {
/**
 * Root of the inflated tree; bind casts the view it receives to ConstraintLayout, so a layout
 * whose outermost element has another type fails with ClassCastException.
 */
@NonNull
public final ConstraintLayout root;

@NonNull
public final AppBarLayout appbar;

@NonNull
public final ConstraintLayout bgTab;

@NonNull
public final CheckBox cbSearch;

/**
 * Filled from the snake-case id cl_rank_list, as ivListIcon, ivListIconRight and tvListTitle are
 * from their own snake-case ids; renaming an id in the layout needs the matching change in bind.
 */
@NonNull
public final ConstraintLayout clRankList;

@NonNull
public final YbContentPage content;

@NonNull
public final CoordinatorLayout coordinatorLayout;

@NonNull
public final ConstraintLayout ctlGoods;

@NonNull
public final ConstraintLayout ctlHeader;

@NonNull
public final FanQuanView fqView;

/**
 * gpChannel, gpSearch and gpSort are ConstraintLayout Group helpers, which point at other views by
 * id rather than containing them; bind still requires each one to exist.
 */
@NonNull
public final Group gpChannel;

@NonNull
public final Group gpSearch;

@NonNull
public final Group gpSort;

@NonNull
public final ImageFilterView ivAvatar;

@NonNull
public final ImageView ivChannel;

@NonNull
public final ImageView ivHeader;

@NonNull
public final ImageView ivListIcon;

@NonNull
public final ImageView ivListIconRight;

@NonNull
public final ImageView ivShop;

@NonNull
public final ImageView ivSort;

@NonNull
public final ImageView ivType;

/**
 * Typed only as View, so any widget carrying the id place satisfies the lookup.
 */
@NonNull
public final View place;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final YbRefreshLayout refreshLayout;

@NonNull
public final CommonTabLayout tab;

@NonNull
public final Toolbar toolbar;

/**
 * Typed as CheckedTextView, like tvSort below, so the layout must use that class or a subclass for
 * this id; a plain TextView would fail the cast at the lookup.
 */
@NonNull
public final CheckedTextView tvChannel;

@NonNull
public final TextView tvGo;

@NonNull
public final TextView tvListTitle;

@NonNull
public final TextView tvMark;

@NonNull
public final TextView tvPrice;

@NonNull
public final TextView tvRemind;

@NonNull
public final TextView tvSale;

@NonNull
public final TextView tvSearch;

@NonNull
public final TextView tvShop;

@NonNull
public final CheckedTextView tvSort;

@NonNull
public final TextView tvTitle;

/**
 * Stores each reference as given and checks nothing itself; the non-null guarantee comes from
 * bind. Arguments are positional and many share a type, so swapping two TextView arguments here or
 * in bind still compiles but wires fields to the wrong views.
 */
public ActivityCompareResultBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar, @NonNull ConstraintLayout bgTab, @NonNull CheckBox cbSearch, @NonNull ConstraintLayout clRankList, @NonNull YbContentPage content, @NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout ctlGoods, @NonNull ConstraintLayout ctlHeader, @NonNull FanQuanView fqView, @NonNull Group gpChannel, @NonNull Group gpSearch, @NonNull Group gpSort, @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivChannel, @NonNull ImageView ivHeader, @NonNull ImageView ivListIcon, @NonNull ImageView ivListIconRight, @NonNull ImageView ivShop, @NonNull ImageView ivSort, @NonNull ImageView ivType, @NonNull View place, @NonNull RecyclerView recyclerView, @NonNull YbRefreshLayout refreshLayout, @NonNull CommonTabLayout tab, @NonNull Toolbar toolbar, @NonNull CheckedTextView tvChannel, @NonNull TextView tvGo, @NonNull TextView tvListTitle, @NonNull TextView tvMark, @NonNull TextView tvPrice, @NonNull TextView tvRemind, @NonNull TextView tvSale, @NonNull TextView tvSearch, @NonNull TextView tvShop, @NonNull CheckedTextView tvSort, @NonNull TextView tvTitle) {
  this.root = rootView;
  this.appbar = appbar;
  this.bgTab = bgTab;
  this.cbSearch = cbSearch;
  this.clRankList = clRankList;
  this.content = content;
  this.coordinatorLayout = coordinatorLayout;
  this.ctlGoods = ctlGoods;
  this.ctlHeader = ctlHeader;
  this.fqView = fqView;
  this.gpChannel = gpChannel;
  this.gpSearch = gpSearch;
  this.gpSort = gpSort;
  this.ivAvatar = ivAvatar;
  this.ivChannel = ivChannel;
  this.ivHeader = ivHeader;
  this.ivListIcon = ivListIcon;
  this.ivListIconRight = ivListIconRight;
  this.ivShop = ivShop;
  this.ivSort = ivSort;
  this.ivType = ivType;
  this.place = place;
  this.recyclerView = recyclerView;
  this.refreshLayout = refreshLayout;
  this.tab = tab;
  this.toolbar = toolbar;
  this.tvChannel = tvChannel;
  this.tvGo = tvGo;
  this.tvListTitle = tvListTitle;
  this.tvMark = tvMark;
  this.tvPrice = tvPrice;
  this.tvRemind = tvRemind;
  this.tvSale = tvSale;
  this.tvSearch = tvSearch;
  this.tvShop = tvShop;
  this.tvSort = tvSort;
  this.tvTitle = tvTitle;
}

/**
 * Returns the same ConstraintLayout passed in as rootView, typed narrowly so callers need no cast.
 */
@Override
@NonNull
public ConstraintLayout getRoot() {
  return root;
}

@NonNull
public static ActivityCompareResultBinding inflate(@NonNull LayoutInflater inflater) {
  // With a null parent, LayoutInflater has no container to build layout params from, so the root's
  // layout_ attributes are ignored.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityCompareResultBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // inflate is always called with attach set to false. The parent only supplies layout params, and
  // the call then returns the layout's own root rather than the parent, which is the view bind
  // must receive.
  View root = inflater.inflate(R.layout.activity_compare_result, parent, false);
  // Attaching by hand afterwards keeps that root as the returned view; passing true requires a
  // non-null parent because addView is called on it directly.
  if (attachToParent) {
    parent.addView(root);
  }
  // The fresh tree goes straight to bind, so a layout lacking any required id throws here and no
  // binding is returned.
  return bind(root);
}

/**
 * Works on any already-inflated view whose tree has these ids, not only one made by inflate.
 * findChildViewById searches beneath rootView, so the root itself never counts as one of the
 * children.
 */
@NonNull
public static ActivityCompareResultBinding bind(@NonNull View rootView) {
  // Each required child is looked up in turn; the first missing one is reported by its id.
  int id;
  // id is set before each lookup, so after a break out of this block it still holds the id that
  // was not found. Passing every check reaches the return inside the block and never the throw
  // below it.
  missingId: {
    id = R.id.appbar;
    // The result type is inferred from the variable, so a view that has this id but an
    // incompatible class fails with ClassCastException rather than being reported as missing.
    AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
    if (appbar == null) {
      break missingId;
    }

    id = R.id.bgTab;
    ConstraintLayout bgTab = ViewBindings.findChildViewById(rootView, id);
    if (bgTab == null) {
      break missingId;
    }

    id = R.id.cbSearch;
    CheckBox cbSearch = ViewBindings.findChildViewById(rootView, id);
    if (cbSearch == null) {
      break missingId;
    }

    id = R.id.cl_rank_list;
    ConstraintLayout clRankList = ViewBindings.findChildViewById(rootView, id);
    if (clRankList == null) {
      break missingId;
    }

    id = R.id.content;
    YbContentPage content = ViewBindings.findChildViewById(rootView, id);
    if (content == null) {
      break missingId;
    }

    id = R.id.coordinatorLayout;
    CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
    if (coordinatorLayout == null) {
      break missingId;
    }

    id = R.id.ctlGoods;
    ConstraintLayout ctlGoods = ViewBindings.findChildViewById(rootView, id);
    if (ctlGoods == null) {
      break missingId;
    }

    id = R.id.ctlHeader;
    ConstraintLayout ctlHeader = ViewBindings.findChildViewById(rootView, id);
    if (ctlHeader == null) {
      break missingId;
    }

    id = R.id.fqView;
    FanQuanView fqView = ViewBindings.findChildViewById(rootView, id);
    if (fqView == null) {
      break missingId;
    }

    id = R.id.gpChannel;
    Group gpChannel = ViewBindings.findChildViewById(rootView, id);
    if (gpChannel == null) {
      break missingId;
    }

    id = R.id.gpSearch;
    Group gpSearch = ViewBindings.findChildViewById(rootView, id);
    if (gpSearch == null) {
      break missingId;
    }

    id = R.id.gpSort;
    Group gpSort = ViewBindings.findChildViewById(rootView, id);
    if (gpSort == null) {
      break missingId;
    }

    id = R.id.ivAvatar;
    ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
    if (ivAvatar == null) {
      break missingId;
    }

    id = R.id.ivChannel;
    ImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
    if (ivChannel == null) {
      break missingId;
    }

    id = R.id.ivHeader;
    ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
    if (ivHeader == null) {
      break missingId;
    }

    id = R.id.iv_list_icon;
    ImageView ivListIcon = ViewBindings.findChildViewById(rootView, id);
    if (ivListIcon == null) {
      break missingId;
    }

    id = R.id.iv_list_icon_right;
    ImageView ivListIconRight = ViewBindings.findChildViewById(rootView, id);
    if (ivListIconRight == null) {
      break missingId;
    }

    id = R.id.ivShop;
    ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
    if (ivShop == null) {
      break missingId;
    }

    id = R.id.ivSort;
    ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
    if (ivSort == null) {
      break missingId;
    }

    id = R.id.ivType;
    ImageView ivType = ViewBindings.findChildViewById(rootView, id);
    if (ivType == null) {
      break missingId;
    }

    id = R.id.place;
    View place = ViewBindings.findChildViewById(rootView, id);
    if (place == null) {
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

    id = R.id.tab;
    CommonTabLayout tab = ViewBindings.findChildViewById(rootView, id);
    if (tab == null) {
      break missingId;
    }

    id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    id = R.id.tvChannel;
    CheckedTextView tvChannel = ViewBindings.findChildViewById(rootView, id);
    if (tvChannel == null) {
      break missingId;
    }

    id = R.id.tvGo;
    TextView tvGo = ViewBindings.findChildViewById(rootView, id);
    if (tvGo == null) {
      break missingId;
    }

    id = R.id.tv_list_title;
    TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvListTitle == null) {
      break missingId;
    }

    id = R.id.tvMark;
    TextView tvMark = ViewBindings.findChildViewById(rootView, id);
    if (tvMark == null) {
      break missingId;
    }

    id = R.id.tvPrice;
    TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
    if (tvPrice == null) {
      break missingId;
    }

    id = R.id.tvRemind;
    TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
    if (tvRemind == null) {
      break missingId;
    }

    id = R.id.tvSale;
    TextView tvSale = ViewBindings.findChildViewById(rootView, id);
    if (tvSale == null) {
      break missingId;
    }

    id = R.id.tvSearch;
    TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
    if (tvSearch == null) {
      break missingId;
    }

    id = R.id.tvShop;
    TextView tvShop = ViewBindings.findChildViewById(rootView, id);
    if (tvShop == null) {
      break missingId;
    }

    id = R.id.tvSort;
    CheckedTextView tvSort = ViewBindings.findChildViewById(rootView, id);
    if (tvSort == null) {
      break missingId;
    }

    id = R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    // Reached only when all thirty-six lookups returned a view; the cast of rootView happens here,
    // after the children are found.
    return new ActivityCompareResultBinding((ConstraintLayout) rootView, appbar, bgTab, cbSearch,
        clRankList, content, coordinatorLayout, ctlGoods, ctlHeader, fqView, gpChannel, gpSearch,
        gpSort, ivAvatar, ivChannel, ivHeader, ivListIcon, ivListIconRight, ivShop, ivSort, ivType,
        place, recyclerView, refreshLayout, tab, toolbar, tvChannel, tvGo, tvListTitle, tvMark,
        tvPrice, tvRemind, tvSale, tvSearch, tvShop, tvSort, tvTitle);
  }
  // getResourceName yields the full package:type/entry form, so a missing tvGo is reported with a
  // name ending in id/tvGo.
  String missingId = rootView.getResources().getResourceName(id);
  // Throwing here stops bind with the missing id named, instead of leaving a null field to fail
  // later when it is used.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
