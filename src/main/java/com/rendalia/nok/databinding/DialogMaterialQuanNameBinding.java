/*
 * Connects the quan-name dialog layout to three typed fields: a text input, a title and a
 * YbButton, all under a FrameLayout root. Either inflate method produces the view tree and
 * forwards it to bind. bind fetches each child by id before calling the constructor. The first id
 * that cannot be found ends the search and is reported in a NullPointerException.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

/**
 * Holds the views of the quan-name dialog. contentInput is an EditText, so text entry is read from it;
 * a non-editable view under that id fails the assignment.
 */
public final class DialogMaterialQuanNameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final TextView title;

  @NonNull
  public final YbButton tvAgree;

  /**
   * The parameter named content is stored in the field contentInput, while bind finds the view
   * under R.id.content. Renaming the field, the parameter or the id leaves the other two
   * unchanged.
   */
  public DialogMaterialQuanNameBinding(@NonNull FrameLayout rootView, @NonNull EditText content,
      @NonNull TextView title, @NonNull YbButton tvAgree) {
    this.rootView = rootView;
    this.contentInput = content;
    this.title = title;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaterialQuanNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaterialQuanNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView itself when asked. Passing a parent with
    // attachToParent false still gives the root layout parameters without adding it.
    View root = inflater.inflate(R.layout.dialog_material_quan_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaterialQuanNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      // The id is content but the view must be an EditText; a non-editable view there throws
      // ClassCastException on this assignment.
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      YbButton tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a FrameLayout.
      return new DialogMaterialQuanNameBinding((FrameLayout) rootView, content, title, tvAgree);
    }
    // Example: a layout that has content but no title breaks out with id set to R.id.title, so
    // tvAgree is never looked up and only the title entry is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
