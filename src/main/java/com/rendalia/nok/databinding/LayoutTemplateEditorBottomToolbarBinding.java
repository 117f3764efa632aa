/*
 * Wraps the inflated bottom toolbar layout of the template editor and exposes its sixteen child
 * views as typed final fields, alongside the ConstraintLayout root. Callers either call inflate,
 * which inflates R.layout.layout_template_editor_bottom_toolbar and hands the result to bind, or
 * call bind directly on a view they already hold. bind looks up every child by ID in a fixed order
 * and builds the binding only when all of them are found. The first absent ID ends the search with
 * an exception naming that ID. The binding keeps no other state, so one instance refers to exactly
 * one inflated view tree.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class LayoutTemplateEditorBottomToolbarBinding implements ViewBinding {
  /**
   * The view bind receives. getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView addDivider;

  @NonNull
  public final TextView addLabel;

  @NonNull
  public final TextView addLeading;

  /**
   * This is a LinearLayout rather than a TextView. If the layout gives this ID to a view of
   * another type, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout addModule;

  @NonNull
  public final TextView addPicture;

  @NonNull
  public final TextView addPictureMessage;

  @NonNull
  public final TextView addTextMessage;

  @NonNull
  public final TextView addTitle;

  @NonNull
  public final TextView addVideoMessage;

  @NonNull
  public final TextView changeAvatar;

  @NonNull
  public final Button ivRedo;

  @NonNull
  public final Button ivUndo;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final HorizontalScrollView svButtons;

  @NonNull
  public final TextView tvAddModule;

  /**
   * Only stores the references it is given and makes no lookups or checks. Going through bind is
   * what ensures every field refers to a real child.
   */
  public LayoutTemplateEditorBottomToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addButton, @NonNull TextView addDivider, @NonNull TextView addLabel,
      @NonNull TextView addLeading, @NonNull LinearLayout addModule,
      @NonNull TextView addPicture, @NonNull TextView addPictureMessage,
      @NonNull TextView addTextMessage, @NonNull TextView addTitle,
      @NonNull TextView addVideoMessage, @NonNull TextView changeAvatar, @NonNull Button ivRedo,
      @NonNull Button ivUndo, @NonNull LinearLayout llButtons,
      @NonNull HorizontalScrollView svButtons, @NonNull TextView tvAddModule) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addDivider = addDivider;
    this.addLabel = addLabel;
    this.addLeading = addLeading;
    this.addModule = addModule;
    this.addPicture = addPicture;
    this.addPictureMessage = addPictureMessage;
    this.addTextMessage = addTextMessage;
    this.addTitle = addTitle;
    this.addVideoMessage = addVideoMessage;
    this.changeAvatar = changeAvatar;
    this.ivRedo = ivRedo;
    this.ivUndo = ivUndo;
    this.llButtons = llButtons;
    this.svButtons = svButtons;
    this.tvAddModule = tvAddModule;
  }

  /**
   * Fulfils the ViewBinding contract, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere. The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static LayoutTemplateEditorBottomToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplateEditorBottomToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's layout parameters from it, but never
    // attaches here. Attaching would make inflate return the parent instead of the new root, and
    // bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.layout_template_editor_bottom_toolbar, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplateEditorBottomToolbarBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so after a break it names the view that was missing.
    int id;
    // Each null lookup breaks out of this labelled block, and reaching its end means every child
    // was found. For example, if addLabel is absent, addButton and addDivider are found, id is
    // left at R.id.addLabel, and the remaining lookups never run.
    missingId: {
      id = R.id.addButton;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addDivider;
      TextView addDivider = ViewBindings.findChildViewById(rootView, id);
      if (addDivider == null) {
        break missingId;
      }

      id = R.id.addLabel;
      TextView addLabel = ViewBindings.findChildViewById(rootView, id);
      if (addLabel == null) {
        break missingId;
      }

      id = R.id.addLeading;
      TextView addLeading = ViewBindings.findChildViewById(rootView, id);
      if (addLeading == null) {
        break missingId;
      }

      id = R.id.addModule;
      LinearLayout addModule = ViewBindings.findChildViewById(rootView, id);
      if (addModule == null) {
        break missingId;
      }

      id = R.id.addPicture;
      TextView addPicture = ViewBindings.findChildViewById(rootView, id);
      if (addPicture == null) {
        break missingId;
      }

      id = R.id.addPictureMessage;
      TextView addPictureMessage = ViewBindings.findChildViewById(rootView, id);
      if (addPictureMessage == null) {
        break missingId;
      }

      id = R.id.addTextMessage;
      TextView addTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (addTextMessage == null) {
        break missingId;
      }

      id = R.id.addTitle;
      TextView addTitle = ViewBindings.findChildViewById(rootView, id);
      if (addTitle == null) {
        break missingId;
      }

      id = R.id.addVideoMessage;
      TextView addVideoMessage = ViewBindings.findChildViewById(rootView, id);
      if (addVideoMessage == null) {
        break missingId;
      }

      id = R.id.changeAvatar;
      TextView changeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (changeAvatar == null) {
        break missingId;
      }

      id = R.id.ivRedo;
      Button ivRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.ivUndo;
      Button ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.svButtons;
      HorizontalScrollView svButtons = ViewBindings.findChildViewById(rootView, id);
      if (svButtons == null) {
        break missingId;
      }

      id = R.id.tvAddModule;
      TextView tvAddModule = ViewBindings.findChildViewById(rootView, id);
      if (tvAddModule == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even though
      // every child lookup succeeded.
      return new LayoutTemplateEditorBottomToolbarBinding((ConstraintLayout) rootView, addButton,
          addDivider, addLabel, addLeading, addModule, addPicture, addPictureMessage,
          addTextMessage, addTitle, addVideoMessage, changeAvatar, ivRedo, ivUndo, llButtons,
          svButtons, tvAddModule);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the message, and throws Resources.NotFoundException if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
