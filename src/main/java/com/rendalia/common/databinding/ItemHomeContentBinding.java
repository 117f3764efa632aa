/*
 * Binds the item_home_content layout, a LinearLayout root that holds an image and a title. bind
 * looks up iv_img and tv_title by id and exposes the root twice, as rootView and as container.
 * Callers fill ivImg and tvTitle and use getRoot() as the item view. A missing child is reported
 * by resource name through NullPointerException.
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

import com.rendalia.nok.R;

public final class ItemHomeContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvTitle;

  public ItemHomeContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout container, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.container = container;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params at this point. addView below runs only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_home_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeContentBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so leaving the block always reports the view that was not
    // found.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // container is the root itself rather than a looked-up child, so this step cannot break out
      // of the block. It throws ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeContentBinding((LinearLayout) rootView, ivImg, container, tvTitle);
    }
    // This is reached only by a break. For example, when tv_title is absent, id still holds
    // R.id.tv_title and its full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
