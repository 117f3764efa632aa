/*
 * Gives typed field access to the seven child views of the dialog_signin_subscribe layout, with
 * the same ids and types that DialogSigninRemindBinding reads from its own layout. inflate creates
 * the view tree and passes its root to bind, and bind may also be given a tree built elsewhere.
 * bind resolves the children one at a time and builds the instance only when every one exists.
 * Otherwise it throws, naming the first missing id.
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

public final class DialogSigninSubscribeBinding implements ViewBinding {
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

  /**
   * Assigns the views as given with no checks; bind is what guarantees each one is non-null before
   * calling here.
   */
  public DialogSigninSubscribeBinding(@NonNull LinearLayout rootView, @NonNull YbButton btSign,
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
  public static DialogSigninSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's top view that bind
    // expects. Adding it to parent afterwards requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_signin_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninSubscribeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null lookup jumps past the return to the throw below, and id keeps the value of the
    // lookup that failed. If only tvSignTitle is missing, the six earlier lookups pass and the
    // message names tvSignTitle.
    missingId: {
      id = R.id.btSign;
      // findChildViewById returns null when no view has this id. A view of another type fails this
      // assignment with a ClassCastException rather than breaking out.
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

      return new DialogSigninSubscribeBinding((LinearLayout) rootView, btSign, guideBtn, guideTitle,
          iv1, ivClose, tvSignSubTitle, tvSignTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
