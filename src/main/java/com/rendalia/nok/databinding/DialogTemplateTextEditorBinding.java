/*
 * Holds typed references to the four required views of the dialog_template_text_editor layout: an
 * EditText and three TextViews. inflate builds the layout and passes its root to bind. bind finds
 * the views in the order of its checks and returns a holder only when all four exist; otherwise it
 * throws.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class DialogTemplateTextEditorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * bind assigns this as a TextView, not as an image view, so it is used through the TextView API.
   */
  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvCount;

  public DialogTemplateTextEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull TextView ivConfirm, @NonNull TextView tvOne,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivConfirm = ivConfirm;
    this.tvOne = tvOne;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemplateTextEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the root's own
    // layout_width and layout_height are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemplateTextEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_template_text_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemplateTextEditorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      TextView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      // Looked up as tv1 but stored as tvOne.
      id = R.id.tv1;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new DialogTemplateTextEditorBinding((ConstraintLayout) rootView, etContent, ivConfirm,
          tvOne, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so a
    // handler catching NullPointerException also catches this missing-view case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
