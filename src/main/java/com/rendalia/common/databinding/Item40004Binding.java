/*
 * Binds the views of the item_40004 layout under a ConstraintLayout root, including an avatar
 * image and a YbButton. inflate creates the hierarchy and delegates to bind, which checks six ids
 * in sequence. The first id missing from the layout stops binding with a NullPointerException that
 * carries its resource name.
 */
package com.rendalia.common.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.YbButton;

import app.res.AppResources;

public final class Item40004Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  /**
   * Named with a tv prefix but typed as YbButton. bind's generic lookup casts at assignment, so a
   * layout element of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final YbButton tvFollow;

  @NonNull
  public final TextView tvMotto;

  @NonNull
  public final TextView tvName;

  public Item40004Binding(@NonNull ConstraintLayout root, @NonNull ImageView iv,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvContent,
      @NonNull YbButton tvFollow, @NonNull TextView tvMotto, @NonNull TextView tvName) {
    this.root = root;
    this.iv = iv;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvMotto = tvMotto;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static Item40004Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets LayoutParams only once a caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item40004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root. parent only supplies LayoutParams, and
    // the manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(AppResources.Layout2.item_40004, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item40004Binding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so a break leaves id naming the view that was not
    // found. For example, if tvMotto is absent, id holds AppResources.Id.tvMotto after four
    // earlier lookups succeed.
    missingId: {
      id = AppResources.Id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = AppResources.Id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppResources.Id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = AppResources.Id.tvFollow;
      YbButton tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = AppResources.Id.tvMotto;
      TextView tvMotto = ViewBindings.findChildViewById(rootView, id);
      if (tvMotto == null) {
        break missingId;
      }

      id = AppResources.Id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires a ConstraintLayout root
      // element, otherwise a ClassCastException is thrown instead of the missing-view error.
      return new Item40004Binding((ConstraintLayout) rootView, iv, ivAvatar, tvContent, tvFollow,
          tvMotto, tvName);
    }
    // Maps the failing numeric id to its resource name so the thrown message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
