/*
 * Connects the dialog_tran_link_multi layout to typed references for its root ConstraintLayout and
 * nine child views. Both inflate overloads build the view tree and hand it to bind, which looks up
 * each required child by id and calls the constructor only after all are found. The constructor
 * just stores what it is given, so instances made through bind always hold views from this tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class DialogTranLinkMultiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgTop;

  @NonNull
  public final YbButton btnTranlink;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNotLogin;

  @NonNull
  public final View vPlaceHolder;

  /**
   * Takes the views in the same order bind finds them; because it only assigns, a caller that
   * builds an instance directly must supply matching views itself.
   */
  public DialogTranLinkMultiBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottom,
      @NonNull View bgTop, @NonNull YbButton btnTranlink, @NonNull ConstraintLayout clAll,
      @NonNull ImageView ivClose, @NonNull ImageView ivHeader, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvNotLogin, @NonNull View vPlaceHolder) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.btnTranlink = btnTranlink;
    this.clAll = clAll;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.recyclerView = recyclerView;
    this.tvNotLogin = tvNotLogin;
    this.vPlaceHolder = vPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTranLinkMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTranLinkMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tran_link_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTranLinkMultiBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first absent view; if bgTop
    // is missing, id is R.id.bgTop and the seven later lookups never run.
    missingId: {
      id = R.id.bgBottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bgTop;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.btnTranlink;
      YbButton btnTranlink = ViewBindings.findChildViewById(rootView, id);
      if (btnTranlink == null) {
        break missingId;
      }

      id = R.id.cl_all;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvNotLogin;
      TextView tvNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvNotLogin == null) {
        break missingId;
      }

      id = R.id.vPlaceHolder;
      View vPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceHolder == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the view
      // passed in is not a ConstraintLayout.
      return new DialogTranLinkMultiBinding((ConstraintLayout) rootView, bgBottom, bgTop,
          btnTranlink, clAll, ivClose, ivHeader, recyclerView, tvNotLogin, vPlaceHolder);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
