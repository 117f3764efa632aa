/*
 * Wraps the views of the dialog_signin_remind layout so callers reach them as fields. inflate
 * builds the layout and hands its root to bind, and bind can also be called on a view inflated
 * elsewhere. bind looks up each required child by id in a fixed order and passes them all to the
 * constructor. It throws as soon as one is missing, so no instance holds a null view.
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

public final class DialogSigninRemindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final YbButton btSign;

  @NonNull
  public final Guideline guideBtn;

  @NonNull
  public final Guideline guideTitle;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSignSubTitle;

  @NonNull
  public final TextView tvSignTitle;

  public DialogSigninRemindBinding(@NonNull LinearLayout rootView, @NonNull YbButton btSign,
      @NonNull Guideline guideBtn, @NonNull Guideline guideTitle, @NonNull ImageView iv1,
      @NonNull ImageView ivClose, @NonNull TextView tvSignSubTitle, @NonNull TextView tvSignTitle) {
    this.root = rootView;
    this.btSign = btSign;
    this.guideBtn = guideBtn;
    this.guideTitle = guideTitle;
    this.iv1 = iv1;
    this.ivClose = ivClose;
    this.tvSignSubTitle = tvSignSubTitle;
    this.tvSignTitle = tvSignTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSigninRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so bind always receives the layout's
    // own root while parent, if given, still supplies layout params. An attachToParent of true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_signin_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninRemindBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id still set to the view it was seeking, and
    // the return runs only when all seven are found. For example, if guideTitle is absent, btSign
    // and guideBtn succeed, and the error names R.id.guideTitle.
    missingId: {
      id = R.id.btSign;
      YbButton btSign = ViewBindings.findChildViewById(rootView, id);
      if (btSign == null) {
        break missingId;
      }

      id = R.id.guideBtn;
      Guideline guideBtn = ViewBindings.findChildViewById(rootView, id);
      if (guideBtn == null) {
        break missingId;
      }

      id = R.id.guideTitle;
      Guideline guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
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

      id = R.id.tvSignSubTitle;
      TextView tvSignSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSignTitle;
      TextView tvSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTitle == null) {
        break missingId;
      }

      return new DialogSigninRemindBinding((LinearLayout) rootView, btSign, guideBtn, guideTitle,
          iv1, ivClose, tvSignSubTitle, tvSignTitle);
    }
    // getResourceName gives the package:type/entry form of the id, so the message shows a readable
    // name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
