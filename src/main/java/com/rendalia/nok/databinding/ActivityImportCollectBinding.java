/*
 * Keeps typed references to the views of the activity_import_collect layout so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root to bind. bind looks up all
 * nine child views by id and builds the object only when every one is found. Otherwise it throws,
 * naming the first id in its lookup order that is absent.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

public final class ActivityImportCollectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the view whose id is srl, so this field name and the layout id differ.
   */
  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChoseCount;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final TextView tvTip;

  /**
   * Filled from the view whose id is ybContentPage.
   */
  @NonNull
  public final YbContentPage contentPage;

  public ActivityImportCollectBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottom,
      @NonNull Group contentGroup, @NonNull RecyclerView recyclerView, @NonNull YbRefreshLayout srl,
      @NonNull Toolbar toolbar, @NonNull TextView tvChoseCount, @NonNull TextView tvShareWechat,
      @NonNull TextView tvTip, @NonNull YbContentPage ybContentPage) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.contentGroup = contentGroup;
    this.recyclerView = recyclerView;
    this.refreshLayout = srl;
    this.toolbar = toolbar;
    this.tvChoseCount = tvChoseCount;
    this.tvShareWechat = tvShareWechat;
    this.tvTip = tvTip;
    this.contentPage = ybContentPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only to supply layout params. Attaching is done separately below
    // with addView, so a true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_import_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportCollectBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a break leaves the block it still holds the id
    // that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block. Reaching the return at its end means
    // all nine views were found.
    missingId: {
      id = R.id.bgBottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      id = R.id.tvChoseCount;
      TextView tvChoseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChoseCount == null) {
        break missingId;
      }

      id = R.id.tvShareWechat;
      TextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.ybContentPage;
      YbContentPage ybContentPage = ViewBindings.findChildViewById(rootView, id);
      if (ybContentPage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityImportCollectBinding((ConstraintLayout) rootView, bgBottom, contentGroup,
          recyclerView, srl, toolbar, tvChoseCount, tvShareWechat, tvTip, ybContentPage);
    }
    // Converts the numeric id into its resource name for the message. For example, a missing tvTip
    // is reported by its full resource name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
