/*
 * Binds the dialog_editor_starter layout. inflate creates the tree, optionally under a parent, and
 * hands it to bind. bind resolves four TextViews and one ImageView beneath a ConstraintLayout root
 * and keeps them in final fields. The fields iv1 to iv4 hold TextView instances, not ImageView
 * ones.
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

/**
 * Binding for dialog_editor_starter. bind requires all five views to exist as children of
 * the root.
 */
public final class DialogEditorStarterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView iv1;

  @NonNull
  public final TextView iv2;

  @NonNull
  public final TextView iv3;

  @NonNull
  public final TextView iv4;

  @NonNull
  public final ImageView ivNew2;

  public DialogEditorStarterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView iv1,
      @NonNull TextView iv2, @NonNull TextView iv3, @NonNull TextView iv4,
      @NonNull ImageView ivNew2) {
    this.root = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivNew2 = ivNew2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogEditorStarterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditorStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens afterwards by hand, and a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_editor_starter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditorStarterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. On a break it names the first absent view in the
    // order iv1, iv2, iv3, iv4, ivNew2.
    int id;
    missingId: {
      id = R.id.iv1;
      TextView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      TextView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      TextView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      TextView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.ivNew2;
      ImageView ivNew2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNew2 == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. Any other root type throws ClassCastException instead of
      // the missing-view error.
      return new DialogEditorStarterBinding((ConstraintLayout) rootView, iv1, iv2, iv3, iv4,
          ivNew2);
    }
    // getResourceName gives the readable name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
