/*
 * Wraps the view tree of layout activity_publish_mine in typed references to five child views and
 * the root ConstraintLayout. inflate leads to bind, and bind leads to the constructor. bind
 * resolves each id in order and returns a binding only once all five are found. Otherwise it
 * throws an exception naming the first id it could not find.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.Banner;
import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPublishMineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final YbButton tvCount;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Keeps the references exactly as passed; bind is the only path shown that guarantees none of
   * them is null.
   */
  public ActivityPublishMineBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull MagicIndicator indicator, @NonNull Toolbar toolbar, @NonNull YbButton tvCount,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout root itself; a supplied parent
    // only shapes its layout params. With attachToParent true the parent must be non-null or the
    // next line throws.
    View root = inflater.inflate(R.layout.activity_publish_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishMineBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A null lookup breaks out of this block, skipping the return and reaching the throw with id
    // set to the failing lookup. Example: if only R.id.tvCount is missing, banner, indicator and
    // toolbar are found first, then the break fires and viewPager2 is never searched.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      YbButton tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new ActivityPublishMineBinding((ConstraintLayout) rootView, banner, indicator, toolbar,
          tvCount, viewPager2);
    }
    // The resource name, of the form package:id/entry, makes the failure readable without looking
    // up the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
