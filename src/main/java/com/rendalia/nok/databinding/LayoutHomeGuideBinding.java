/*
 * Binds layout_home_guide, whose FrameLayout root contains five HomeGuideView views. Both inflate
 * overloads end in bind. bind looks up the ids guide1 to guide5 in that order and throws an
 * exception naming the first missing one. Otherwise it stores the five views as guideView1 to
 * guideView5 and returns the binding.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.home.view.HomeGuideView;

public final class LayoutHomeGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Each field guideViewN is filled from the id guideN, for example guideView1 from guide1, so
   * field names and ids differ.
   */
  @NonNull
  public final HomeGuideView guideView1;

  @NonNull
  public final HomeGuideView guideView2;

  @NonNull
  public final HomeGuideView guideView3;

  @NonNull
  public final HomeGuideView guideView4;

  @NonNull
  public final HomeGuideView guideView5;

  /**
   * The five parameters share one type. Their order 1 to 5 must match the fields, because a swap
   * compiles without complaint.
   */
  public LayoutHomeGuideBinding(@NonNull FrameLayout rootView,
      @NonNull HomeGuideView guideView1, @NonNull HomeGuideView guideView2,
      @NonNull HomeGuideView guideView3, @NonNull HomeGuideView guideView4,
      @NonNull HomeGuideView guideView5) {
    this.rootView = rootView;
    this.guideView1 = guideView1;
    this.guideView2 = guideView2;
    this.guideView3 = guideView3;
    this.guideView4 = guideView4;
    this.guideView5 = guideView5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; adding it to a non-null
    // parent happens as a separate step below.
    View root = inflater.inflate(R.layout.layout_home_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeGuideBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.guide1;
      HomeGuideView guideView1 = ViewBindings.findChildViewById(rootView, id);
      if (guideView1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      HomeGuideView guideView2 = ViewBindings.findChildViewById(rootView, id);
      if (guideView2 == null) {
        break missingId;
      }

      id = R.id.guide3;
      HomeGuideView guideView3 = ViewBindings.findChildViewById(rootView, id);
      if (guideView3 == null) {
        break missingId;
      }

      id = R.id.guide4;
      HomeGuideView guideView4 = ViewBindings.findChildViewById(rootView, id);
      if (guideView4 == null) {
        break missingId;
      }

      id = R.id.guide5;
      HomeGuideView guideView5 = ViewBindings.findChildViewById(rootView, id);
      if (guideView5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed to bind is a FrameLayout.
      return new LayoutHomeGuideBinding((FrameLayout) rootView, guideView1, guideView2, guideView3,
          guideView4, guideView5);
    }
    // Runs only after a break. It names the guide id that was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
