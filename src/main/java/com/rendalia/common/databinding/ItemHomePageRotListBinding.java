/*
 * Binds the item_home_page_rot_list layout, a RelativeLayout root holding one image. bind finds
 * iv_img by id and stores the root both as rootView and as container. Callers set the image
 * through ivImg and use getRoot() as the item view.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemHomePageRotListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout container;

  public ItemHomePageRotListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageRotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageRotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that addView can attach it conditionally. A null parent
    // together with attachToParent=true fails at addView.
    View root = inflater.inflate(R.layout.item_home_page_rot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageRotListBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail, so a break always reports R.id.iv_img.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // container aliases the root. If the root is not a RelativeLayout, this cast throws
      // ClassCastException even though iv_img was found.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ItemHomePageRotListBinding((RelativeLayout) rootView, ivImg, container);
    }
    // The message gives the package-qualified name of iv_img, taken from the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
