/*
 * Wraps the upload-progress dialog layout so its four child views can be reached as typed fields
 * on one object. inflate builds the view tree and passes its root to bind, which resolves each
 * child by id in declaration order. If all four are found, bind returns a binding whose getRoot
 * gives the FrameLayout to show. Otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

import pl.droidsonroids.gif.GifImageView;

public final class DialogJsUploadProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GifImageView iv;

  @NonNull
  public final TextView title;

  @NonNull
  public final YbButton tvAgree;

  @NonNull
  public final TextView tvProgress;

  public DialogJsUploadProgressBinding(@NonNull FrameLayout rootView, @NonNull GifImageView iv,
      @NonNull TextView title, @NonNull YbButton tvAgree, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.iv = iv;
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
  public static DialogJsUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJsUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater, so the root is added
    // once. It requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_js_upload_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJsUploadProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      GifImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      // tvAgree is assigned to a YbButton variable, so a plain TextView under that id would throw
      // ClassCastException here.
      YbButton tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Requires the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new DialogJsUploadProgressBinding((FrameLayout) rootView, iv, title, tvAgree,
          tvProgress);
    }
    // Example: if the first three lookups succeed but tvProgress is absent, id still holds
    // R.id.tvProgress. The message then names that entry through its package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
