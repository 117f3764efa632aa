/*
 * Holds typed references to the seven required child views of the team invitation dialog layout,
 * whose root is a LinearLayout. Both inflate overloads inflate the layout resource and pass its
 * root to bind. bind looks up each view by id in declaration order and either returns a complete
 * binding or throws for the first id it cannot find, so a binding never holds a null field.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class DialogTeamInvitationBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the view it was given to LinearLayout, so it is the same
   * object the caller handed in.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCopyContent;

  @NonNull
  public final TextView tvCopyName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTitle;

  public DialogTeamInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivClose,
      @NonNull TextView tvCopyContent, @NonNull TextView tvCopyName, @NonNull TextView tvName,
      @NonNull TextView tvStep, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvCopyContent = tvCopyContent;
    this.tvCopyName = tvCopyName;
    this.tvName = tvName;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; the caller must add getRoot() to a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any given parent only supplies layout params here because attachToRoot is false; addView
    // below does the actual attaching.
    View root = inflater.inflate(R.layout.dialog_team_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamInvitationBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so at a break it names exactly the absent view.
    // Example: a missing tvName stops the search with id equal to R.id.tvName, leaving tvStep and
    // tvTitle unchecked.
    missingId: {
      id = R.id.ivAvatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCopyContent;
      TextView tvCopyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyContent == null) {
        break missingId;
      }

      id = R.id.tvCopyName;
      TextView tvCopyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes only after every lookup succeeded, so a missing child is reported before a
      // root of the wrong type would be.
      return new DialogTeamInvitationBinding((LinearLayout) rootView, ivAvatar, ivClose,
          tvCopyContent, tvCopyName, tvName, tvStep, tvTitle);
    }
    // The message carries the resource name of the failed id, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
