/*
 * Maps the template avatar editor dialog layout, rooted in a ConstraintLayout, to eight required
 * child views held in public final fields. Both inflate overloads inflate the layout resource and
 * hand its root to bind, which looks up the children in a fixed order. bind returns a binding only
 * when every lookup succeeds and otherwise throws a NullPointerException naming the first absent
 * id.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class DialogTemplateAvatarEditorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btn1;

  @NonNull
  public final YbButton btn2;

  /**
   * A ConstraintLayout Group; changing its visibility changes the visibility of the views it
   * references in the layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final RecyclerView rvPreview;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPreview;

  /**
   * Takes the views as given with no null checks; only bind guarantees each argument was really
   * found.
   */
  public DialogTemplateAvatarEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbButton btn1, @NonNull YbButton btn2, @NonNull Group group,
      @NonNull ImageView ivClose, @NonNull TextView ivConfirm, @NonNull RecyclerView rvPreview,
      @NonNull TextView tv1, @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.group = group;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.rvPreview = rvPreview;
    this.tv1 = tv1;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemplateAvatarEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemplateAvatarEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root rather than parent; a
    // null parent is allowed only while attachToParent is false, since addView below is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_template_avatar_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemplateAvatarEditorBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so when one returns null the break leaves it naming that view.
    // Example: btn1 found and btn2 missing ends the block with id equal to R.id.btn2, and group
    // through tvPreview are never searched.
    missingId: {
      id = R.id.btn1;
      YbButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      YbButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      TextView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.rvPreview;
      RecyclerView rvPreview = ViewBindings.findChildViewById(rootView, id);
      if (rvPreview == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // Only reached once all eight children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogTemplateAvatarEditorBinding((ConstraintLayout) rootView, btn1, btn2, group,
          ivClose, ivConfirm, rvPreview, tv1, tvPreview);
    }
    // Reports the missing view by its resource name, read from the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
