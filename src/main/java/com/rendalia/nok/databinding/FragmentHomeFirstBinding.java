/*
 * Holds typed references to thirty-four child views of the fragment_home_first layout and to its
 * root, so callers can reach them without repeated lookups. A binding is made either by inflate,
 * which inflates the layout and passes its root to bind, or by bind directly on a view already
 * inflated from that layout. bind looks up every child by resource ID in a fixed order and builds
 * the binding only when each one is found; otherwise it throws, naming the first absent ID. The
 * fields are final and set once in the constructor, so they keep the views found at bind time.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshHeader;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding so generic code can take any binding and call getRoot; this class adds no
 * state beyond the final view references.
 */
public final class FragmentHomeFirstBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the view it receives to ConstraintLayout only after
   * all children are found, so a different root type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with ID appbarLayout; the field's capital B is the only difference from
   * the ID.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner bannerSearch;

  @NonNull
  public final ImageView bottomClose;

  @NonNull
  public final CheckedTextView cbGoto;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Filled from the view with ID ctlBottomAd.
   */
  @NonNull
  public final ConstraintLayout bottomAdLayout;

  @NonNull
  public final ConstraintLayout ctlNoLogin;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBackgroundDefault;

  @NonNull
  public final ImageView ivButton1;

  @NonNull
  public final ImageView ivButton2;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivNoLogin;

  /**
   * Typed as TextView, unlike the ImageView fields beside it; bind assigns the lookup to a
   * TextView local, so if the layout holds another class under iv_qrcode the cast fails there with
   * ClassCastException.
   */
  @NonNull
  public final TextView ivQrcode;

  @NonNull
  public final ImageView ivSignIn;

  @NonNull
  public final RecyclerView layoutBottomAd;

  @NonNull
  public final LinearLayout llButton1;

  @NonNull
  public final LinearLayout llButton2;

  @NonNull
  public final LinearLayout llHomeSearch;

  /**
   * Filled from the view with ID llTitleBar.
   */
  @NonNull
  public final LinearLayout titleBarLayout;

  /**
   * Filled from the view with ID recyclerHeader; a separate RecyclerView from layoutBottomAd.
   */
  @NonNull
  public final RecyclerView headerList;

  @NonNull
  public final ConstraintLayout rtlAd;

  @NonNull
  public final YbRefreshLayout smr;

  @NonNull
  public final MagicIndicator topViewRec;

  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvButton2;

  /**
   * Filled from the view with ID tvMessageCount.
   */
  @NonNull
  public final TextView messageCountText;

  @NonNull
  public final TextView tvNoLogin;

  /**
   * Filled from the view with ID tv_search.
   */
  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewPagerBottom;

  @NonNull
  public final TextView ybNoLogin;

  @NonNull
  public final YbRefreshHeader ybRefreshHeader;

  public FragmentHomeFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Banner bannerSearch,
      @NonNull ImageView bottomClose, @NonNull CheckedTextView cbGoto,
      @NonNull YbContentPage contentPage, @NonNull CoordinatorLayout coordinator,
      @NonNull ConstraintLayout ctlBottomAd, @NonNull ConstraintLayout ctlNoLogin,
      @NonNull ImageView ivAd, @NonNull ImageView ivBackground,
      @NonNull ImageView ivBackgroundDefault, @NonNull ImageView ivButton1,
      @NonNull ImageView ivButton2, @NonNull ImageView ivHeader, @NonNull ImageView ivNoLogin,
      @NonNull TextView ivQrcode, @NonNull ImageView ivSignIn,
      @NonNull RecyclerView layoutBottomAd, @NonNull LinearLayout llButton1,
      @NonNull LinearLayout llButton2, @NonNull LinearLayout llHomeSearch,
      @NonNull LinearLayout llTitleBar, @NonNull RecyclerView recyclerHeader,
      @NonNull ConstraintLayout rtlAd, @NonNull YbRefreshLayout smr,
      @NonNull MagicIndicator topViewRec, @NonNull TextView tvButton1, @NonNull TextView tvButton2,
      @NonNull TextView tvMessageCount, @NonNull TextView tvNoLogin, @NonNull TextView tvSearch,
      @NonNull ViewPager2 viewPagerBottom, @NonNull TextView ybNoLogin,
      @NonNull YbRefreshHeader ybRefreshHeader) {
    this.rootView = rootView;
    this.appBarLayout = appbarLayout;
    this.bannerSearch = bannerSearch;
    this.bottomClose = bottomClose;
    this.cbGoto = cbGoto;
    this.contentPage = contentPage;
    this.coordinator = coordinator;
    this.bottomAdLayout = ctlBottomAd;
    this.ctlNoLogin = ctlNoLogin;
    this.ivAd = ivAd;
    this.ivBackground = ivBackground;
    this.ivBackgroundDefault = ivBackgroundDefault;
    this.ivButton1 = ivButton1;
    this.ivButton2 = ivButton2;
    this.ivHeader = ivHeader;
    this.ivNoLogin = ivNoLogin;
    this.ivQrcode = ivQrcode;
    this.ivSignIn = ivSignIn;
    this.layoutBottomAd = layoutBottomAd;
    this.llButton1 = llButton1;
    this.llButton2 = llButton2;
    this.llHomeSearch = llHomeSearch;
    this.titleBarLayout = llTitleBar;
    this.headerList = recyclerHeader;
    this.rtlAd = rtlAd;
    this.smr = smr;
    this.topViewRec = topViewRec;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.messageCountText = tvMessageCount;
    this.tvNoLogin = tvNoLogin;
    this.tvSearch = tvSearch;
    this.viewPagerBottom = viewPagerBottom;
    this.ybNoLogin = ybNoLogin;
    this.ybRefreshHeader = ybRefreshHeader;
  }

  /**
   * Returns the same view bind received, with the return type narrowed from View to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentHomeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent build layout params from the root's layout
    // attributes while leaving attachment to the step below.
    View root = inflater.inflate(R.layout.fragment_home_first, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception comes with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere from this layout; the argument must be the layout's
   * root, because findChildViewById searches only below rootView.
   */
  @NonNull
  public static FragmentHomeFirstBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the failed one; e.g. with ivAd
    // and smr both absent, the block stops at ivAd and smr is never searched.
    missingId: {
      id = R.id.appbarLayout;
      // findChildViewById returns the match as the local's type, so a view of the wrong class
      // throws ClassCastException at this assignment instead of yielding null.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bannerSearch;
      Banner bannerSearch = ViewBindings.findChildViewById(rootView, id);
      if (bannerSearch == null) {
        break missingId;
      }

      id = R.id.bottomClose;
      ImageView bottomClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomClose == null) {
        break missingId;
      }

      id = R.id.cbGoto;
      CheckedTextView cbGoto = ViewBindings.findChildViewById(rootView, id);
      if (cbGoto == null) {
        break missingId;
      }

      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.ctlBottomAd;
      ConstraintLayout ctlBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (ctlBottomAd == null) {
        break missingId;
      }

      id = R.id.ctlNoLogin;
      ConstraintLayout ctlNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (ctlNoLogin == null) {
        break missingId;
      }

      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivBackgroundDefault;
      ImageView ivBackgroundDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundDefault == null) {
        break missingId;
      }

      id = R.id.ivButton1;
      ImageView ivButton1 = ViewBindings.findChildViewById(rootView, id);
      if (ivButton1 == null) {
        break missingId;
      }

      id = R.id.ivButton2;
      ImageView ivButton2 = ViewBindings.findChildViewById(rootView, id);
      if (ivButton2 == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivNoLogin;
      ImageView ivNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivNoLogin == null) {
        break missingId;
      }

      // The ID uses underscores while the local and field use camelCase; only the ID matters for
      // the lookup.
      id = R.id.iv_qrcode;
      TextView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ivSignIn;
      ImageView ivSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.layoutBottomAd;
      RecyclerView layoutBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomAd == null) {
        break missingId;
      }

      id = R.id.llButton1;
      LinearLayout llButton1 = ViewBindings.findChildViewById(rootView, id);
      if (llButton1 == null) {
        break missingId;
      }

      id = R.id.llButton2;
      LinearLayout llButton2 = ViewBindings.findChildViewById(rootView, id);
      if (llButton2 == null) {
        break missingId;
      }

      id = R.id.llHomeSearch;
      LinearLayout llHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSearch == null) {
        break missingId;
      }

      id = R.id.llTitleBar;
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.recyclerHeader;
      RecyclerView recyclerHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHeader == null) {
        break missingId;
      }

      id = R.id.rtlAd;
      ConstraintLayout rtlAd = ViewBindings.findChildViewById(rootView, id);
      if (rtlAd == null) {
        break missingId;
      }

      id = R.id.smr;
      YbRefreshLayout smr = ViewBindings.findChildViewById(rootView, id);
      if (smr == null) {
        break missingId;
      }

      id = R.id.topViewRec;
      MagicIndicator topViewRec = ViewBindings.findChildViewById(rootView, id);
      if (topViewRec == null) {
        break missingId;
      }

      id = R.id.tvButton1;
      TextView tvButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton1 == null) {
        break missingId;
      }

      id = R.id.tvButton2;
      TextView tvButton2 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton2 == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tvNoLogin;
      TextView tvNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLogin == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPagerBottom;
      ViewPager2 viewPagerBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBottom == null) {
        break missingId;
      }

      id = R.id.ybNoLogin;
      TextView ybNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (ybNoLogin == null) {
        break missingId;
      }

      id = R.id.ybRefreshHeader;
      YbRefreshHeader ybRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (ybRefreshHeader == null) {
        break missingId;
      }

      // Reached only after all 34 lookups succeed; the views are passed in the same order as the
      // constructor's parameters.
      return new FragmentHomeFirstBinding((ConstraintLayout) rootView, appbarLayout, bannerSearch,
          bottomClose, cbGoto, contentPage, coordinator, ctlBottomAd, ctlNoLogin, ivAd,
          ivBackground, ivBackgroundDefault, ivButton1, ivButton2, ivHeader, ivNoLogin, ivQrcode,
          ivSignIn, layoutBottomAd, llButton1, llButton2, llHomeSearch, llTitleBar, recyclerHeader,
          rtlAd, smr, topViewRec, tvButton1, tvButton2, tvMessageCount, tvNoLogin, tvSearch,
          viewPagerBottom, ybNoLogin, ybRefreshHeader);
    }
    // getResourceName turns the failed int ID into its full name in package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, which callers of inflate also see, since inflate ends by
    // calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
