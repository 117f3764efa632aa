/*
 * Binds the dialog_qiye_wechat layout: a LinearLayout root with one ShapeableImageView, a close
 * icon and a cancel button. bind looks up the three children by id and returns them in one
 * binding; inflate reaches the same bind after creating the views. A missing child stops the
 * lookups and throws with that child's resource name.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.YbButton;

import app.res.AppResources;

public final class DialogQiyeWechatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the id iv1 and must be a ShapeableImageView in the layout, or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Found under tvCancel and typed as YbButton.
   */
  @NonNull
  public final YbButton cancelButton;

  public DialogQiyeWechatBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView image,
      @NonNull ImageView closeIcon, @NonNull YbButton cancelButton) {
    this.rootView = rootView;
    this.image = image;
    this.closeIcon = closeIcon;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQiyeWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQiyeWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView afterwards so bind gets the layout root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout2.dialog_qiye_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQiyeWechatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A failed lookup breaks out here, skipping the return, so id names the view that was absent.
    missingId: {
      id = AppResources.Id.iv1;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.Id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = AppResources.Id.tvCancel;
      YbButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown after all three
      // lookups succeeded.
      return new DialogQiyeWechatBinding((LinearLayout) rootView, image, closeIcon, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
