/*
 * Binds the layout_order_guide layout: a FrameLayout root holding six HomeGuideView children,
 * exposed as guide1 through guide6. inflate creates the view tree and hands it to bind. bind
 * resolves the six children by ID in numeric order and only then calls the constructor. Callers
 * therefore get either a fully populated binding or an exception naming the first absent guide.
 * getRoot returns the FrameLayout so it can be placed in a container.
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

public final class LayoutOrderGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final HomeGuideView guide1;

  @NonNull
  public final HomeGuideView guide2;

  @NonNull
  public final HomeGuideView guide3;

  @NonNull
  public final HomeGuideView guide4;

  @NonNull
  public final HomeGuideView guide5;

  @NonNull
  public final HomeGuideView guide6;

  public LayoutOrderGuideBinding(@NonNull FrameLayout rootView, @NonNull HomeGuideView guide1,
      @NonNull HomeGuideView guide2, @NonNull HomeGuideView guide3, @NonNull HomeGuideView guide4,
      @NonNull HomeGuideView guide5, @NonNull HomeGuideView guide6) {
    this.rootView = rootView;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.guide4 = guide4;
    this.guide5 = guide5;
    this.guide6 = guide6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, so when a lookup returns null the break leaves id
    // on that view. For example, if guide4 is absent, guide1 to guide3 are found, the break fires
    // with id equal to R.id.guide4, and guide5 and guide6 are never searched.
    missingId: {
      id = R.id.guide1;
      HomeGuideView guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      HomeGuideView guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.guide3;
      HomeGuideView guide3 = ViewBindings.findChildViewById(rootView, id);
      if (guide3 == null) {
        break missingId;
      }

      id = R.id.guide4;
      HomeGuideView guide4 = ViewBindings.findChildViewById(rootView, id);
      if (guide4 == null) {
        break missingId;
      }

      id = R.id.guide5;
      HomeGuideView guide5 = ViewBindings.findChildViewById(rootView, id);
      if (guide5 == null) {
        break missingId;
      }

      id = R.id.guide6;
      HomeGuideView guide6 = ViewBindings.findChildViewById(rootView, id);
      if (guide6 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout unchecked, so a root of another type throws
      // ClassCastException after all six guides have been found.
      return new LayoutOrderGuideBinding((FrameLayout) rootView, guide1, guide2, guide3, guide4,
          guide5, guide6);
    }
    // The resource name is looked up only on this failure path, and it goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutOrderGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
