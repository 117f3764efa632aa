/*
 * Wraps the fragment_create_share_one layout in typed references to its ConstraintLayout root and
 * five inner views, among them a MagicIndicator and a ViewPager2. Either inflate overload builds
 * the tree and passes it to bind. bind finds each required id in a fixed order and builds the
 * instance only when all are present; otherwise it throws with the first missing id's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.me.view.NestedScrollableHost;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCreateShareOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * If the view under id host is of another class, the assignment in bind throws
   * ClassCastException rather than reporting a missing id.
   */
  @NonNull
  public final NestedScrollableHost host;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final ViewPager2 viewPager2;

  public FragmentCreateShareOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollableHost host, @NonNull MagicIndicator indicator,
      @NonNull LinearLayout llInfo, @NonNull TextView tvProfit, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.host = host;
    this.indicator = indicator;
    this.llInfo = llInfo;
    this.tvProfit = tvProfit;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateShareOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateShareOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. parent must be non-null when
    // attachToParent is true, since addView is called on it before bind.
    View root = inflater.inflate(R.layout.fragment_create_share_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateShareOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order host, indicator, llInfo, tvProfit, viewPager2. If llInfo and
    // viewPager2 are both missing, the exception names llInfo.
    missingId: {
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

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // five children were found.
      return new FragmentCreateShareOneBinding((ConstraintLayout) rootView, host, indicator, llInfo,
          tvProfit, viewPager2);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
