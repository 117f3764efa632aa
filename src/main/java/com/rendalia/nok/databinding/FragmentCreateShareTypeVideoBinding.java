/*
 * Holds typed references to the views of the fragment_create_share_type_video layout: a
 * ConstraintLayout root with a banner, two buttons, a cover image with a play icon, a Group and
 * several text views. Both inflate overloads inflate the layout unattached, optionally add it to
 * the parent, and pass the root to bind. bind resolves all 12 child ids in order and builds the
 * binding only if every one is found; otherwise it throws with the name of the first missing id.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class FragmentCreateShareTypeVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final YbButton btnGetUrl;

  /**
   * Filled from the view with id R.id.btnSave through the constructor parameter btnSave, so the
   * field name and the layout id differ when tracing it.
   */
  @NonNull
  public final YbButton saveButton;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group applies changes such as visibility to the views it references, not
   * only to itself.
   */
  @NonNull
  public final Group groupVideo;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageFilterView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ConstraintLayout tabVideo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvInfo;

  /**
   * Arguments are positional in lookup order; swapping two of the same type, such as tv1 and tv2
   * or btnGetUrl and btnSave, would compile yet bind the wrong views.
   */
  public FragmentCreateShareTypeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull YbButton btnGetUrl, @NonNull YbButton btnSave,
      @NonNull View divider, @NonNull Group groupVideo, @NonNull ImageView iv1,
      @NonNull ImageFilterView ivCover, @NonNull ImageView ivPlay,
      @NonNull ConstraintLayout tabVideo, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnGetUrl = btnGetUrl;
    this.saveButton = btnSave;
    this.divider = divider;
    this.groupVideo = groupVideo;
    this.iv1 = iv1;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.tabVideo = tabVideo;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateShareTypeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateShareTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root for bind, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_create_share_type_video, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateShareTypeVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Each break exits this block to the throw below; for example, if btnSave is absent, id is
    // R.id.btnSave and the lookups after it are never attempted.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnGetUrl;
      YbButton btnGetUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnGetUrl == null) {
        break missingId;
      }

      id = R.id.btnSave;
      YbButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.groupVideo;
      Group groupVideo = ViewBindings.findChildViewById(rootView, id);
      if (groupVideo == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageFilterView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tabVideo;
      ConstraintLayout tabVideo = ViewBindings.findChildViewById(rootView, id);
      if (tabVideo == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; btnSave is passed into the saveButton slot.
      return new FragmentCreateShareTypeVideoBinding((ConstraintLayout) rootView, banner, btnGetUrl,
          btnSave, divider, groupVideo, iv1, ivCover, ivPlay, tabVideo, tv1, tv2, tvInfo);
    }
    // id is the first lookup that returned null, and its resource name is what the caller sees in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
