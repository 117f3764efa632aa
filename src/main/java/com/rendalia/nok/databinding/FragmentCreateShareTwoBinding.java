/*
 * Wraps the fragment_create_share_two layout in typed references to its ConstraintLayout root and
 * five inner views, a layout Barrier among them. Either inflate overload builds the tree and
 * passes it to bind. bind finds each required id in a fixed order and builds the instance only
 * when all are present; otherwise it throws with the first missing id's name.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.me.view.NestedScrollableHost;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCreateShareTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper rather than visible content, yet bind requires it like
   * any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final NestedScrollableHost host;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  public FragmentCreateShareTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull NestedScrollableHost host,
      @NonNull MagicIndicator indicator, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.host = host;
    this.indicator = indicator;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateShareTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateShareTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It must be non-null when attachToParent is true,
    // because addView is called on it before bind.
    View root = inflater.inflate(R.layout.fragment_create_share_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateShareTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order is barrier, host, indicator, tvTitle, viewPager2. If host and tvTitle are both
    // missing, the message names host.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.host;
      NestedScrollableHost host = ViewBindings.findChildViewById(rootView, id);
      if (host == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after all five lookups
      // have passed.
      return new FragmentCreateShareTwoBinding((ConstraintLayout) rootView, barrier, host, indicator,
          tvTitle, viewPager2);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
