/*
 * Binds the root of one inflated layout and two views inside it to typed fields. Both inflate
 * overloads end in bind, which checks viewPager and then llSkip and throws naming the first that
 * is missing.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendalia.nok.R;

/**
 * Views of the activity_guide layout; bind fills every field or throws, so none is null.
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout llSkip;

  public ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager,
      @NonNull LinearLayout llSkip) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.llSkip = llSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. The addView below attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves the id of the view that was not found.
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.llSkip;
      LinearLayout llSkip = ViewBindings.findChildViewById(rootView, id);
      if (llSkip == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityGuideBinding((ConstraintLayout) rootView, viewPager, llSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
