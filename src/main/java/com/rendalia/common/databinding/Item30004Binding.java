/*
 * Holds typed references to the views of the item_30004 layout, with its RelativeLayout root, so
 * callers reach them without repeated lookups. Both inflate overloads build the layout and pass it
 * to bind. bind resolves each id in a fixed order and creates the holder only when every view is
 * found. If a view is missing, it throws a NullPointerException that names that id.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class Item30004Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvName;

  public Item30004Binding(@NonNull RelativeLayout root, @NonNull ImageView ivArrow,
      @NonNull ImageView ivImg, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvName) {
    this.root = root;
    this.ivArrow = ivArrow;
    this.ivImg = ivImg;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static Item30004Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_ attributes produce no LayoutParams until
    // the view is added to a container; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item30004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build LayoutParams. Attaching by hand
    // afterwards means the view handed to bind is the inflated root itself and not parent.
    View root = inflater.inflate(AppResources.Layout2.item_30004, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException, before any binding
      // happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item30004Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result that breaks out of this labeled block leaves
    // id naming the view that failed. For example, if tv_name is missing, id still holds
    // AppResources.Id.tv_name after the four earlier lookups succeed.
    missingId: {
      id = AppResources.Id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = AppResources.Id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = AppResources.Id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.Id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = AppResources.Id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new Item30004Binding((RelativeLayout) rootView, ivArrow, ivImg, recyclerView, rlTop,
          tvName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
