/*
 * Binds the item_avatar_assistant_decoration layout, whose root is a CardView, to three ImageView
 * fields iv, ivChecked and ivMask. inflate creates the views and forwards the root to bind, which
 * resolves iv, ivChecked and ivMask in that order and throws a NullPointerException naming the
 * first one absent. getRoot returns the CardView.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemAvatarAssistantDecorationBinding implements ViewBinding {
  /**
   * The root is typed as CardView rather than ConstraintLayout, so getRoot hands callers the
   * card's own API directly.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivMask;

  public ItemAvatarAssistantDecorationBinding(@NonNull CardView rootView, @NonNull ImageView iv,
      @NonNull ImageView ivChecked, @NonNull ImageView ivMask) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivChecked = ivChecked;
    this.ivMask = ivMask;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarAssistantDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarAssistantDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets layout params come from the parent while
    // returning the CardView itself; addView then attaches it when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_avatar_assistant_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarAssistantDecorationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivMask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; a different root class throws
      // ClassCastException.
      return new ItemAvatarAssistantDecorationBinding((CardView) rootView, iv, ivChecked, ivMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
