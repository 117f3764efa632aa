/*
 * Binds the dialog_get_url layout, whose root is a LinearLayout, to a holder of twelve child
 * views: a copy container, a progress Group and ProgressBar, a close image and eight TextViews.
 * inflate builds the tree and passes its root to bind. bind checks every id before the constructor
 * stores the references, and after that the fields never change.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class DialogGetUrlBinding implements ViewBinding {
@NonNull
public final LinearLayout root;

/**
 * The lookup requires the view with id btnCopy to be a ConstraintLayout or a subclass of it.
 */
@NonNull
public final ConstraintLayout btnCopy;

/**
 * A ConstraintLayout Group refers to other views by id instead of containing them; it is still a
 * required child here.
 */
@NonNull
public final Group groupProgress;

@NonNull
public final ImageView ivClose;

/**
 * Filled from the id pb, not progressBar, so the layout must keep the id pb for bind to find this
 * view.
 */
@NonNull
public final ProgressBar progressBar;

@NonNull
public final TextView tv1;

@NonNull
public final TextView tvContent;

@NonNull
public final TextView tvCopy;

@NonNull
public final TextView tvCount;

@NonNull
public final TextView tvGet;

@NonNull
public final TextView tvProgress;

@NonNull
public final TextView tvSelect;

@NonNull
public final TextView tvTitle;

/**
 * Eight parameters share the TextView type and are matched by position only, so the order here and
 * in the call in bind must stay identical.
 */
public DialogGetUrlBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout btnCopy,
    @NonNull Group groupProgress, @NonNull ImageView ivClose, @NonNull ProgressBar progressBar,
    @NonNull TextView tv1, @NonNull TextView tvContent, @NonNull TextView tvCopy,
    @NonNull TextView tvCount, @NonNull TextView tvGet, @NonNull TextView tvProgress,
    @NonNull TextView tvSelect, @NonNull TextView tvTitle) {
  this.root = rootView;
  this.btnCopy = btnCopy;
  this.groupProgress = groupProgress;
  this.ivClose = ivClose;
  this.progressBar = progressBar;
  this.tv1 = tv1;
  this.tvContent = tvContent;
  this.tvCopy = tvCopy;
  this.tvCount = tvCount;
  this.tvGet = tvGet;
  this.tvProgress = tvProgress;
  this.tvSelect = tvSelect;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return root;
}

@NonNull
public static DialogGetUrlBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static DialogGetUrlBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated without attaching so the call returns the dialog's own root rather than the parent.
  View root = inflater.inflate(R.layout.dialog_get_url, parent, false);
  // addView is called on parent directly, so passing true requires a non-null parent.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogGetUrlBinding bind(@NonNull View rootView) {
  // Each required child is looked up in turn; the first missing one is reported by its id.
  int id;
  // Each id is stored before its lookup; on a break, id names the view that was not found, and the
  // return inside is reached only when all twelve exist.
  missingId: {
    id = R.id.btnCopy;
    ConstraintLayout btnCopy = ViewBindings.findChildViewById(rootView, id);
    if (btnCopy == null) {
      break missingId;
    }

    id = R.id.groupProgress;
    Group groupProgress = ViewBindings.findChildViewById(rootView, id);
    if (groupProgress == null) {
      break missingId;
    }

    id = R.id.ivClose;
    ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
    if (ivClose == null) {
      break missingId;
    }

    // The local and the field are named progressBar, but the resource looked up is R.id.pb.
    id = R.id.pb;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      break missingId;
    }

    id = R.id.tv1;
    TextView tv1 = ViewBindings.findChildViewById(rootView, id);
    if (tv1 == null) {
      break missingId;
    }

    id = R.id.tvContent;
    TextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      break missingId;
    }

    id = R.id.tvCopy;
    TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
    if (tvCopy == null) {
      break missingId;
    }

    id = R.id.tvCount;
    TextView tvCount = ViewBindings.findChildViewById(rootView, id);
    if (tvCount == null) {
      break missingId;
    }

    id = R.id.tvGet;
    TextView tvGet = ViewBindings.findChildViewById(rootView, id);
    if (tvGet == null) {
      break missingId;
    }

    id = R.id.tvProgress;
    TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
    if (tvProgress == null) {
      break missingId;
    }

    id = R.id.tvSelect;
    TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
    if (tvSelect == null) {
      break missingId;
    }

    id = R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    // rootView is cast to LinearLayout here, so a layout with a different outermost element fails
    // with ClassCastException.
    return new DialogGetUrlBinding((LinearLayout) rootView, btnCopy, groupProgress, ivClose,
        progressBar, tv1, tvContent, tvCopy, tvCount, tvGet, tvProgress, tvSelect, tvTitle);
  }
  // Builds the full resource name, package, type and entry, for the failure message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
