/*
 * Binds the dialog_selecte_download layout, a LinearLayout with three TextViews used as cancel,
 * save and save-all buttons. inflate creates the views and calls bind. bind finds each child by id
 * and throws, naming the first one it cannot find.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class DialogSelecteDownloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as TextView, not a button class, and found under btn_cancel.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView saveAllButton;

  public DialogSelecteDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView saveButton,
      @NonNull TextView saveAllButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.saveAllButton = saveAllButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelecteDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelecteDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView afterwards so that bind sees the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout2.dialog_selecte_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelecteDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A null lookup breaks out of this block and skips the constructor, leaving id on the missing
    // view.
    missingId: {
      id = AppResources.Id.btn_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = AppResources.Id.btn_save;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The save-all view uses the id btn_saveall; all three share the TextView type, so swapping
      // ids in the layout would not fail here.
      id = AppResources.Id.btn_saveall;
      TextView saveAllButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAllButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogSelecteDownloadBinding((LinearLayout) rootView, cancelButton, saveButton,
          saveAllButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
