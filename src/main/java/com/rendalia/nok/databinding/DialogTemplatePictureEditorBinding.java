/*
 * Holds typed references to the views of the dialog_template_picture_editor layout, including two
 * YbButton views, a RecyclerView and a ConstraintLayout Group. The inflate overloads inflate that
 * layout and hand the root to bind, which can also wrap a tree inflated elsewhere. bind needs all
 * eight views. It returns a holder only when every lookup succeeds, and otherwise it throws,
 * naming the first view that is missing.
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

public final class DialogTemplatePictureEditorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btnFirst;

  @NonNull
  public final YbButton btnSecond;

  /**
   * A ConstraintLayout Group keeps a list of referenced view ids and applies its visibility to
   * those views. Changing its visibility therefore affects every view it references rather than a
   * container of its own.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as a TextView, and bind assigns the view with id ivConfirm to that type, so text setters
   * apply to it directly.
   */
  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final RecyclerView rvPreview;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPreview;

  public DialogTemplatePictureEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbButton btnFirst, @NonNull YbButton btnSecond, @NonNull Group group,
      @NonNull ImageView ivClose, @NonNull TextView ivConfirm, @NonNull RecyclerView rvPreview,
      @NonNull TextView tvOne, @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.group = group;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.rvPreview = rvPreview;
    this.tvOne = tvOne;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemplatePictureEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemplatePictureEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view, so one code path serves both cases and bind
    // always gets the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.dialog_template_picture_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemplatePictureEditorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The buttons are looked up by the ids btn1 and btn2 but stored as btnFirst and btnSecond.
      // Renaming either id in the layout means changing these lookups.
      id = R.id.btn1;
      YbButton btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btn2;
      YbButton btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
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
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast to ConstraintLayout, so
      // calling bind on a tree with another root type throws ClassCastException.
      return new DialogTemplatePictureEditorBinding((ConstraintLayout) rootView, btnFirst,
          btnSecond, group, ivClose, ivConfirm, rvPreview, tvOne, tvPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
