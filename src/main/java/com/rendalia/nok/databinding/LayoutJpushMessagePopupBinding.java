/*
 * Wraps layout_jpush_message_popup, a ConstraintLayout with a background view, an image and two
 * text views. inflate builds the tree and hands the root to bind. bind looks up the four children
 * in order and returns a binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class LayoutJpushMessagePopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView descriptionMessage;

  @NonNull
  public final TextView titleMessage;

  /**
   * The parameter names are the view ids, while the fields use other names: ivContent becomes
   * contentImage, and the two tv_permission views become descriptionMessage and titleMessage.
   */
  public LayoutJpushMessagePopupBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull ImageView ivContent, @NonNull TextView tvPermissionDescriptionMessage,
      @NonNull TextView tvPermissionTitleMessage) {
    this.rootView = rootView;
    this.bg = bg;
    this.contentImage = ivContent;
    this.descriptionMessage = tvPermissionDescriptionMessage;
    this.titleMessage = tvPermissionTitleMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJpushMessagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJpushMessagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root its layout params; addView
    // below attaches when asked.
    View root = inflater.inflate(R.layout.layout_jpush_message_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJpushMessagePopupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      // The description is looked up and passed before the title; both are TextViews, so swapping
      // them still compiles but binds each to the other's view.
      id = R.id.tv_permission_description_message;
      TextView descriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMessage == null) {
        break missingId;
      }

      id = R.id.tv_permission_title_message;
      TextView titleMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleMessage == null) {
        break missingId;
      }

      return new LayoutJpushMessagePopupBinding((ConstraintLayout) rootView, bg, contentImage,
          descriptionMessage, titleMessage);
    }
    // This is reached only after a break, so id holds the lookup that failed; for example, it is
    // tv_permission_title_message if the first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
