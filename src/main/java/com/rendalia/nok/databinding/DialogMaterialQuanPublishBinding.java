/*
 * Builds a typed view holder for the quan-publish dialog, with an image, a progress bar, a title,
 * progress text and a YbButton under a FrameLayout root. The inflate overloads create the view
 * tree, and bind resolves the five children in the order they are declared. The constructor runs
 * only when every lookup has returned a view. Any gap stops bind at that id and raises a
 * NullPointerException, so callers never receive a partly filled binding.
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

public final class DialogMaterialQuanPublishBinding implements ViewBinding {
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
   * Takes arguments in the same order bind passes them; title and tvProgress share the TextView
   * type, so a swapped call would compile and bind the wrong views.
   */
  public DialogMaterialQuanPublishBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull ProgressBar progressBar, @NonNull TextView title, @NonNull YbButton tvAgree,
      @NonNull TextView tvProgress) {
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
  public static DialogMaterialQuanPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaterialQuanPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the root is added
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_material_quan_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaterialQuanPublishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The assignment types this lookup as ProgressBar, so another widget type under
      // R.id.progressBar fails with ClassCastException.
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

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new DialogMaterialQuanPublishBinding((FrameLayout) rootView, iv, progressBar, title,
          tvAgree, tvProgress);
    }
    // The id still set when the block was left is turned into its package:type/entry resource name
    // for the message. Example: with progressBar absent, the name of R.id.progressBar is reported
    // and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
