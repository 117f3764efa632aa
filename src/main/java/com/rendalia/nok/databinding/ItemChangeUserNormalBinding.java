/*
 * Binds the item_change_user_normal layout, whose ConstraintLayout root holds a YbButton, a
 * ShapeableImageView and two TextViews. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each child by id in a fixed order and throws at the first one
 * that is missing, naming that id. A successful bind returns final fields that point straight at
 * the views, so callers need no further lookups.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class ItemChangeUserNormalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btDelete;

  @NonNull
  public final ShapeableImageView ivUser;

  @NonNull
  public final TextView tvCurrentUser;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores the references as given without checking them; bind is the path that confirms each view
   * exists before calling this.
   */
  public ItemChangeUserNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbButton btDelete, @NonNull ShapeableImageView ivUser,
      @NonNull TextView tvCurrentUser, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.ivUser = ivUser;
    this.tvCurrentUser = tvCurrentUser;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeUserNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeUserNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; attaching happens only in the next step.
    View root = inflater.inflate(R.layout.item_change_user_normal, parent, false);
    // When attachToParent is true, parent must be non-null, because parent.addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeUserNormalBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btDelete;
      YbButton btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ShapeableImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tvCurrentUser;
      TextView tvCurrentUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentUser == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemChangeUserNormalBinding((ConstraintLayout) rootView, btDelete, ivUser,
          tvCurrentUser, tvUserName);
    }
    // Reached only through a break. For example, if btDelete and ivUser are found but
    // tvCurrentUser is not, id still holds R.id.tvCurrentUser. tvUserName is then never looked up,
    // and the message names tvCurrentUser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
