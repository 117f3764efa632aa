/*
 * Holds the views of the copy-link dialog. inflate creates dialog_copy_link, and bind resolves
 * three required children beneath a FrameLayout root: a list, a title and a copy button. bind
 * keeps them in final fields. If one is missing, bind throws a NullPointerException that names it.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;

import app.res.AppResources;

public final class DialogCopyLinkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final YbButton tvCopy;

  public DialogCopyLinkBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvContent,
      @NonNull TextView title, @NonNull YbButton tvCopy) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.title = title;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params at this step. The manual addView below
    // attaches the root only when attachToParent is set.
    View root = inflater.inflate(AppResources.Layout2.dialog_copy_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyLinkBinding bind(@NonNull View rootView) {
    // Break out with the id of the first missing view.
    int id;
    // id is assigned before each search, so breaking out on a null keeps the id of the view that
    // was not found for the exception below.
    missingId: {
      id = AppResources.Id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = AppResources.Id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.Id.tvCopy;
      // Assigning to YbButton casts the found view, so a different view class under tvCopy throws
      // ClassCastException here.
      YbButton tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // All three children exist. The cast assumes the layout root is a FrameLayout.
      return new DialogCopyLinkBinding((FrameLayout) rootView, rvContent, title, tvCopy);
    }
    // Produces a name such as "package:id/rvContent" so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
