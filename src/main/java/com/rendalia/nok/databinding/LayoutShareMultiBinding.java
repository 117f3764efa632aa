/*
 * Binds the ten child views under the LinearLayout root of layout_share_multi: a CheckBox,
 * ConstraintLayout, ImageView and TextView for each of images and posters, plus an ImageView iv
 * and a YbShareView. inflate creates the tree and forwards it to bind. bind resolves the ten ids
 * in sequence and builds the binding only if all are found; otherwise it throws with the first
 * missing id's resource name. The binding holds no state beyond these final view references.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.share.shareaction.YbShareView;

public final class LayoutShareMultiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox imagesCheckBox;

  @NonNull
  public final CheckBox postersCheckBox;

  @NonNull
  public final ConstraintLayout clImages;

  @NonNull
  public final ConstraintLayout postersLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView imagesImageView;

  @NonNull
  public final ImageView postersImageView;

  @NonNull
  public final YbShareView shareView;

  @NonNull
  public final TextView imagesText;

  @NonNull
  public final TextView postersText;

  /**
   * Parameters arrive in the order bind passes them. Most are stored under renamed fields (for
   * example, cbImages becomes imagesCheckBox, clPosters becomes postersLayout and tvPosters
   * becomes postersText), while clImages, iv and shareView keep their names.
   */
  public LayoutShareMultiBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbImages, @NonNull CheckBox cbPosters,
      @NonNull ConstraintLayout clImages, @NonNull ConstraintLayout clPosters,
      @NonNull ImageView iv, @NonNull ImageView ivImages, @NonNull ImageView ivPosters,
      @NonNull YbShareView shareView, @NonNull TextView tvImages, @NonNull TextView tvPosters) {
    this.rootView = rootView;
    this.imagesCheckBox = cbImages;
    this.postersCheckBox = cbPosters;
    this.clImages = clImages;
    this.postersLayout = clPosters;
    this.iv = iv;
    this.imagesImageView = ivImages;
    this.postersImageView = ivPosters;
    this.shareView = shareView;
    this.imagesText = tvImages;
    this.postersText = tvPosters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only to get fitting layout parameters, then added by
    // hand if requested. Requesting attachment with a null parent is not supported, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_share_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareMultiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Each lookup must succeed before the next one runs. With every view present except tvImages,
    // the block breaks with id set to R.id.tvImages, tvPosters is never searched, and the message
    // names tvImages.
    missingId: {
      id = R.id.cbImages;
      CheckBox cbImages = ViewBindings.findChildViewById(rootView, id);
      if (cbImages == null) {
        break missingId;
      }

      id = R.id.cbPosters;
      CheckBox cbPosters = ViewBindings.findChildViewById(rootView, id);
      if (cbPosters == null) {
        break missingId;
      }

      id = R.id.clImages;
      ConstraintLayout clImages = ViewBindings.findChildViewById(rootView, id);
      if (clImages == null) {
        break missingId;
      }

      id = R.id.clPosters;
      ConstraintLayout clPosters = ViewBindings.findChildViewById(rootView, id);
      if (clPosters == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivImages;
      ImageView ivImages = ViewBindings.findChildViewById(rootView, id);
      if (ivImages == null) {
        break missingId;
      }

      id = R.id.ivPosters;
      ImageView ivPosters = ViewBindings.findChildViewById(rootView, id);
      if (ivPosters == null) {
        break missingId;
      }

      id = R.id.shareView;
      YbShareView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.tvImages;
      TextView tvImages = ViewBindings.findChildViewById(rootView, id);
      if (tvImages == null) {
        break missingId;
      }

      id = R.id.tvPosters;
      TextView tvPosters = ViewBindings.findChildViewById(rootView, id);
      if (tvPosters == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout. The ten children found above are
      // passed in the constructor's parameter order.
      return new LayoutShareMultiBinding((LinearLayout) rootView, cbImages, cbPosters, clImages,
          clPosters, iv, ivImages, ivPosters, shareView, tvImages, tvPosters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
