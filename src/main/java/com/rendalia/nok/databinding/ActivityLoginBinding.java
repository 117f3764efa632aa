/*
 * Inflates or wraps the activity_login layout and exposes its toolbar, the llWechat row, the
 * cbProtocol image and the protocol TextView as final fields. Both inflate overloads end in bind,
 * which resolves the four ids in order and builds the object only when all are found. bind casts
 * the root to ConstraintLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

/**
 * Views of the activity_login layout; bind fills every field or throws, so none is null.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final ImageView cbProtocol;

  @NonNull
  public final TextView protocolText;

  public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout llWechat, @NonNull ImageView cbProtocol, @NonNull TextView protocolText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.llWechat = llWechat;
    this.cbProtocol = cbProtocol;
    this.protocolText = protocolText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.llWechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.cbProtocol;
      // The found view is cast to the declared type when it is assigned. A view of another type
      // under this id raises ClassCastException here, not the missing-id error.
      ImageView cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a ConstraintLayout, for
      // example when bind is given a root from another layout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, toolbar, llWechat, cbProtocol,
          protocolText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
