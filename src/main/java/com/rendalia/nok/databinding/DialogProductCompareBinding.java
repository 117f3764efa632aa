/*
 * Binds the dialog_product_compare layout: inflate creates the view tree, and bind finds a
 * Guideline, two ImageViews, one TextView and a YbButton inside it before the constructor stores
 * them alongside the LinearLayout root. A missing child stops bind with an exception naming its
 * id, so a binding returned by bind has all five references set.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class DialogProductCompareBinding implements ViewBinding {
@NonNull
public final LinearLayout root;

/**
 * A ConstraintLayout Guideline is only a positioning helper, but bind still requires it to exist
 * under this id.
 */
@NonNull
public final Guideline guideline;

@NonNull
public final ImageView iv1;

@NonNull
public final ImageView ivClose;

@NonNull
public final TextView tv2;

/**
 * The lookup requires the view with id tvNext to be a YbButton or a subclass of it.
 */
@NonNull
public final YbButton tvNext;

/**
 * Arguments are positional and are stored without checks; bind is what guarantees they are not
 * null.
 */
public DialogProductCompareBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline,
    @NonNull ImageView iv1, @NonNull ImageView ivClose, @NonNull TextView tv2,
    @NonNull YbButton tvNext) {
  this.root = rootView;
  this.guideline = guideline;
  this.iv1 = iv1;
  this.ivClose = ivClose;
  this.tv2 = tv2;
  this.tvNext = tvNext;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return root;
}

@NonNull
public static DialogProductCompareBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static DialogProductCompareBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.dialog_product_compare, parent, false);
  // Passing true requires a non-null parent, since addView is called on it directly.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogProductCompareBinding bind(@NonNull View rootView) {
  // Each required child is looked up in turn; the first missing one is reported by its id.
  int id;
  missingId: {
    id = R.id.guideline;
    Guideline guideline = ViewBindings.findChildViewById(rootView, id);
    if (guideline == null) {
      break missingId;
    }

    id = R.id.iv1;
    ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
    if (iv1 == null) {
      break missingId;
    }

    id = R.id.ivClose;
    ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
    if (ivClose == null) {
      break missingId;
    }

    id = R.id.tv2;
    TextView tv2 = ViewBindings.findChildViewById(rootView, id);
    if (tv2 == null) {
      break missingId;
    }

    id = R.id.tvNext;
    YbButton tvNext = ViewBindings.findChildViewById(rootView, id);
    if (tvNext == null) {
      break missingId;
    }

    // Reached only after all five lookups succeed; the cast requires a LinearLayout root.
    return new DialogProductCompareBinding((LinearLayout) rootView, guideline, iv1, ivClose, tv2,
        tvNext);
  }
  // id still holds the lookup that failed, so the message names that view.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
