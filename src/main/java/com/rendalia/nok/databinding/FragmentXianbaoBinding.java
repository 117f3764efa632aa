/*
 * Wraps the fragment_xianbao layout: fifteen required child views, among them a MagicIndicator, a
 * ViewPager2, a ConstraintLayout Group, a ViewStub and a content page, plus the ConstraintLayout
 * root. inflate creates the tree, attaches it only on request, and hands the root to bind. bind
 * looks up each child by id in a fixed order and calls the constructor only when all have been
 * found. The first missing id ends binding with a NullPointerException that carries that id's
 * resource name, so a bound instance has no null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.nok.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentXianbaoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View background;

  /**
   * A ConstraintLayout Group is itself a View in the tree, so it is found by id like the other
   * children.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * Bound from id iv1; secondImage comes from iv2, headerImage from ivHeader, and the other
   * renamed fields likewise take their ids from the constructor parameter names.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView headerImage;

  /**
   * Declared as a TextView, bound from id ivPublish; the layout's view with that id must be a
   * TextView.
   */
  @NonNull
  public final TextView publishImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView subImage;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Keeps the stub reference; once the stub is inflated it is gone from the hierarchy and this
   * field does not point at its content.
   */
  @NonNull
  public final ViewStub vsBrowseTask;

  @NonNull
  public final YbContentPage contentPage;

  public FragmentXianbaoBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull Group group, @NonNull MagicIndicator indicator, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView ivHeader, @NonNull TextView ivPublish,
      @NonNull ImageView ivShare, @NonNull ImageView ivSub, @NonNull LinearLayout llCount,
      @NonNull LinearLayout llSearch, @NonNull TextView tvCount, @NonNull ViewPager2 viewPager2,
      @NonNull ViewStub vsBrowseTask, @NonNull YbContentPage ybContentPage) {
    this.rootView = rootView;
    this.background = background;
    this.group = group;
    this.indicator = indicator;
    this.firstImage = iv1;
    this.secondImage = iv2;
    this.headerImage = ivHeader;
    this.publishImage = ivPublish;
    this.shareImage = ivShare;
    this.subImage = ivSub;
    this.countLayout = llCount;
    this.searchLayout = llSearch;
    this.countText = tvCount;
    this.viewPager = viewPager2;
    this.vsBrowseTask = vsBrowseTask;
    this.contentPage = ybContentPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXianbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXianbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params here; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_xianbao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXianbaoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so the throw after this block always
    // reports the lookup that failed.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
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

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivPublish;
      // The lookup's result is cast to the declared type on assignment, so a view with id
      // ivPublish that is not a TextView fails here with ClassCastException.
      TextView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivSub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.llCount;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.vsBrowseTask;
      ViewStub vsBrowseTask = ViewBindings.findChildViewById(rootView, id);
      if (vsBrowseTask == null) {
        break missingId;
      }

      id = R.id.ybContentPage;
      YbContentPage ybContentPage = ViewBindings.findChildViewById(rootView, id);
      if (ybContentPage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which is also the type getRoot returns.
      return new FragmentXianbaoBinding((ConstraintLayout) rootView, background, group, indicator,
          iv1, iv2, ivHeader, ivPublish, ivShare, ivSub, llCount, llSearch, tvCount, viewPager2,
          vsBrowseTask, ybContentPage);
    }
    // For example, if llSearch is absent, the ten lookups before it succeed, binding stops there
    // without searching tvCount or any later view, and the message names R.id.llSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
