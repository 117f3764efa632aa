/*
 * Wraps a layout whose root is itself a RecyclerViewAtViewPager2, so bind does no child lookup. It
 * checks for null, casts the root, and stores that one view in both rootView and recycler.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.common.view.RecyclerViewAtViewPager2;
import com.rendalia.nok.R;

public final class LayoutHomeTabBinding implements ViewBinding {
  @NonNull
  public final RecyclerViewAtViewPager2 rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 recycler;

  public LayoutHomeTabBinding(@NonNull RecyclerViewAtViewPager2 rootView,
      @NonNull RecyclerViewAtViewPager2 recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerViewAtViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; addView runs only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the recycler; a root of any other type makes this cast throw
    // ClassCastException.
    RecyclerViewAtViewPager2 recycler = (RecyclerViewAtViewPager2) rootView;

    return new LayoutHomeTabBinding((RecyclerViewAtViewPager2) rootView, recycler);
  }
}
