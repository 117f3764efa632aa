/*
 * Binds a ConstraintLayout that nests a layout under ad_layout_child and holds a bottomClose
 * image. bind finds the nested root, wraps it with Item1013Binding.bind, then looks up
 * bottomClose, so callers reach the nested views through adChild.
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

import com.rendalia.common.databinding.Item1013Binding;
import com.rendalia.nok.R;

public final class LayoutMeAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a binding object, not a View; its root is the view found under ad_layout_child.
   */
  @NonNull
  public final Item1013Binding adChild;

  @NonNull
  public final ImageView bottomClose;

  public LayoutMeAdBinding(@NonNull ConstraintLayout rootView, @NonNull Item1013Binding adChild,
      @NonNull ImageView bottomClose) {
    this.rootView = rootView;
    this.adChild = adChild;
    this.bottomClose = bottomClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_me_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeAdBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ad_layout_child;
      View adChild = ViewBindings.findChildViewById(rootView, id);
      if (adChild == null) {
        break missingId;
      }
      // The nested binding is built before bottomClose is checked, so if Item1013Binding.bind
      // throws, that exception surfaces instead of any report about bottomClose.
      Item1013Binding binding_adChild = Item1013Binding.bind(adChild);

      id = R.id.bottomClose;
      ImageView bottomClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomClose == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutMeAdBinding((ConstraintLayout) rootView, binding_adChild, bottomClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
