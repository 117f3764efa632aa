/*
 * Binds the layout_quan_info_poster layout, giving typed access to a nested ConstraintLayout, an
 * ImageFilterView, three ImageViews and four TextViews under a ConstraintLayout root. inflate
 * produces the tree and hands its root to bind. bind finds the nine children by id in field order
 * and builds the binding only when every one is present. Otherwise it throws a
 * NullPointerException with the first missing id's resource name. The binding sets no image or
 * text itself.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class LayoutQuanInfoPosterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout beneath the root and distinct from rootView; views nested inside it are
   * still found, because each lookup searches the tree below rootView.
   */
  @NonNull
  public final ConstraintLayout ctlHeader;

  /**
   * Held as ImageFilterView, an ImageView subclass from the ConstraintLayout utils package, so its
   * extra methods stay reachable without a cast.
   */
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubName;

  public LayoutQuanInfoPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlHeader, @NonNull ImageFilterView ivAvatar,
      @NonNull ImageView ivHeader, @NonNull ImageView ivQrCode, @NonNull ImageView ivTop,
      @NonNull TextView tvAppName, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvSubName) {
    // Stores the references only; nothing here checks them or touches the views.
    this.rootView = rootView;
    this.ctlHeader = ctlHeader;
    this.ivAvatar = ivAvatar;
    this.ivHeader = ivHeader;
    this.ivQrCode = ivQrCode;
    this.ivTop = ivTop;
    this.tvAppName = tvAppName;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuanInfoPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuanInfoPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root that bind casts, whatever parent is.
    View root = inflater.inflate(R.layout.layout_quan_info_poster, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuanInfoPosterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the lookup in progress, so falling out of this block always has it naming the
    // child that was not found.
    missingId: {
      id = R.id.ctlHeader;
      // ctlHeader is checked first, so a missing header is reported ahead of any view after it.
      ConstraintLayout ctlHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubName;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      // Reached only with all nine lookups non-null; rootView is cast, not searched.
      return new LayoutQuanInfoPosterBinding((ConstraintLayout) rootView, ctlHeader, ivAvatar,
          ivHeader, ivQrCode, ivTop, tvAppName, tvContent, tvName, tvSubName);
    }
    // Example: if ivQrCode and tvName are both missing, the break happens at ivQrCode with id =
    // R.id.ivQrCode, so tvName is never looked up and is not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
