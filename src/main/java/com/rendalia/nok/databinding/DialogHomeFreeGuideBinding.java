/*
 * Binds the dialog_home_free_guide layout, which mixes standard widgets with a PAG animation view,
 * a marquee list and a countdown timer view. inflate creates the tree and passes it to bind. bind
 * looks up eight child views in order and fails on the first absent one with a
 * NullPointerException naming its id. The root is exposed twice, as root and as
 * rootDialogFreeGuide.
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

import com.rendalia.common.view.marquee.MarqueeRecyclerView;
import com.rendalia.common.view.timer.CountDownTimer;
import com.rendalia.nok.R;

import org.libpag.PAGImageView;

public final class DialogHomeFreeGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPacket;

  @NonNull
  public final PAGImageView pag;

  /**
   * When built by bind, this is the same object as root.
   */
  @NonNull
  public final ConstraintLayout rootDialogFreeGuide;

  @NonNull
  public final MarqueeRecyclerView rvContent;

  @NonNull
  public final CountDownTimer timer;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  public DialogHomeFreeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlContent, @NonNull ImageView ivClose, @NonNull ImageView ivPacket,
      @NonNull PAGImageView pag, @NonNull ConstraintLayout rootDialogFreeGuide,
      @NonNull MarqueeRecyclerView rvContent, @NonNull CountDownTimer timer,
      @NonNull TextView tvLogin, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.ctlContent = ctlContent;
    this.ivClose = ivClose;
    this.ivPacket = ivPacket;
    this.pag = pag;
    this.rootDialogFreeGuide = rootDialogFreeGuide;
    this.rvContent = rvContent;
    this.timer = timer;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogHomeFreeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeFreeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and parent only supplies layout parameters. Attaching with
    // a null parent fails at addView below.
    View root = inflater.inflate(R.layout.dialog_home_free_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeFreeGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ctlContent;
      ConstraintLayout ctlContent = ViewBindings.findChildViewById(rootView, id);
      if (ctlContent == null) {
        break missingId;
      }

      // The layout id is iv_close while the field is ivClose, so renaming either one must keep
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

      id = R.id.pag;
      PAGImageView pag = ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      // The root itself is cast instead of being looked up, since findChildViewById only searches
      // beneath the root's children. The cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout rootDialogFreeGuide = (ConstraintLayout) rootView;

      id = R.id.rvContent;
      MarqueeRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // CountDownTimer here is the view class imported from the common timer package, not
      // android.os.CountDownTimer.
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed for both root and rootDialogFreeGuide, so the two fields refer to one
      // view.
      return new DialogHomeFreeGuideBinding((ConstraintLayout) rootView, ctlContent, ivClose,
          ivPacket, pag, rootDialogFreeGuide, rvContent, timer, tvLogin, tvTitle);
    }
    // Set before each lookup, id names the view that broke out of the block, for example
    // R.id.rvContent if only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
