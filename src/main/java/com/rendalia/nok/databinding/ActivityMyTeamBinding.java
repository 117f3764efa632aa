/*
 * Gives typed, non-null references to the views of the activity_my_team layout, so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each required child by id in a fixed order, stops at the first one that is
 * absent and throws. Otherwise it passes all of them to the constructor, which stores them in
 * final fields. Callers normally use getRoot as the content view and then reach the children
 * through the public fields.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.me.view.TeamFilterTextView;

/**
 * Implements ViewBinding so that generic code can get the root of any binding through getRoot.
 */
public final class ActivityMyTeamBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts the view it is given to this type, so the layout
   * root has to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilter;

  /**
   * Looked up from the id content; it is a separate YbContentPage from listContentPage, which
   * comes from a different id.
   */
  @NonNull
  public final YbContentPage content;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final ConstraintLayout ctlFilter;

  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final CheckedTextView ctv1;

  @NonNull
  public final CheckedTextView ctv2;

  @NonNull
  public final CheckedTextView ctv3;

  @NonNull
  public final CheckedTextView ctv4;

  /**
   * Declared as a plain TextView, unlike ctv1 to ctv4, which are CheckedTextView; bind looks it up
   * with the same type, so the layout view only has to be a TextView or a subclass.
   */
  @NonNull
  public final TextView ctv5;

  /**
   * Typed as TextView here, while the search screen binding exposes its etSearch as an EditText,
   * so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView etSearch;

  /**
   * A ConstraintLayout Group is a helper that references other views by id and passes its
   * visibility changes on to them, rather than a container that draws children.
   */
  @NonNull
  public final Group gpContent;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  /**
   * Bound as a TextView, unlike the ImageView fields around it.
   */
  @NonNull
  public final TextView ivFilter;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivWen;

  /**
   * Filled from the view with id listContent; the field name differs from the id, so searching the
   * layout for this field name finds nothing.
   */
  @NonNull
  public final YbContentPage listContentPage;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Filled from the view with id recyclerView; code that uses that id and code that uses this
   * field reach the same list.
   */
  @NonNull
  public final RecyclerView teamRecycler;

  @NonNull
  public final RelativeLayout rtlFans;

  @NonNull
  public final RelativeLayout rtlInviteFans;

  @NonNull
  public final RelativeLayout rtlInviteFriends;

  @NonNull
  public final RelativeLayout rtlMaterialQuan;

  @NonNull
  public final RelativeLayout rtlTeam;

  @NonNull
  public final RelativeLayout rtlTip;

  /**
   * Filled from the view with id srl.
   */
  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TeamFilterTextView tvFilter1;

  @NonNull
  public final TeamFilterTextView tvFilter2;

  @NonNull
  public final TeamFilterTextView tvFilter3;

  @NonNull
  public final TeamFilterTextView tvFilter4;

  @NonNull
  public final TeamFilterTextView tvFilter5;

  @NonNull
  public final TextView tvKeFu;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSetWechat;

  @NonNull
  public final TextView tvShangji;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvYesterday;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Stores each argument as given without checking it; bind is what guarantees non-null values, so
   * direct callers must supply every view themselves. Many parameters share a type, so a swapped
   * pair would still compile and bind the wrong views.
   */
  public ActivityMyTeamBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFilter,
      @NonNull YbContentPage content, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConstraintLayout ctlContent, @NonNull ConstraintLayout ctlFilter,
      @NonNull ConstraintLayout ctlHeader, @NonNull CheckedTextView ctv1,
      @NonNull CheckedTextView ctv2, @NonNull CheckedTextView ctv3, @NonNull CheckedTextView ctv4,
      @NonNull TextView ctv5, @NonNull TextView etSearch, @NonNull Group gpContent,
      @NonNull ImageView iv, @NonNull ImageView iv1, @NonNull TextView ivFilter,
      @NonNull ImageView ivHeader, @NonNull ImageView ivWen, @NonNull YbContentPage listContent,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rtlFans, @NonNull RelativeLayout rtlInviteFans,
      @NonNull RelativeLayout rtlInviteFriends, @NonNull RelativeLayout rtlMaterialQuan,
      @NonNull RelativeLayout rtlTeam, @NonNull RelativeLayout rtlTip,
      @NonNull YbRefreshLayout srl, @NonNull Toolbar toolbar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvAuth, @NonNull TextView tvFansCount,
      @NonNull TeamFilterTextView tvFilter1, @NonNull TeamFilterTextView tvFilter2,
      @NonNull TeamFilterTextView tvFilter3, @NonNull TeamFilterTextView tvFilter4,
      @NonNull TeamFilterTextView tvFilter5, @NonNull TextView tvKeFu, @NonNull TextView tvSearch,
      @NonNull TextView tvSetWechat, @NonNull TextView tvShangji, @NonNull TextView tvToday,
      @NonNull TextView tvYesterday, @NonNull View v1, @NonNull View v2) {
    // Fields are assigned one to one, except for three renamings: listContent goes to
    // listContentPage, recyclerView goes to teamRecycler and srl goes to refreshLayout.
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.content = content;
    this.coordinatorLayout = coordinatorLayout;
    this.ctlContent = ctlContent;
    this.ctlFilter = ctlFilter;
    this.ctlHeader = ctlHeader;
    this.ctv1 = ctv1;
    this.ctv2 = ctv2;
    this.ctv3 = ctv3;
    this.ctv4 = ctv4;
    this.ctv5 = ctv5;
    this.etSearch = etSearch;
    this.gpContent = gpContent;
    this.iv = iv;
    this.iv1 = iv1;
    this.ivFilter = ivFilter;
    this.ivHeader = ivHeader;
    this.ivWen = ivWen;
    this.listContentPage = listContent;
    this.ll1 = ll1;
    this.llSearch = llSearch;
    this.teamRecycler = recyclerView;
    this.rtlFans = rtlFans;
    this.rtlInviteFans = rtlInviteFans;
    this.rtlInviteFriends = rtlInviteFriends;
    this.rtlMaterialQuan = rtlMaterialQuan;
    this.rtlTeam = rtlTeam;
    this.rtlTip = rtlTip;
    this.refreshLayout = srl;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAuth = tvAuth;
    this.tvFansCount = tvFansCount;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    this.tvFilter4 = tvFilter4;
    this.tvFilter5 = tvFilter5;
    this.tvKeFu = tvKeFu;
    this.tvSearch = tvSearch;
    this.tvSetWechat = tvSetWechat;
    this.tvShangji = tvShangji;
    this.tvToday = tvToday;
    this.tvYesterday = tvYesterday;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind cast to ConstraintLayout; this is the view to pass to
    // setContentView or to add to a parent.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and its layout parameters from the
   * XML have no parent to be resolved against.
   */
  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws.
   */
  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from the XML, while
    // false keeps the root detached so that the step below decides attachment.
    View root = inflater.inflate(R.layout.activity_my_team, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout parameters produced during
      // inflation.
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a tree inflated elsewhere, as long as its root is a
   * ConstraintLayout and it contains every id looked up below.
   */
  @NonNull
  public static ActivityMyTeamBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path after the
    // block, while a complete set returns from inside it.
    missingId: {
      id = R.id.clFilter;
      // The generic result is cast to the declared local type, so a view with the right id but an
      // unrelated class throws ClassCastException here instead of taking the missing-view path.
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.content;
      YbContentPage content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Lookups run in this order and stop at the first null, so when several ids are missing only
      // the earliest is reported; with both tvToday and v2 absent, the message names tvToday.
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ctlContent;
      ConstraintLayout ctlContent = ViewBindings.findChildViewById(rootView, id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.ctlFilter;
      ConstraintLayout ctlFilter = ViewBindings.findChildViewById(rootView, id);
      if (ctlFilter == null) {
        break missingId;
      }

      id = R.id.ctlHeader;
      ConstraintLayout ctlHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.ctv1;
      CheckedTextView ctv1 = ViewBindings.findChildViewById(rootView, id);
      if (ctv1 == null) {
        break missingId;
      }

      id = R.id.ctv2;
      CheckedTextView ctv2 = ViewBindings.findChildViewById(rootView, id);
      if (ctv2 == null) {
        break missingId;
      }

      id = R.id.ctv3;
      CheckedTextView ctv3 = ViewBindings.findChildViewById(rootView, id);
      if (ctv3 == null) {
        break missingId;
      }

      id = R.id.ctv4;
      CheckedTextView ctv4 = ViewBindings.findChildViewById(rootView, id);
      if (ctv4 == null) {
        break missingId;
      }

      id = R.id.ctv5;
      TextView ctv5 = ViewBindings.findChildViewById(rootView, id);
      if (ctv5 == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.gpContent;
      Group gpContent = ViewBindings.findChildViewById(rootView, id);
      if (gpContent == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      TextView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivWen;
      ImageView ivWen = ViewBindings.findChildViewById(rootView, id);
      if (ivWen == null) {
        break missingId;
      }

      // The id here is listContent, but the view ends up in the listContentPage field.
      id = R.id.listContent;
      YbContentPage listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // Stored in teamRecycler; the local name follows the id, not the field.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rtlFans;
      RelativeLayout rtlFans = ViewBindings.findChildViewById(rootView, id);
      if (rtlFans == null) {
        break missingId;
      }

      id = R.id.rtlInviteFans;
      RelativeLayout rtlInviteFans = ViewBindings.findChildViewById(rootView, id);
      if (rtlInviteFans == null) {
        break missingId;
      }

      id = R.id.rtlInviteFriends;
      RelativeLayout rtlInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (rtlInviteFriends == null) {
        break missingId;
      }

      id = R.id.rtlMaterialQuan;
      RelativeLayout rtlMaterialQuan = ViewBindings.findChildViewById(rootView, id);
      if (rtlMaterialQuan == null) {
        break missingId;
      }

      id = R.id.rtlTeam;
      RelativeLayout rtlTeam = ViewBindings.findChildViewById(rootView, id);
      if (rtlTeam == null) {
        break missingId;
      }

      id = R.id.rtlTip;
      RelativeLayout rtlTip = ViewBindings.findChildViewById(rootView, id);
      if (rtlTip == null) {
        break missingId;
      }

      // The id is srl; the constructor places this view in refreshLayout.
      id = R.id.srl;
      YbRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvFilter1;
      TeamFilterTextView tvFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter1 == null) {
        break missingId;
      }

      id = R.id.tvFilter2;
      TeamFilterTextView tvFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter2 == null) {
        break missingId;
      }

      id = R.id.tvFilter3;
      TeamFilterTextView tvFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter3 == null) {
        break missingId;
      }

      id = R.id.tvFilter4;
      TeamFilterTextView tvFilter4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter4 == null) {
        break missingId;
      }

      id = R.id.tvFilter5;
      TeamFilterTextView tvFilter5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter5 == null) {
        break missingId;
      }

      id = R.id.tvKeFu;
      TextView tvKeFu = ViewBindings.findChildViewById(rootView, id);
      if (tvKeFu == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSetWechat;
      TextView tvSetWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvSetWechat == null) {
        break missingId;
      }

      id = R.id.tvShangji;
      TextView tvShangji = ViewBindings.findChildViewById(rootView, id);
      if (tvShangji == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvYesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      // v1 and v2 are bound as plain View, so any view class at these ids passes the type check.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though
      // every child was found. The arguments must follow the constructor's parameter order
      // exactly.
      return new ActivityMyTeamBinding((ConstraintLayout) rootView, clFilter, content,
          coordinatorLayout, ctlContent, ctlFilter, ctlHeader, ctv1, ctv2, ctv3, ctv4, ctv5,
          etSearch, gpContent, iv, iv1, ivFilter, ivHeader, ivWen, listContent, ll1, llSearch,
          recyclerView, rtlFans, rtlInviteFans, rtlInviteFriends, rtlMaterialQuan, rtlTeam, rtlTip,
          srl, toolbar, tv1, tv2, tv3, tv4, tvAuth, tvFansCount, tvFilter1, tvFilter2, tvFilter3,
          tvFilter4, tvFilter5, tvKeFu, tvSearch, tvSetWechat, tvShangji, tvToday, tvYesterday, v1,
          v2);
    }
    // Reached only after a break. getResourceName gives the full name, so a missing clFilter reads
    // as "Missing required view with ID: com.rendalia.nok:id/clFilter".
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value from the lookup that broke out of the block, because each step sets
    // it before searching.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
