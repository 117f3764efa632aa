/*
 * Wraps the views of the item_material_quan_member_apply layout in typed final fields. inflate
 * creates the view tree and hands it to bind, which looks up five child views by id and builds the
 * object around the root. Callers then reach the two YbButtons, the image and the two text views
 * through the fields, and getRoot returns the ConstraintLayout that holds them.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class ItemMaterialQuanMemberApplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btPass;

  @NonNull
  public final YbButton btReject;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  public ItemMaterialQuanMemberApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbButton btPass, @NonNull YbButton btReject, @NonNull ShapeableImageView ivImg,
      @NonNull TextView tvDelete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btPass = btPass;
    this.btReject = btReject;
    this.ivImg = ivImg;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialQuanMemberApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated with no parent to resolve its layout params
    // against, and it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialQuanMemberApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it; attachToRoot
    // is always false, so the call returns the item's own root and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_material_quan_member_apply, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialQuanMemberApplyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id set to the
    // view that was not found and control falls through to the throw.
    missingId: {
      id = R.id.btPass;
      YbButton btPass = ViewBindings.findChildViewById(rootView, id);
      if (btPass == null) {
        break missingId;
      }

      id = R.id.btReject;
      YbButton btReject = ViewBindings.findChildViewById(rootView, id);
      if (btReject == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMaterialQuanMemberApplyBinding((ConstraintLayout) rootView, btPass, btReject,
          ivImg, tvDelete, tvTitle);
    }
    // Only the first missing view is reported. If btPass is found but btReject is not, the message
    // ends in the full resource name, e.g. "com.rendalia.nok:id/btReject".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
