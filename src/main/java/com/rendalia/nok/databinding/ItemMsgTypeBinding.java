/*
 * Holds the ShapeableImageView, title and count text of the item_msg_type layout. inflate builds
 * the views and passes the root to bind, which looks up three IDs in order and returns a binding
 * only when each is found.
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
import com.rendalia.nok.R;

/**
 * Views of the item_msg_type layout; bind fills every field or throws, so none is null.
 */
public final class ItemMsgTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ShapeableImageView, so the view under its ID must be of that class or the assignment
   * in bind fails with a cast error.
   */
  @NonNull
  public final ShapeableImageView contentIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCount;

  public ItemMsgTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView contentIcon, @NonNull TextView title, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.contentIcon = contentIcon;
    this.title = title;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the full overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_type, parent, false);
    if (attachToParent) {
      // Appends the row to parent, which must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID here is ivContent, not contentIcon; a rename in the layout must be mirrored in this
      // line.
      id = R.id.ivContent;
      ShapeableImageView contentIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Uses the snake_case ID tv_count for the camelCase field tvCount.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ItemMsgTypeBinding((ConstraintLayout) rootView, contentIcon, title, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
