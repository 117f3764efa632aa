/*
 * Binds the item_product_video_sucai_share layout: a ConstraintLayout root with two ImageViews, a
 * LinearLayout and three TextViews. The inflate overloads produce the tree and delegate to bind.
 * bind resolves six children by id in a fixed order, stops at the first absent one, and passes
 * them to the constructor along with the root itself.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemProductVideoSucaiShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout ll;

  /**
   * Same object as rootView, taken from the root itself in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  public ItemProductVideoSucaiShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv, @NonNull ImageView ivPlay, @NonNull LinearLayout ll,
      @NonNull ConstraintLayout root, @NonNull TextView tv, @NonNull TextView tvContent,
      @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivPlay = ivPlay;
    this.ll = ll;
    this.root = root;
    this.tv = tv;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductVideoSucaiShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductVideoSucaiShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. A non-null parent still supplies
    // LayoutParams, and the explicit addView below attaches only when asked.
    View root = inflater.inflate(R.layout.item_product_video_sucai_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductVideoSucaiShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv, iv_play, ll, tv, tvContent, tvCopy. Because id is reassigned just before
    // each lookup, a layout missing both tvContent and tvCopy reports tvContent.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // This cast sits between the ll and tv lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException before tv, tvContent or tvCopy are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      return new ItemProductVideoSucaiShareBinding((ConstraintLayout) rootView, iv, ivPlay, ll,
          root, tv, tvContent, tvCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
