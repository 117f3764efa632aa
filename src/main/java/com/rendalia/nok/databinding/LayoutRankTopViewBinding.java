/*
 * Gives typed, non-null references to the root ConstraintLayout and five child views of the
 * layout_rank_top_view layout. Both inflate overloads end in bind. bind looks up each child by ID
 * and returns a complete binding only when all are present; otherwise it throws with the missing
 * view's resource name.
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

import com.rendalia.common.view.AvatarFrameView;
import com.rendalia.nok.R;

public final class LayoutRankTopViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView ivAvatar;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  public LayoutRankTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView ivAvatar, @NonNull ImageView ivTop, @NonNull TextView tvGroupTitle,
      @NonNull TextView tvName, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivTop = ivTop;
    this.tvGroupTitle = tvGroupTitle;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root is left detached for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the inflater returns this layout's root, which is what bind requires.
    // Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.layout_rank_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankTopViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID so it can be reported.
    int id;
    // The first failed lookup in this order ends the block with id still set to that view's ID. A
    // missing ivAvatar is therefore reported even if later views are missing too.
    missingId: {
      id = R.id.ivAvatar;
      AvatarFrameView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new LayoutRankTopViewBinding((ConstraintLayout) rootView, ivAvatar, ivTop,
          tvGroupTitle, tvName, tvScore);
    }
    // getResourceName expands the numeric ID into its package-qualified name, which goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
