/*
 * Wraps layout_dialog_baoliao_add, a layout that is a single TextView. bind does no child lookup:
 * the root itself is used as both root and tvItem, so the two fields always refer to the same
 * object.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.nok.R;

public final class LayoutDialogBaoliaoAddBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView tvItem;

  public LayoutDialogBaoliaoAddBinding(@NonNull TextView rootView, @NonNull TextView tvItem) {
    this.root = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDialogBaoliaoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBaoliaoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_baoliao_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBaoliaoAddBinding bind(@NonNull View rootView) {
    // This explicit check makes a null view fail with the message "rootView" instead of failing
    // later in the code below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvItem = (TextView) rootView;

    return new LayoutDialogBaoliaoAddBinding((TextView) rootView, tvItem);
  }
}
