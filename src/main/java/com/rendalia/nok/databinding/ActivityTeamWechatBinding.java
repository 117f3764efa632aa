/*
 * Binds the six required child views of the activity_team_wechat layout (a toolbar, two text
 * inputs, an image, an upload label and a YbButton) to typed fields. inflate creates the view tree
 * and hands it to bind, and bind finds each child by ID in declaration order and throws on the
 * first one absent. The top view must be a ConstraintLayout, since bind casts it.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

/**
 * Views of the activity_team_wechat layout; bind fills every field or throws, so none is null.
 */
public final class ActivityTeamWechatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText wechatInput;

  @NonNull
  public final EditText mobileInput;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView tvUpload;

  /**
   * The view with ID btNext must be a YbButton, or bind fails with ClassCastException when the
   * found view is assigned.
   */
  @NonNull
  public final YbButton btNext;

  public ActivityTeamWechatBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull EditText wechatInput, @NonNull EditText mobileInput, @NonNull ImageView ivWechat,
      @NonNull TextView tvUpload, @NonNull YbButton btNext) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.wechatInput = wechatInput;
    this.mobileInput = mobileInput;
    this.ivWechat = ivWechat;
    this.tvUpload = tvUpload;
    this.btNext = btNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_wechat, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamWechatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is checked first, so a layout missing both toolbar and btNext reports only
      // toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wechatInput;
      EditText wechatInput = ViewBindings.findChildViewById(rootView, id);
      if (wechatInput == null) {
        break missingId;
      }

      id = R.id.mobileInput;
      EditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.btNext;
      YbButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      // All six children were found; this cast is the last check and needs rootView to be a
      // ConstraintLayout.
      return new ActivityTeamWechatBinding((ConstraintLayout) rootView, toolbar, wechatInput,
          mobileInput, ivWechat, tvUpload, btNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, for example one ending in id/tvUpload
    // when only the upload label is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
