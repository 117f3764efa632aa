/*
 * Collects the nine required children of the dialog_signin_success_special layout into one object,
 * so calling code reads them as fields. It does not require the tv2 view that
 * DialogSigninSuccessNormalBinding needs, but otherwise follows the same flow. inflate builds the
 * tree and hands its root to bind, and bind resolves each id in order before calling the
 * constructor. Any id not found stops bind with a NullPointerException naming that id.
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

public final class DialogSigninSuccessSpecialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide4;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final YbButton tvNext;

  /**
   * Stores each view as given and checks nothing; the guarantee that none is null comes from bind.
   */
  public DialogSigninSuccessSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guide1, @NonNull Guideline guide4, @NonNull ImageView iv1,
      @NonNull ImageView ivClose, @NonNull TextView tv1, @NonNull TextView tv11,
      @NonNull TextView tv12, @NonNull TextView tv13, @NonNull YbButton tvNext) {
    this.root = rootView;
    this.guide1 = guide1;
    this.guide4 = guide4;
    this.iv1 = iv1;
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSigninSuccessSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching, so the root is detached and has
    // no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninSuccessSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the layout root itself. addView then
    // attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_signin_success_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninSuccessSpecialBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order, and the first null one breaks here with id unchanged. If
    // tvNext is the only missing view, all eight earlier lookups pass, id holds R.id.tvNext, and
    // the message names it.
    missingId: {
      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide4;
      Guideline guide4 = ViewBindings.findChildViewById(rootView, id);
      if (guide4 == null) {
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

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tvNext;
      // The generic result is assigned to YbButton, so a view with this id of another type raises
      // a ClassCastException instead of the missing-view error.
      YbButton tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new DialogSigninSuccessSpecialBinding((LinearLayout) rootView, guide1, guide4, iv1,
          ivClose, tv1, tv11, tv12, tv13, tvNext);
    }
    // Reached only through a break. getResourceName turns the saved id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
