/*
 * Binds the tree of R.layout.dialog_aisearch_unbind, a LinearLayout root with six required child
 * views, into one object of typed final references. The inflate overloads create the tree and pass
 * its root to bind. bind checks each id in a fixed order and throws a NullPointerException naming
 * the first one missing; otherwise it calls the constructor with the found views.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class DialogAisearchUnbindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final YbButton btnGo;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivClose;

  /**
   * Named qudaoIcon although the layout id and constructor parameter are ivQudao; code using
   * R.id.ivQudao and code reading this field refer to the same view.
   */
  @NonNull
  public final ImageFilterView qudaoIcon;

  @NonNull
  public final TextView tips;

  public DialogAisearchUnbindBinding(@NonNull LinearLayout rootView, @NonNull YbButton btnGo,
      @NonNull ConstraintLayout clAll, @NonNull TextView content, @NonNull ImageView ivClose,
      @NonNull ImageFilterView ivQudao, @NonNull TextView tips) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.clAll = clAll;
    this.content = content;
    this.ivClose = ivClose;
    this.qudaoIcon = ivQudao;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAisearchUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAisearchUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params; attaching happens
    // below, so the returned root is the inflated LinearLayout, not parent. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_aisearch_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAisearchUnbindBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each id is assigned before its lookup, so on any break the id left behind is the one
    // reported; for example, if tips is absent, id is R.id.tips and the message ends with id/tips.
    missingId: {
      id = R.id.btnGo;
      YbButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.cl_all;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivQudao;
      ImageFilterView ivQudao = ViewBindings.findChildViewById(rootView, id);
      if (ivQudao == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; the constructor then stores
      // ivQudao in the qudaoIcon field.
      return new DialogAisearchUnbindBinding((LinearLayout) rootView, btnGo, clAll, content,
          ivClose, ivQudao, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
