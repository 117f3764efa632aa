/*
 * Binds the item_change_user_select layout, whose ConstraintLayout root must contain one ImageView
 * with id ivUser. inflate builds the views and passes the root to bind. bind either returns the
 * binding or throws a NullPointerException that names the missing id.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemChangeUserSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUser;

  public ItemChangeUserSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUser) {
    this.rootView = rootView;
    this.ivUser = ivUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeUserSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to derive layout params; attaching is done separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_change_user_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeUserSelectBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // With a single lookup, reaching this line means ivUser was found; the cast still requires
      // the root to be a ConstraintLayout.
      return new ItemChangeUserSelectBinding((ConstraintLayout) rootView, ivUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
