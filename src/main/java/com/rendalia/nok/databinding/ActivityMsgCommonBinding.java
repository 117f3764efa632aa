/*
 * Binds the activity_msg_common layout, whose root is a LinearLayout, to a RecyclerView,
 * YbContentPage, YbRefreshLayout, title TextView and toolbar. Inflation goes through bind, which
 * looks up the five ids in a fixed order. It either builds the binding or throws, naming the first
 * absent id.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

/**
 * Holds the views of the activity_msg_common layout. Every field is non-null once built through
 * bind, because bind throws instead of returning a binding with a missing view.
 */
public final class ActivityMsgCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters come in a different order from the other bindings in this package: contentList
   * first and toolbar last, so callers must follow this signature.
   */
  public ActivityMsgCommonBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView contentList, @NonNull YbContentPage contentPage, @NonNull YbRefreshLayout refreshLayout, @NonNull TextView titleText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.contentPage = contentPage;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  /**
   * Returns LinearLayout instead of ViewBinding's View, so callers get the root's layout type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent is used only for layout params; attaching happens
    // below when asked.
    View root = inflater.inflate(R.layout.activity_msg_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgCommonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the block is left early it still names the view that
    // was not found.
    missingId: {
      // The first lookup is contentList, so a layout missing both contentList and toolbar reports
      // contentList.
      id = R.id.contentList;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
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

      // Here the id matches the field name, titleText, unlike the tvTitle id in
      // ActivityMsgBinding.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for a root of any other type, even when
      // all five views were found.
      return new ActivityMsgCommonBinding((LinearLayout) rootView, contentList, contentPage, refreshLayout, titleText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
