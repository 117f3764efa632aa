/*
 * Binds layout_user_guide, whose root is a LinearLayout, to three child views: two ImageViews and
 * one TextView. inflate builds the tree and hands it to bind, which needs all three children and
 * throws, naming the first one it cannot find.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class LayoutUserGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  /**
   * The field name and its id differ: bind fills this field from R.id.ivClose1.
   */
  @NonNull
  public final TextView ivCloseText;

  public LayoutUserGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivClose, @NonNull TextView ivCloseText) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivCloseText = ivCloseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the three child ids are looked up; the root must be a LinearLayout, because the
   * constructor call casts it.
   */
  @NonNull
  public static LayoutUserGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivClose1;
      TextView ivCloseText = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseText == null) {
        break missingId;
      }

      // The cast happens only after all three children are found, so a missing child is reported
      // before a wrong root type.
      return new LayoutUserGuideBinding((LinearLayout) rootView, iv, ivClose, ivCloseText);
    }
    // If only the third lookup fails, id holds R.id.ivClose1, and that name, not ivCloseText,
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
