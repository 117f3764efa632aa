/*
 * Holds the close icon, update button and ignore text of the dialog_notification layout as typed
 * fields. inflate builds the tree and delegates to bind. bind searches below the root for three
 * IDs and returns a binding only when every one is found, so callers never hold a partly filled
 * instance.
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

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

/**
 * Views of the dialog_notification layout; bind fills every field or throws, so none is null.
 */
public final class DialogNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final YbButton btUpdate;

  @NonNull
  public final TextView tvIgnore;

  public DialogNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull YbButton btUpdate, @NonNull TextView tvIgnore) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.btUpdate = btUpdate;
    this.tvIgnore = tvIgnore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached with no parent; the caller must add it to a container or window
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, which keeps root pointing at the
    // inflated layout rather than at parent.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.btUpdate;
      YbButton btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      // This lookup uses the snake_case ID tv_ignore while the field is named tvIgnore. Renaming
      // the ID in the layout changes the name that must appear here.
      id = R.id.tv_ignore;
      TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      return new DialogNotificationBinding((ConstraintLayout) rootView, ivClose, btUpdate, tvIgnore);
    }
    // This is reached only through a break. getResourceName gives the full resource name for the
    // failed ID, which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
