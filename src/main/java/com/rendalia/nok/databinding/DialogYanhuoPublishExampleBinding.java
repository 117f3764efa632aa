/*
 * Connects the dialog_yanhuo_publish_example layout, rooted in a LinearLayout, to its single
 * required child ivClose. The inflate overloads build the tree and pass it to bind, which throws
 * NullPointerException naming the id if ivClose is absent and otherwise wraps the two views.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class DialogYanhuoPublishExampleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  public DialogYanhuoPublishExampleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYanhuoPublishExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYanhuoPublishExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_yanhuo_publish_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYanhuoPublishExampleBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DialogYanhuoPublishExampleBinding((LinearLayout) rootView, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
