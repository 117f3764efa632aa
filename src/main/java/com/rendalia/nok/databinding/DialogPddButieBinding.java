/*
 * Maps the dialog_pdd_butie layout onto three typed child fields plus its ConstraintLayout root.
 * Callers either inflate the layout here or pass an existing root to bind. Both routes end in
 * bind, which checks the close icon, the content text and the confirm button in that order.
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
 * Views of the dialog_pdd_butie layout; bind fills every field or throws, so none is null.
 */
public final class DialogPddButieBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView content;

  @NonNull
  public final YbButton ybConfirm;

  public DialogPddButieBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView content, @NonNull YbButton ybConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.content = content;
    this.ybConfirm = ybConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPddButieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPddButieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply layout parameters while the
    // returned view stays the layout's own root.
    View root = inflater.inflate(R.layout.dialog_pdd_butie, parent, false);
    if (attachToParent) {
      // addView is called only when asked, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPddButieBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. If content and ybConfirm were both
    // absent, the message would name only content.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ybConfirm;
      YbButton ybConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ybConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though every child
      // was found.
      return new DialogPddButieBinding((ConstraintLayout) rootView, ivClose, content, ybConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
