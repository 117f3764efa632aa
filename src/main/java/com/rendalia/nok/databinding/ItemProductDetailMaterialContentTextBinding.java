/*
 * Gives typed access to the views of the item_product_detail_material_content_text layout, a
 * ConstraintLayout root holding two ImageViews and two TextViews. Either inflate overload builds
 * the tree and passes it to bind, which looks up each child by id and hands them all to the
 * constructor. bind also works on a tree that was inflated elsewhere.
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

import com.rendalia.nok.R;

public final class ItemProductDetailMaterialContentTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cb;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTime;

  public ItemProductDetailMaterialContentTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cb, @NonNull ImageView copy, @NonNull TextView tv,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cb = cb;
    this.copy = copy;
    this.tv = tv;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailMaterialContentTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailMaterialContentTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply matching LayoutParams without attaching the
    // view. Attaching happens only below, on request. A true attachToParent with a null parent
    // fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_product_detail_material_content_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailMaterialContentTextBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so when a lookup returns null and the block is left,
    // the error names the first missing view. For example, if cb is found but copy is not, the
    // message ends with the full resource name of R.id.copy in package:type/entry form.
    int id;
    missingId: {
      id = R.id.cb;
      ImageView cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemProductDetailMaterialContentTextBinding((ConstraintLayout) rootView, cb, copy,
          tv, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
