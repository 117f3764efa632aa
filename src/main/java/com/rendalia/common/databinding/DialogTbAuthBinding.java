/*
 * Binds the dialog_tb_auth layout: a LinearLayout with an image, a close icon, two text lines and
 * a next label. inflate creates the tree and calls bind. bind finds the five children by id in
 * order and returns a binding holding them, or throws naming the first id that is absent.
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

import app.res.AppResources;

public final class DialogTbAuthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Typed as a plain TextView under tvNext, whereas the pdd dialog binds its tvNext as a YbButton.
   */
  @NonNull
  public final TextView nextText;

  /**
   * Stores the views unchecked; bind passes them only after every lookup succeeded.
   */
  public DialogTbAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView closeIcon, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView nextText) {
    this.rootView = rootView;
    this.image = image;
    this.closeIcon = closeIcon;
    this.text1 = text1;
    this.text2 = text2;
    this.nextText = nextText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTbAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTbAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and done through addView afterwards, so bind sees the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout2.dialog_tb_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTbAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A null lookup breaks out of this block, skipping the return, so id is left on the missing
    // view.
    missingId: {
      // Lookups run iv1, ivClose, tv1, tv2, tvNext; only the first missing one is reported.
      id = AppResources.Id.iv1;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.Id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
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

      id = AppResources.Id.tvNext;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown after all five
      // children were found.
      return new DialogTbAuthBinding((LinearLayout) rootView, image, closeIcon, text1, text2,
          nextText);
    }
    // The name of the failed id, not its integer value, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
