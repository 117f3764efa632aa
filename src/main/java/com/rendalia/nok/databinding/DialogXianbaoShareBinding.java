/*
 * Connects the dialog_xianbao_share layout to typed references for its root ConstraintLayout, four
 * LinearLayout rows and four further views. bind resolves the children in a fixed order and builds
 * the binding only when every one is present; the inflate overloads create the tree first and then
 * call bind. The tvText field comes from the layout id tv, so its field name and id differ.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class DialogXianbaoShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llWeChat;

  @NonNull
  public final LinearLayout llWxQuan;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final YbButton tvCancel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvVideo;

  /**
   * Parameter tv lands in tvText; the three TextView parameters tv, tvMore and tvVideo share a
   * type, so only their order keeps them apart.
   */
  public DialogXianbaoShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llSave, @NonNull LinearLayout llWeChat,
      @NonNull LinearLayout llWxQuan, @NonNull TextView tv, @NonNull YbButton tvCancel,
      @NonNull TextView tvMore, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.llCopy = llCopy;
    this.llSave = llSave;
    this.llWeChat = llWeChat;
    this.llWxQuan = llWxQuan;
    this.tvText = tv;
    this.tvCancel = tvCancel;
    this.tvMore = tvMore;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXianbaoShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXianbaoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_xianbao_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXianbaoShareBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // If llWxQuan is missing, the three rows before it are found, id stays R.id.llWxQuan and the
    // lookups from tv onward never run.
    missingId: {
      id = R.id.llCopy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.llWeChat;
      LinearLayout llWeChat = ViewBindings.findChildViewById(rootView, id);
      if (llWeChat == null) {
        break missingId;
      }

      id = R.id.llWxQuan;
      LinearLayout llWxQuan = ViewBindings.findChildViewById(rootView, id);
      if (llWxQuan == null) {
        break missingId;
      }

      // Layout id tv is bound to the tvText field.
      id = R.id.tv;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      YbButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogXianbaoShareBinding((ConstraintLayout) rootView, llCopy, llSave, llWeChat,
          llWxQuan, tvText, tvCancel, tvMore, tvVideo);
    }
    // Names the missing view by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
