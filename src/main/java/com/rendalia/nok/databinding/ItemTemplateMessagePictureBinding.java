/*
 * Wraps the item_template_message_picture layout in a binding that exposes the TemplateItemBox
 * root, an avatar ImageView and a content ImageFilterView. Callers either inflate through one of
 * the two inflate overloads or pass an existing root to bind; both routes end in the same id
 * checks.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.me.activity.template.view.TemplateItemBox;

public final class ItemTemplateMessagePictureBinding implements ViewBinding {
  @NonNull
  public final TemplateItemBox rootView;

  @NonNull
  public final TemplateItemBox box;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageFilterView content;

  /**
   * Parameter names follow the layout ids ivAvatar and ivContent, while the fields drop the prefix
   * and become avatar and content.
   */
  public ItemTemplateMessagePictureBinding(@NonNull TemplateItemBox rootView,
      @NonNull TemplateItemBox box, @NonNull ImageView ivAvatar,
      @NonNull ImageFilterView ivContent) {
    this.rootView = rootView;
    this.box = box;
    this.avatar = ivAvatar;
    this.content = ivContent;
  }

  @Override
  @NonNull
  public TemplateItemBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateMessagePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateMessagePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template_message_picture, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateMessagePictureBinding bind(@NonNull View rootView) {
    // box is the cast root itself, so box and rootView end up as one object; the cast throws
    // ClassCastException for any other root type.
    TemplateItemBox box = (TemplateItemBox) rootView;

    int id;
    missingId: {
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
      if (ivAvatar == null) {
        id = R.id.ivAvatar;
        break missingId;
      }

      // The assignment fails with ClassCastException if ivContent is declared as a different view
      // type in the layout.
      ImageFilterView ivContent = ViewBindings.findChildViewById(rootView, R.id.ivContent);
      if (ivContent == null) {
        id = R.id.ivContent;
        break missingId;
      }

      return new ItemTemplateMessagePictureBinding((TemplateItemBox) rootView, box, ivAvatar,
          ivContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
