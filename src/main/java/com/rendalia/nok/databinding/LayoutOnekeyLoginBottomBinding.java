/*
 * Binds a ConstraintLayout holding two ImageViews, ivPhone and ivWx, and a TextView tv. inflate
 * creates the tree from the layout resource and always hands it to bind, which looks them up in
 * that order. It builds the holder only when all three are found, otherwise it throws a
 * NullPointerException naming the first one absent.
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

public final class LayoutOnekeyLoginBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tv;

  public LayoutOnekeyLoginBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhone, @NonNull ImageView ivWx, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.ivWx = ivWx;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnekeyLoginBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnekeyLoginBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent for layout params; attachToParent true requires a non-null
    // parent for the add below.
    View root = inflater.inflate(R.layout.layout_onekey_login_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnekeyLoginBottomBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      // Only reached once ivPhone was found, so a tree missing both images reports ivPhone.
      id = R.id.ivWx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      // If both images exist but tv does not, id now holds tv's id and the message names it.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Any root other than a ConstraintLayout throws ClassCastException at this cast.
      return new LayoutOnekeyLoginBottomBinding((ConstraintLayout) rootView, ivPhone, ivWx, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
