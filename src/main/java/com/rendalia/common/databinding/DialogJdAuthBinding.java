/*
 * Holds the views of the dialog_jd_auth layout, whose root is a LinearLayout. inflate builds the
 * layout and calls bind, and bind locates five required children in a set order. The children are
 * two images, two texts and a YbButton under tvNext, kept in final fields. The first child that
 * cannot be found makes bind throw a NullPointerException carrying its resource name.
 */
package com.rendalia.common.databinding;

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

import com.rendalia.common.view.YbButton;

import app.res.AppResources;

public final class DialogJdAuthBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final YbButton tvNext;

  public DialogJdAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivClose, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull YbButton tvNext) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJdAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJdAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout-param type to the root without attaching. The following branch adds
    // the root only when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout2.dialog_jd_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJdAuthBinding bind(@NonNull View rootView) {
    // Break out with the id of the first missing view.
    int id;
    // Each step stores its id before the search, so a null result breaks out with id naming the
    // failed view. For example, if iv1 and ivClose exist but tv1 is missing, tv1 is reported.
    missingId: {
      id = AppResources.Id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = AppResources.Id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.Id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = AppResources.Id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = AppResources.Id.tvNext;
      // The found view is cast to YbButton on assignment. Another class under this id raises
      // ClassCastException instead of the missing-view error.
      YbButton tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all five children were found. The root must be a LinearLayout for this
      // cast.
      return new DialogJdAuthBinding((LinearLayout) rootView, iv1, ivClose, tv1, tv2, tvNext);
    }
    // Looks up the full resource name of the id left by the break, for example
    // "package:id/tvNext".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
