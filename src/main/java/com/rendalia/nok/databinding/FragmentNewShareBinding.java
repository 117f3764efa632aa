/*
 * Binds the fragment_new_share layout to a holder of seven required child views plus the root. The
 * inflate overloads create the hierarchy and hand it to bind. bind verifies each id in turn and
 * throws on the first one it cannot find. No other state is kept, and the references are final
 * once constructed.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentNewShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility changes every view it references.
   */
  @NonNull
  public final Group groupShare;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * Declared as TextView, as is ivVideo, so both can be given text and compound drawables.
   */
  @NonNull
  public final TextView ivPublish;

  @NonNull
  public final TextView ivVideo;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final YbContentPage ybContentPage;

  public FragmentNewShareBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupShare,
      @NonNull MagicIndicator indicator, @NonNull TextView ivPublish, @NonNull TextView ivVideo,
      @NonNull LinearLayout llSearch, @NonNull ViewPager2 viewPager2,
      @NonNull YbContentPage ybContentPage) {
    this.rootView = rootView;
    this.groupShare = groupShare;
    this.indicator = indicator;
    this.ivPublish = ivPublish;
    this.ivVideo = ivVideo;
    this.llSearch = llSearch;
    this.viewPager2 = viewPager2;
    this.ybContentPage = ybContentPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is needed for layout params but is never attached by the inflater; only attachToParent
   * adds the view.
   */
  @NonNull
  public static FragmentNewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_share, parent, false);
    // If attachToParent is true, parent must not be null, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The check order matches the field order, so the first missing view reported is the earliest in
   * that order. For example, with both indicator and viewPager2 absent, the message names
   * indicator.
   */
  @NonNull
  public static FragmentNewShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupShare;
      Group groupShare = ViewBindings.findChildViewById(rootView, id);
      if (groupShare == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivPublish;
      TextView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      TextView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.ybContentPage;
      YbContentPage ybContentPage = ViewBindings.findChildViewById(rootView, id);
      if (ybContentPage == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentNewShareBinding((ConstraintLayout) rootView, groupShare, indicator,
          ivPublish, ivVideo, llSearch, viewPager2, ybContentPage);
    }
    // Gives the failing id by name for the message; getResourceName throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
