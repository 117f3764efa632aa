/*
 * Connects the dialog_xianbao_share_confirm layout to its root ConstraintLayout and three
 * children: the ImageView cbCheck and the TextViews content and tvCheck. bind looks them up in
 * that order and throws NullPointerException naming the first one absent; the inflate overloads
 * inflate the tree and then delegate to bind.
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

public final class DialogXianbaoShareConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbCheck;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tvCheck;

  /**
   * content and tvCheck are both TextViews, so passing them in the wrong order would bind each
   * field to the other's view without a type error.
   */
  public DialogXianbaoShareConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbCheck, @NonNull TextView content, @NonNull TextView tvCheck) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.content = content;
    this.tvCheck = tvCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXianbaoShareConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXianbaoShareConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_xianbao_share_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXianbaoShareConfirmBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cbCheck;
      ImageView cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogXianbaoShareConfirmBinding((ConstraintLayout) rootView, cbCheck, content,
          tvCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
