/*
 * Binds the label editor dialog layout: a copy TextView, an editor of the app's ScrollEditText
 * type, a confirm TextView and TextView tv1. inflate produces the view tree, and bind pulls the
 * four children out by id, building the binding only when each one is present.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.ScrollEditText;
import com.rendalia.nok.R;

/**
 * 标签编辑框
 */
public final class DialogTemplateLabelEditorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCopy;

  /**
   * Filled from the view with id etContent; the constructor's etContent parameter is stored under
   * this field name. Code looking for etContent in this binding must use contentEdit.
   */
  @NonNull
  public final ScrollEditText contentEdit;

  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final TextView tv1;

  public DialogTemplateLabelEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCopy, @NonNull ScrollEditText etContent, @NonNull TextView ivConfirm,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.contentEdit = etContent;
    this.ivConfirm = ivConfirm;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemplateLabelEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemplateLabelEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_template_label_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemplateLabelEditorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCopy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.etContent;
      // The found view is assigned straight to ScrollEditText, so the layout must declare that
      // type for etContent, or the assignment throws a ClassCastException.
      ScrollEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      TextView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      return new DialogTemplateLabelEditorBinding((ConstraintLayout) rootView, btnCopy, etContent,
          ivConfirm, tv1);
    }
    // Reached only through a break, with id left at the first view not found in the order btnCopy,
    // etContent, ivConfirm, tv1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
