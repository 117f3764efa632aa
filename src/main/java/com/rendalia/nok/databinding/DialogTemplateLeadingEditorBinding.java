/*
 * Binds the leading-text editor dialog layout, which repeats one pattern three times. For each
 * index 1 to 3 it binds an EditText, a TextView leadingN, a LinearLayout and a count TextView,
 * plus a shared confirm TextView and TextView tv1. inflate creates the tree and passes the root to
 * bind, which walks the fourteen ids grouped by kind rather than by row and builds the binding
 * only when every one resolves. In this class, the shared suffix is the only thing pairing
 * etContent1 with tvCount1.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

/**
 * 引导语编辑框
 */
public final class DialogTemplateLeadingEditorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent1;

  @NonNull
  public final EditText etContent2;

  @NonNull
  public final EditText etContent3;

  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final TextView leading1;

  @NonNull
  public final TextView leading2;

  @NonNull
  public final TextView leading3;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvCount3;

  /**
   * Argument order follows the field order. Swapping two same-typed arguments, such as etContent1
   * and etContent2, would compile and silently cross the rows, so callers other than bind must
   * match the order exactly.
   */
  public DialogTemplateLeadingEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent1, @NonNull EditText etContent2, @NonNull EditText etContent3,
      @NonNull TextView ivConfirm, @NonNull TextView leading1, @NonNull TextView leading2,
      @NonNull TextView leading3, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull TextView tv1, @NonNull TextView tvCount1,
      @NonNull TextView tvCount2, @NonNull TextView tvCount3) {
    this.rootView = rootView;
    this.etContent1 = etContent1;
    this.etContent2 = etContent2;
    this.etContent3 = etContent3;
    this.ivConfirm = ivConfirm;
    this.leading1 = leading1;
    this.leading2 = leading2;
    this.leading3 = leading3;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.tv1 = tv1;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemplateLeadingEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding for the new tree in both cases. When attaching, the parent gains the root
   * as its last child.
   */
  @NonNull
  public static DialogTemplateLeadingEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_template_leading_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemplateLeadingEditorBinding bind(@NonNull View rootView) {
    // Holds the id being checked. After the block exits early, it identifies the missing view for
    // the message below.
    int id;
    missingId: {
      id = R.id.etContent1;
      EditText etContent1 = ViewBindings.findChildViewById(rootView, id);
      if (etContent1 == null) {
        break missingId;
      }

      id = R.id.etContent2;
      EditText etContent2 = ViewBindings.findChildViewById(rootView, id);
      if (etContent2 == null) {
        break missingId;
      }

      id = R.id.etContent3;
      EditText etContent3 = ViewBindings.findChildViewById(rootView, id);
      if (etContent3 == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      TextView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      // The leading views are checked only after every etContent and ivConfirm is found. For
      // example, a layout missing both etContent3 and leading1 reports etContent3.
      id = R.id.leading1;
      TextView leading1 = ViewBindings.findChildViewById(rootView, id);
      if (leading1 == null) {
        break missingId;
      }

      id = R.id.leading2;
      TextView leading2 = ViewBindings.findChildViewById(rootView, id);
      if (leading2 == null) {
        break missingId;
      }

      id = R.id.leading3;
      TextView leading3 = ViewBindings.findChildViewById(rootView, id);
      if (leading3 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Count views come last, so an absent tvCount id is reported only when all other ids
      // resolved.
      id = R.id.tvCount1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tvCount2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tvCount3;
      TextView tvCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount3 == null) {
        break missingId;
      }

      return new DialogTemplateLeadingEditorBinding((ConstraintLayout) rootView, etContent1,
          etContent2, etContent3, ivConfirm, leading1, leading2, leading3, ll1, ll2, ll3, tv1,
          tvCount1, tvCount2, tvCount3);
    }
    // The id is turned back into its resource name, so the message reads like package:id/tvCount2
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
