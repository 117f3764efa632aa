/*
 * Exposes the views of an error page laid out in a ConstraintLayout: a retry button of the app's
 * own button type, an image, a progress bar, a title text and a subtitle text. Both inflate
 * overloads build the root and call bind. bind finds the five children in that order and
 * constructs the binding only when all of them exist. The ids btEmpty, ivEmpty and tvEmpty are
 * shared with the content page layout, but each bind searches only below its own root.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;

import app.res.AppResources;

public final class LayoutErrorPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the constructor's retryButton argument, which bind finds under the btEmpty id.
   */
  @NonNull
  public final YbButton btEmpty;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Title and subtitle are both TextView, so their positions must match the call in bind: the
   * tvEmpty result first, then the tvSubEmpty result.
   */
  public LayoutErrorPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbButton retryButton, @NonNull ImageView emptyImage,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.btEmpty = retryButton;
    this.emptyImage = emptyImage;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters but is not attached to. When attachToParent is
    // true, a null parent makes addView throw.
    View root = inflater.inflate(AppResources.Layout2.layout_error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorPageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // On a break, id holds the failing id. For example, if the progress view is absent, the
    // message carries the progress resource name, and the title and subtitle are never looked up.
    missingId: {
      id = AppResources.Id.btEmpty;
      YbButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = AppResources.Id.ivEmpty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = AppResources.Id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.Id.tvEmpty;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.Id.tvSubEmpty;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast runs after all five lookups, so a root of the wrong type is reported as
      // ClassCastException, not as a missing view.
      return new LayoutErrorPageBinding((ConstraintLayout) rootView, retryButton, emptyImage,
          progressBar, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
