/*
 * Gives typed access to the dialog_add_goods layout: a LinearLayout root holding a button, a text
 * field and a close image. The inflate methods build the tree and pass its root to bind. bind
 * finds the three views by id in order and returns them together, or throws with the first id that
 * is absent.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class DialogAddGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final YbButton btnAdd;

  /**
   * A plain EditText here, while the publish binding's field with the same id name et is a
   * ScrollEditText.
   */
  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivClose;

  public DialogAddGoodsBinding(@NonNull LinearLayout rootView, @NonNull YbButton btnAdd,
      @NonNull EditText et, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.et = et;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so bind receives this layout's
    // root and not the parent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAdd;
      YbButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException unless the bound view is a LinearLayout.
      return new DialogAddGoodsBinding((LinearLayout) rootView, btnAdd, et, ivClose);
    }
    // For example, if only ivClose is absent, the two earlier lookups succeed, id holds
    // R.id.ivClose, and the message ends with the package name followed by :id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
