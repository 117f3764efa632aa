/*
 * Connects the item_template_message_text layout to code by finding its arrow and avatar images
 * and its text view under a TemplateItemBox root. The inflate overloads produce that root and
 * delegate to bind, which checks ids in arrow, avatar, text order and reports the first missing
 * one by resource name.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.me.activity.template.view.TemplateItemBox;

public final class ItemTemplateMessageTextBinding implements ViewBinding {
  @NonNull
  public final TemplateItemBox rootView;

  @NonNull
  public final TemplateItemBox box;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView text;

  /**
   * ivArrow and ivAvatar are both ImageView, so swapping them compiles but binds each field to the
   * other view; bind passes them in declaration order.
   */
  public ItemTemplateMessageTextBinding(@NonNull TemplateItemBox rootView,
      @NonNull TemplateItemBox box, @NonNull ImageView ivArrow, @NonNull ImageView ivAvatar,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.box = box;
    this.arrow = ivArrow;
    this.avatar = ivAvatar;
    this.text = tvText;
  }

  @Override
  @NonNull
  public TemplateItemBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching is done with addView afterward,
    // and either way the layout's own root reaches bind.
    View root = inflater.inflate(R.layout.item_template_message_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateMessageTextBinding bind(@NonNull View rootView) {
    TemplateItemBox box = (TemplateItemBox) rootView;

    int id;
    // Each failed lookup breaks out of this block with id set, skipping the constructor; the
    // success path returns from inside, so the code after the block runs only on failure.
    missingId: {
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
      if (ivArrow == null) {
        id = R.id.ivArrow;
        break missingId;
      }

      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
      if (ivAvatar == null) {
        id = R.id.ivAvatar;
        break missingId;
      }

      TextView tvText = ViewBindings.findChildViewById(rootView, R.id.tvText);
      if (tvText == null) {
        id = R.id.tvText;
        break missingId;
      }

      return new ItemTemplateMessageTextBinding((TemplateItemBox) rootView, box, ivArrow, ivAvatar,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
