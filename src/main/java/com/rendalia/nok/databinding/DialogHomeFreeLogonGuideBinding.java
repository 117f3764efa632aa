/*
 * Binds the dialog_home_free_logon_guide layout, giving typed access to its content container,
 * image views, list, countdown timer view and three TextViews. inflate produces the tree, and bind
 * resolves nine children in order. The binding is built only once every child exists, and the
 * first absent view raises a NullPointerException with its resource name. Unlike the free-guide
 * binding, the root is exposed only through root, and the list is a plain RecyclerView.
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

import com.rendalia.common.view.timer.CountDownTimer;
import com.rendalia.nok.R;

public final class DialogHomeFreeLogonGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPacket;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * A view from the common timer package, not android.os.CountDownTimer.
   */
  @NonNull
  public final CountDownTimer timer;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  public DialogHomeFreeLogonGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlContent, @NonNull ImageView header, @NonNull ImageView ivClose,
      @NonNull ImageView ivPacket, @NonNull RecyclerView rvContent, @NonNull CountDownTimer timer,
      @NonNull TextView tvLogin, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.ctlContent = ctlContent;
    this.header = header;
    this.ivClose = ivClose;
    this.ivPacket = ivPacket;
    this.rvContent = rvContent;
    this.timer = timer;
    this.tvLogin = tvLogin;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogHomeFreeLogonGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeFreeLogonGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root. When the flag is true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_home_free_logon_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeFreeLogonGuideBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. On a break it is still the id of the first absent child, in
    // the order from ctlContent to tvTitle.
    int id;
    missingId: {
      id = R.id.ctlContent;
      ConstraintLayout ctlContent = ViewBindings.findChildViewById(rootView, id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The layout id is spelled iv_close while the field is ivClose, so renaming one must keep
      // this lookup in step.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPacket;
      ImageView ivPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivPacket == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.timer;
      CountDownTimer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even when
      // all nine children were found.
      return new DialogHomeFreeLogonGuideBinding((ConstraintLayout) rootView, ctlContent, header,
          ivClose, ivPacket, rvContent, timer, tvLogin, tvTips, tvTitle);
    }
    // getResourceName turns the failed id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
