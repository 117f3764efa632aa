/*
 * Binds the item_share_friend_show layout, which carries the same three ids as item_share_friend:
 * image, tvInvitation and ivQrCode. The inflate overloads create the tree and give its root to
 * bind, which resolves the ids in that order and passes the views to the constructor.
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

/**
 * Views of the item_share_friend_show layout; bind fills every field or throws, so none is null.
 */
public final class ItemShareFriendShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final ImageView ivQrCode;

  public ItemShareFriendShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvInvitation, @NonNull ImageView ivQrCode) {
    this.rootView = rootView;
    this.image = image;
    this.tvInvitation = tvInvitation;
    this.ivQrCode = ivQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareFriendShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareFriendShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout params and false for attaching keeps this call returning the
    // inflated root.
    View root = inflater.inflate(R.layout.item_share_friend_show, parent, false);
    // A true flag with a null parent throws NullPointerException here, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareFriendShowBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out of this block to the throw; falling through to the return
    // requires all three.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvInvitation;
      TextView tvInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitation == null) {
        break missingId;
      }

      // Only looked up after image and tvInvitation succeeded, so with several ids absent the
      // earliest one is reported.
      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemShareFriendShowBinding((ConstraintLayout) rootView, image, tvInvitation,
          ivQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
