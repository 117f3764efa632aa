/*
 * Binds the dialog_shangji layout: a LinearLayout holding an avatar and a code image, a close
 * icon, a divider, name, phone, wechat, tip and three numbered text views, and add and save
 * buttons. inflate builds the tree and passes it to bind. bind finds all thirteen children by id
 * in a fixed order and constructs the binding, or throws with the resource name of the first id
 * missing. The two button fields keep the names tvAdd and tvSave, while the constructor and bind
 * call them addButton and saveButton.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.YbButton;

import app.res.AppResources;

public final class DialogShangjiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the id divider and typed only as View, so any view class is accepted there.
   */
  @NonNull
  public final View divider;

  /**
   * Both avatarImage and codeImage must be ShapeableImageView in the layout, or their lookups
   * throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ShapeableImageView codeImage;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Named after the layout id tvAdd; callers read it as tvAdd even though the constructor
   * parameter is addButton.
   */
  @NonNull
  public final YbButton tvAdd;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  /**
   * Likewise named after the id tvSave and filled from the saveButton parameter.
   */
  @NonNull
  public final YbButton tvSave;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView wechatText;

  /**
   * Parameters are matched by position only; addButton and saveButton are both YbButton, and eight
   * parameters are TextView, so a reordered call still compiles but exchanges the views.
   */
  public DialogShangjiBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ShapeableImageView avatarImage, @NonNull ImageView closeIcon,
      @NonNull ShapeableImageView codeImage, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull YbButton addButton, @NonNull TextView nameText,
      @NonNull TextView phoneText, @NonNull YbButton saveButton, @NonNull TextView tipText,
      @NonNull TextView wechatText) {
    this.rootView = rootView;
    this.divider = divider;
    this.avatarImage = avatarImage;
    this.closeIcon = closeIcon;
    this.codeImage = codeImage;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvAdd = addButton;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.tvSave = saveButton;
    this.tipText = tipText;
    this.wechatText = wechatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShangjiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so getRoot() must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShangjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so bind always gets the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout2.dialog_shangji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShangjiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Each null lookup breaks out of this block, skipping the return, so id holds the missing view
    // when the error code runs.
    missingId: {
      // Lookups start at divider and end at tvWechat; if tv2 and tvTip are both missing, the error
      // names tv2 only.
      id = AppResources.Id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.Id.ivAvatar;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = AppResources.Id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = AppResources.Id.ivCode;
      ShapeableImageView codeImage = ViewBindings.findChildViewById(rootView, id);
      if (codeImage == null) {
        break missingId;
      }

      id = AppResources.Id.tv1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = AppResources.Id.tv2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = AppResources.Id.tv3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = AppResources.Id.tvAdd;
      YbButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = AppResources.Id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = AppResources.Id.tvPhone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = AppResources.Id.tvSave;
      YbButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = AppResources.Id.tvTip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = AppResources.Id.tvWechat;
      TextView wechatText = ViewBindings.findChildViewById(rootView, id);
      if (wechatText == null) {
        break missingId;
      }

      // The arguments must follow the constructor order, with addButton before saveButton; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogShangjiBinding((LinearLayout) rootView, divider, avatarImage, closeIcon,
          codeImage, text1, text2, text3, addButton, nameText, phoneText, saveButton, tipText,
          wechatText);
    }
    // The resource name of the failed id goes into the message rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
