/*
 * Binds a FrameLayout whose child with id contentContainer holds the poster layout. It nests a
 * LayoutProductPosterTemplateRecommendBinding over that child, so callers reach the inner views
 * through contentContainer. Inflating and attaching follow the same pattern as the poster binding,
 * except that the root must be a FrameLayout.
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

public final class LayoutProductPosterTemplateRecommendContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LayoutProductPosterTemplateRecommendBinding contentContainer;

  public LayoutProductPosterTemplateRecommendContainerBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutProductPosterTemplateRecommendBinding contentContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductPosterTemplateRecommendContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductPosterTemplateRecommendContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_poster_template_recommend_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductPosterTemplateRecommendContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.contentContainer;
      View contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }
      // The found view becomes the root of the nested binding, so it must be a ConstraintLayout
      // containing every view that binding requires. A missing inner view throws from the nested
      // bind, naming the inner id.
      LayoutProductPosterTemplateRecommendBinding binding_contentContainer = LayoutProductPosterTemplateRecommendBinding.bind(contentContainer);

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new LayoutProductPosterTemplateRecommendContainerBinding((FrameLayout) rootView, binding_contentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
