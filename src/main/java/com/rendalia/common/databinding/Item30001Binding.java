/*
 * Binds a layout rooted at a RelativeLayout that holds an ImageView, a LinearLayout, a
 * RecyclerView, a nested RelativeLayout and a TextView. bind resolves the five children and
 * returns a binding only when all of them exist. inflate is the usual entry point and forwards its
 * result to bind. Only view references are held; nothing here configures the RecyclerView.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class Item30001Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  public Item30001Binding(@NonNull RelativeLayout root, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llMore, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivTitle = ivTitle;
    this.llMore = llMore;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static Item30001Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids use snake_case names while the fields are camelCase. Each field is tied to its
      // id only through this lookup, so renaming one side requires the other to match.
      id = AppResources.Id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = AppResources.Id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = AppResources.Id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.Id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = AppResources.Id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root, matching the type that getRoot declares.
      return new Item30001Binding((RelativeLayout) rootView, ivTitle, llMore, recyclerView,
          rlTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static Item30001Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root stands alone until a caller
    // adds it to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item30001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, layout params come from it, and addView afterwards keeps those
    // params on the child.
    View root = inflater.inflate(AppResources.Layout2.item_30001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
