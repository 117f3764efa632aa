/*
 * Holds typed references to the views of the activity_msg_profit layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind resolves each of the twelve required children by ID and constructs the binding only when
 * all of them are present. Otherwise it stops at the first absent view and throws. The fields are
 * final, and getRoot hands back the same root object that bind received.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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

public final class ActivityMsgProfitBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to ConstraintLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShouyi;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clWeiquan;

  @NonNull
  public final YbContentPage cont;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final YbRefreshLayout smr;

  @NonNull
  public final View sy;

  @NonNull
  public final TextView syTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View wq;

  @NonNull
  public final TextView wqTitle;

  public ActivityMsgProfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShouyi, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clWeiquan, @NonNull YbContentPage cont,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTop,
      @NonNull YbRefreshLayout smr, @NonNull View sy, @NonNull TextView syTitle,
      @NonNull Toolbar toolbar, @NonNull View wq, @NonNull TextView wqTitle) {
    // The @NonNull marks are not enforced at runtime; bind guarantees non-null arguments only
    // because it calls this constructor after every lookup has succeeded.
    this.rootView = rootView;
    this.clShouyi = clShouyi;
    this.clTitle = clTitle;
    this.clWeiquan = clWeiquan;
    this.cont = cont;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.smr = smr;
    this.sy = sy;
    this.syTitle = syTitle;
    this.toolbar = toolbar;
    this.wq = wq;
    this.wqTitle = wqTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and no parent-specific layout params
    // are created for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params matching the parent's
    // type without adding the view; the add happens explicitly below.
    View root = inflater.inflate(R.layout.activity_msg_profit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgProfitBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it still holds the ID of the first view
    // not found.
    int id;
    missingId: {
      id = R.id.cl_shouyi;
      // findChildViewById searches beneath rootView rather than matching the root itself; lookups
      // run in this fixed order, and the first null leaves the labeled block.
      ConstraintLayout clShouyi = ViewBindings.findChildViewById(rootView, id);
      if (clShouyi == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_weiquan;
      ConstraintLayout clWeiquan = ViewBindings.findChildViewById(rootView, id);
      if (clWeiquan == null) {
        break missingId;
      }

      id = R.id.cont;
      YbContentPage cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.smr;
      YbRefreshLayout smr = ViewBindings.findChildViewById(rootView, id);
      if (smr == null) {
        break missingId;
      }

      id = R.id.sy;
      View sy = ViewBindings.findChildViewById(rootView, id);
      if (sy == null) {
        break missingId;
      }

      id = R.id.sy_title;
      TextView syTitle = ViewBindings.findChildViewById(rootView, id);
      if (syTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wq;
      View wq = ViewBindings.findChildViewById(rootView, id);
      if (wq == null) {
        break missingId;
      }

      id = R.id.wq_title;
      TextView wqTitle = ViewBindings.findChildViewById(rootView, id);
      if (wqTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityMsgProfitBinding((ConstraintLayout) rootView, clShouyi, clTitle, clWeiquan,
          cont, recyclerView, rlTop, smr, sy, syTitle, toolbar, wq, wqTitle);
    }
    // getResourceName converts the numeric ID into a readable name: if cl_shouyi was found but
    // cl_title was not, the message ends with the package name followed by ":id/cl_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
