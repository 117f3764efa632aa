/*
 * Binds the material-download progress dialog layout, exposing an image, a progress bar, two text
 * views and a YbButton as final fields under a FrameLayout root. Control runs from either inflate
 * overload into bind. bind checks five ids one after another and builds the binding only after
 * every check passes. A layout that lacks any of them fails at bind time with the missing id's
 * resource name, not later when a field is used.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class DialogMaterialDownloadProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final YbButton tvAgree;

  @NonNull
  public final TextView tvProgress;

  /**
   * Parameter order must match bind's call: two TextView arguments, title and tvProgress, sit
   * apart and would be swapped silently if reordered, since nothing here checks them.
   */
  public DialogMaterialDownloadProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView iv, @NonNull ProgressBar progressBar, @NonNull TextView title,
      @NonNull YbButton tvAgree, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.iv = iv;
    this.progressBar = progressBar;
    this.title = title;
    this.tvAgree = tvAgree;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaterialDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaterialDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false; attaching happens explicitly afterward so
    // the same root reaches bind either way.
    View root = inflater.inflate(R.layout.dialog_material_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaterialDownloadProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The lookup is cast to ProgressBar through this variable's type; a different widget under
      // R.id.progressBar throws ClassCastException.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      YbButton tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root handed to bind must be a FrameLayout for this cast to succeed.
      return new DialogMaterialDownloadProgressBinding((FrameLayout) rootView, iv, progressBar,
          title, tvAgree, tvProgress);
    }
    // getResourceName converts the numeric id left by the break into a readable package:type/entry
    // string. This lets the exception say which required view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
