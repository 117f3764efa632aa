/*
 * Holds typed references to the views of the fragment_baoliao layout, whose root is a MotionLayout
 * holding a header, an indicator, a refreshable RecyclerView, a content page and a ViewStub. Both
 * inflate overloads inflate the layout unattached, add it to the parent only on request, and then
 * hand the root to bind. bind looks up all 17 child ids in a fixed order and stops at the first
 * one that is absent, reporting its resource name in a NullPointerException. Only when every
 * lookup succeeds are the views passed, in that same order, to the constructor, which stores them
 * in final fields.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentBaoliaoBinding implements ViewBinding {
  /**
   * The root is a MotionLayout, so getRoot returns that type and bind casts the inflated root to
   * it.
   */
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final YbContentPage content;

  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView iv1;

  /**
   * Typed only as View, as ivPlaceHolder below is, so anything beyond View methods needs a cast by
   * the caller.
   */
  @NonNull
  public final View ivBottom;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMiddle;

  @NonNull
  public final View ivPlaceHolder;

  /**
   * Bound as a TextView despite its prefix; the lookup in bind assigns to the same type, so a
   * layout element that is not a TextView would fail there with ClassCastException.
   */
  @NonNull
  public final TextView ivPublish;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the stub itself; calling inflate on it replaces it in the hierarchy, after which this
   * field refers to a stub no longer attached.
   */
  @NonNull
  public final ViewStub vsBrowseTask;

  /**
   * Arguments are positional and match the order of the lookups in bind; swapping two of the same
   * type, such as ivLeft and ivRight, would still compile but bind the wrong views.
   */
  public FragmentBaoliaoBinding(@NonNull MotionLayout rootView, @NonNull YbContentPage content,
      @NonNull ConstraintLayout ctlHeader, @NonNull MagicIndicator indicator,
      @NonNull ImageView iv1, @NonNull View ivBottom, @NonNull ImageView ivHeader,
      @NonNull ImageView ivLeft, @NonNull ImageView ivMiddle, @NonNull View ivPlaceHolder,
      @NonNull TextView ivPublish, @NonNull ImageView ivRight, @NonNull LinearLayout llRemind,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerView,
      @NonNull YbRefreshLayout refreshLayout, @NonNull TextView tvTitle,
      @NonNull ViewStub vsBrowseTask) {
    this.rootView = rootView;
    this.content = content;
    this.ctlHeader = ctlHeader;
    this.indicator = indicator;
    this.iv1 = iv1;
    this.ivBottom = ivBottom;
    this.ivHeader = ivHeader;
    this.ivLeft = ivLeft;
    this.ivMiddle = ivMiddle;
    this.ivPlaceHolder = ivPlaceHolder;
    this.ivPublish = ivPublish;
    this.ivRight = ivRight;
    this.llRemind = llRemind;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.vsBrowseTask = vsBrowseTask;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaoliaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout params declared on the layout root are not applied; use the
    // three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaoliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root, which bind needs; inflating
    // with attach set to true would return the parent.
    View root = inflater.inflate(R.layout.fragment_baoliao, parent, false);
    // A parent is required whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaoliaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A break anywhere below jumps straight to the throw with id naming the failed lookup; if
    // content through ivPublish are found but ivRight is missing, the exception names R.id.ivRight
    // and no binding is built.
    missingId: {
      id = R.id.content;
      YbContentPage content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ctlHeader;
      ConstraintLayout ctlHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivBottom;
      View ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivMiddle;
      ImageView ivMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddle == null) {
        break missingId;
      }

      id = R.id.ivPlaceHolder;
      View ivPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ivPublish;
      TextView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llRemind;
      LinearLayout llRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRemind == null) {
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

      id = R.id.refreshLayout;
      YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // bind must run while the stub is still in the hierarchy; once it has been inflated and
      // replaced, this lookup may no longer find it.
      id = R.id.vsBrowseTask;
      ViewStub vsBrowseTask = ViewBindings.findChildViewById(rootView, id);
      if (vsBrowseTask == null) {
        break missingId;
      }

      // Requires the root to be a MotionLayout; any other root type throws ClassCastException
      // here.
      return new FragmentBaoliaoBinding((MotionLayout) rootView, content, ctlHeader, indicator, iv1,
          ivBottom, ivHeader, ivLeft, ivMiddle, ivPlaceHolder, ivPublish, ivRight, llRemind,
          llSearch, recyclerView, refreshLayout, tvTitle, vsBrowseTask);
    }
    // id holds the first id whose lookup returned null, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
