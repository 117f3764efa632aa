/*
 * Wraps layout_jump_interceptor, a LinearLayout holding a CheckBox and a tip TextView. Both
 * inflate overloads end in bind, which finds the two children by id, in order, and returns them
 * typed, or throws naming the first id not found.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class LayoutJumpInterceptorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox protocolCheckBox;

  @NonNull
  public final TextView jumpTipText;

  /**
   * cbProtocol and tvJumpTip are the view ids; they are stored as protocolCheckBox and
   * jumpTipText.
   */
  public LayoutJumpInterceptorBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbProtocol, @NonNull TextView tvJumpTip) {
    this.rootView = rootView;
    this.protocolCheckBox = cbProtocol;
    this.jumpTipText = tvJumpTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJumpInterceptorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJumpInterceptorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build the root's layout
    // params from it; addView below attaches only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_jump_interceptor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJumpInterceptorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // If cbProtocol is missing, the lookup of tvJumpTip never runs, so only the first absent
      // view is reported.
      id = R.id.cbProtocol;
      CheckBox protocolCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (protocolCheckBox == null) {
        break missingId;
      }

      id = R.id.tvJumpTip;
      TextView jumpTipText = ViewBindings.findChildViewById(rootView, id);
      if (jumpTipText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutJumpInterceptorBinding((LinearLayout) rootView, protocolCheckBox,
          jumpTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
