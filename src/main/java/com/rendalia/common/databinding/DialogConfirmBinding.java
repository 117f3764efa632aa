/*
 * Holds the views of the confirm dialog, whose root is a FrameLayout. inflate creates
 * dialog_confirm and passes the root to bind. bind searches for seven required children in a fixed
 * order and keeps them in final fields. The dialog code can then set the title and content text
 * and read the two YbButtons without further lookups. A missing child makes bind throw a
 * NullPointerException that names the resource it failed on.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;

import app.res.AppResources;

public final class DialogConfirmBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout. getRoot returns this field.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout ctlContainer;

  @NonNull
  public final FrameLayout customView;

  @NonNull
  public final TextView title;

  @NonNull
  public final YbButton tvAgree;

  @NonNull
  public final YbButton tvDisAgree;

  @NonNull
  public final TextView tvTip;

  public DialogConfirmBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
      @NonNull ConstraintLayout ctlContainer, @NonNull FrameLayout customView,
      @NonNull TextView title, @NonNull YbButton tvAgree, @NonNull YbButton tvDisAgree,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.content = content;
    this.ctlContainer = ctlContainer;
    this.customView = customView;
    this.title = title;
    this.tvAgree = tvAgree;
    this.tvDisAgree = tvDisAgree;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the dialog root keeps only the layout params stated in its own XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-specific layout params.
    // addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout2.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Break out with the id of the first missing view.
    int id;
    // Each lookup first records its id. A null result breaks out of the block, leaving that id for
    // the error message, so the report names the first absent view. For example, if content exists
    // but ctlContainer does not, ctlContainer is reported.
    missingId: {
      id = AppResources.Id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = AppResources.Id.ctlContainer;
      ConstraintLayout ctlContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctlContainer == null) {
        break missingId;
      }

      id = AppResources.Id.customView;
      FrameLayout customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = AppResources.Id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.Id.tvAgree;
      // findChildViewById is generic, so assigning its result to YbButton casts it. A view with
      // this id of another class fails with ClassCastException, not with the missing-view message.
      YbButton tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = AppResources.Id.tvDisAgree;
      YbButton tvDisAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisAgree == null) {
        break missingId;
      }

      id = AppResources.Id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all seven lookups return views. The root cast assumes a FrameLayout at
      // the top of dialog_confirm.
      return new DialogConfirmBinding((FrameLayout) rootView, content, ctlContainer, customView,
          title, tvAgree, tvDisAgree, tvTip);
    }
    // Converts the failing id into its full resource name, such as "package:id/tvTip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
