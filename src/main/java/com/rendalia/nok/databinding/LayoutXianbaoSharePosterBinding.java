/*
 * Holds typed references to the root ConstraintLayout and the single text view of the share poster
 * layout. Both inflate overloads inflate without attaching, optionally add the root to the parent,
 * and pass it to bind. bind looks the child up by id and either builds the binding or throws with
 * the missing id's resource name.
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

import com.rendalia.nok.R;

/**
 * Views of the layout_xianbao_share_poster layout; bind fills every field or throws, so none is null.
 */
public final class LayoutXianbaoSharePosterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  public LayoutXianbaoSharePosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXianbaoSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXianbaoSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the addView below is the only attach. With attachToParent
    // true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.layout_xianbao_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXianbaoSharePosterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the constructor to the shared throw, with
    // id still holding the id that was not found.
    missingId: {
      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutXianbaoSharePosterBinding((ConstraintLayout) rootView, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
