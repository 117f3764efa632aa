/*
 * Keeps typed references to the views of the dialog_pdd_auth layout: five images, three of them
 * ShapeableImageView, a close icon, two text lines and a next button under a LinearLayout root.
 * inflate builds the view tree and hands it to bind. bind resolves each child by id in a fixed
 * order and either constructs the binding or throws with the name of the first id it could not
 * find.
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

public final class DialogPddAuthBinding implements ViewBinding {
  /**
   * getRoot returns this same LinearLayout, which is the view bind was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image1;

  /**
   * image2 through image4 must be ShapeableImageView in the layout, while image1 and image5 only
   * need to be ImageView; a plain ImageView under iv2, iv3 or iv4 throws ClassCastException in
   * bind.
   */
  @NonNull
  public final ShapeableImageView image2;

  @NonNull
  public final ShapeableImageView image3;

  @NonNull
  public final ShapeableImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final YbButton nextButton;

  /**
   * Stores the views without checking them; within this class, bind creates instances only after
   * every lookup returned non-null.
   */
  public DialogPddAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView image1,
      @NonNull ShapeableImageView image2, @NonNull ShapeableImageView image3,
      @NonNull ShapeableImageView image4, @NonNull ImageView image5, @NonNull ImageView closeIcon,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull YbButton nextButton) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.closeIcon = closeIcon;
    this.text1 = text1;
    this.text2 = text2;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPddAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attaching, so the caller must add getRoot() to a container or dialog
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPddAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to LayoutInflater is always false and attaching is done by addView
    // afterwards, so bind still gets the layout root, not the parent; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(AppResources.Layout2.dialog_pdd_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPddAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Any null lookup breaks out of this block, skipping the return, so the error code below runs
    // with id set to the view that failed.
    missingId: {
      // Lookups run iv1 through iv5, then ivClose, tv1, tv2 and tvNext; if both iv3 and tvNext are
      // missing, only iv3 is named in the error.
      id = AppResources.Id.iv1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = AppResources.Id.iv2;
      ShapeableImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = AppResources.Id.iv3;
      ShapeableImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = AppResources.Id.iv4;
      ShapeableImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = AppResources.Id.iv5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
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
      YbButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException after
      // all nine children were found.
      return new DialogPddAuthBinding((LinearLayout) rootView, image1, image2, image3, image4,
          image5, closeIcon, text1, text2, nextButton);
    }
    // The resource name, not the raw integer, goes into the message, so the missing view can be
    // matched to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
