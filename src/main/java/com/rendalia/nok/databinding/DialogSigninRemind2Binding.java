/*
 * Binds the dialog_signin_remind2 layout: close icon, title, subtitle, sign button and a not-again
 * text, plus the ConstraintLayout root. inflate builds the tree and passes it to bind. bind is the
 * single place where the five IDs are checked before any binding exists.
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

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

/**
 * Views of the dialog_signin_remind2 layout; bind fills every field or throws, so none is null.
 */
public final class DialogSigninRemind2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSignTitle;

  @NonNull
  public final TextView tvSignSubTitle;

  @NonNull
  public final YbButton btSign;

  @NonNull
  public final TextView tvSignNotAgain;

  /**
   * The constructor is public but does no lookups; bind is the route that checks each view exists
   * first.
   */
  public DialogSigninRemind2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvSignTitle, @NonNull TextView tvSignSubTitle, @NonNull YbButton btSign,
      @NonNull TextView tvSignNotAgain) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvSignTitle = tvSignTitle;
    this.tvSignSubTitle = tvSignSubTitle;
    this.btSign = btSign;
    this.tvSignNotAgain = tvSignNotAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigninRemind2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so layout attributes on the root tag are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninRemind2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that root is the inflated ConstraintLayout and not the
    // parent, which LayoutInflater would otherwise return.
    View root = inflater.inflate(R.layout.dialog_signin_remind2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninRemind2Binding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so when a step breaks out, id names that step's view.
    // For example, a missing btSign leaves id at the btSign ID after three successful lookups.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvSignTitle;
      TextView tvSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTitle == null) {
        break missingId;
      }

      id = R.id.tvSignSubTitle;
      TextView tvSignSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignSubTitle == null) {
        break missingId;
      }

      id = R.id.btSign;
      YbButton btSign = ViewBindings.findChildViewById(rootView, id);
      if (btSign == null) {
        break missingId;
      }

      id = R.id.tvSignNotAgain;
      TextView tvSignNotAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNotAgain == null) {
        break missingId;
      }

      return new DialogSigninRemind2Binding((ConstraintLayout) rootView, ivClose, tvSignTitle,
          tvSignSubTitle, btSign, tvSignNotAgain);
    }
    // Reachable only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
