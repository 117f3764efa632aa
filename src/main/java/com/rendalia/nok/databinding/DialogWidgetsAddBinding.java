/*
 * Connects the dialog_widgets_add layout to typed references for its root ConstraintLayout and six
 * child views: a preview image, two YbButtons and three text views. Inflation goes through bind,
 * which checks each id in turn and constructs the binding only once all six are found, so every
 * field of an instance built that way is set.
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

public final class DialogWidgetsAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final YbButton tvCancel;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final YbButton tvSure;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  public DialogWidgetsAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPreview,
      @NonNull YbButton tvCancel, @NonNull TextView tvSubTitle, @NonNull YbButton tvSure,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.tvCancel = tvCancel;
    this.tvSubTitle = tvSubTitle;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWidgetsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWidgetsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_widgets_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWidgetsAddBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // A break leaves id at the first absent view; with tvSure missing, ivPreview, tvCancel and
    // tvSubTitle are found and the report names tvSure.
    missingId: {
      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      YbButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSure;
      YbButton tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for a root of any other type.
      return new DialogWidgetsAddBinding((ConstraintLayout) rootView, ivPreview, tvCancel, tvSubTitle,
          tvSure, tvTip, tvTitle);
    }
    // Uses the resource name so the message shows the id's name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
