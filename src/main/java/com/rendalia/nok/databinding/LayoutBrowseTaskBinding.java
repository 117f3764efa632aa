/*
 * Binds the views of layout_browse_task, including the custom BrowseTaskProgressView, to final
 * typed fields. inflate creates the tree and passes it to bind. bind looks up the five required
 * children in order. It then either builds the binding around the ConstraintLayout root or throws
 * NullPointerException naming the first missing ID. The fields only reference views in that tree,
 * so changing a view through one of them changes what is shown.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.me.view.BrowseTaskProgressView;

public final class LayoutBrowseTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTimerCounter;

  @NonNull
  public final ConstraintLayout ctlTimerFinish;

  @NonNull
  public final ImageView ivGold;

  /**
   * findChildViewById returns its result through a generic type, so if the XML view with this ID
   * is of another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BrowseTaskProgressView progressView;

  @NonNull
  public final TextView tvTitle;

  public LayoutBrowseTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlTimerCounter, @NonNull ConstraintLayout ctlTimerFinish,
      @NonNull ImageView ivGold, @NonNull BrowseTaskProgressView progressView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctlTimerCounter = ctlTimerCounter;
    this.ctlTimerFinish = ctlTimerFinish;
    this.ivGold = ivGold;
    this.progressView = progressView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrowseTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML root's layout_* attributes give no layout params until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrowseTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_browse_task, parent, false);
    // Attachment is done by hand after inflating with false; inflating with true would return the
    // parent, and bind needs the layout root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrowseTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ctlTimerCounter;
      ConstraintLayout ctlTimerCounter = ViewBindings.findChildViewById(rootView, id);
      if (ctlTimerCounter == null) {
        break missingId;
      }

      id = R.id.ctlTimerFinish;
      ConstraintLayout ctlTimerFinish = ViewBindings.findChildViewById(rootView, id);
      if (ctlTimerFinish == null) {
        break missingId;
      }

      id = R.id.ivGold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      // Once a lookup fails, the block exits, so views later in the order are never searched.
      id = R.id.progressView;
      BrowseTaskProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor arguments follow the lookup order; the root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new LayoutBrowseTaskBinding((ConstraintLayout) rootView, ctlTimerCounter,
          ctlTimerFinish, ivGold, progressView, tvTitle);
    }
    // Resolves the failed int ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
