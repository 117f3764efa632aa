/*
 * Connects the dialog_update layout to typed references for its root LinearLayout and eleven child
 * views, among them two ProgressBars, a ConstraintLayout Group and two YbButtons. The inflate
 * overloads build the tree and pass it to bind, which resolves every required id in a fixed order
 * before calling the constructor, so a layout lacking any of them fails when bound rather than at
 * first use. Two fields differ from their ids: tvMessage comes from id tv and tvDetail from id
 * tv1.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final YbButton btUpdate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUpdateTip;

  /**
   * Typed as YbButton despite the tv prefix, matching the type bind looks it up as.
   */
  @NonNull
  public final YbButton tvVersion;

  /**
   * Parameters tv and tv1 are stored as tvMessage and tvDetail, so their position decides which
   * field they fill; swapping the two arguments would swap the message and detail views.
   */
  public DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull YbButton btUpdate,
      @NonNull ImageView ivClose, @NonNull ImageView ivHeader, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarLoading, @NonNull Group progressGroup,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tvProgress,
      @NonNull TextView tvUpdateTip, @NonNull YbButton tvVersion) {
    this.rootView = rootView;
    this.btUpdate = btUpdate;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.progressBar = progressBar;
    this.progressBarLoading = progressBarLoading;
    this.progressGroup = progressGroup;
    this.tvMessage = tv;
    this.tvDetail = tv1;
    this.tvProgress = tvProgress;
    this.tvUpdateTip = tvUpdateTip;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // As each lookup overwrites id first, a break leaves it naming the first absent view; if only
    // tvUpdateTip were missing, the nine views before it would be found and id would end as
    // R.id.tvUpdateTip.
    missingId: {
      id = R.id.btUpdate;
      YbButton btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.progressGroup;
      // A ConstraintLayout Group is itself a view in the tree, so it is found by id like the rest
      // and its absence fails binding too.
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      // Layout id tv feeds the tvMessage field.
      id = R.id.tv;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvUpdateTip;
      TextView tvUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTip == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      YbButton tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Argument order must track the constructor's parameters, since tvMessage and tvDetail are
      // both TextViews and type checking would not catch them swapped; the cast needs the root to
      // be a LinearLayout.
      return new DialogUpdateBinding((LinearLayout) rootView, btUpdate, ivClose, ivHeader,
          progressBar, progressBarLoading, progressGroup, tvMessage, tvDetail, tvProgress,
          tvUpdateTip, tvVersion);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
