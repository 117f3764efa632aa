/*
 * Binds the item_1022 layout, exposing a background, a header image, a content list, a countdown
 * view, a go label and two ConstraintLayout handles. bind resolves bg, takes the root itself as
 * root1022, then looks up ivHeader, the nested layout with the root1022 id, rvContent, timer and
 * tvGo in order. The first missing id ends bind with a NullPointerException naming it; otherwise
 * all views go to the constructor, whose parameter order differs from the field order.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.timer.CountDownTimer;

import app.res.AppResources;

public final class Item1022Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  /**
   * Same object as rootView, set from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout root1022;

  /**
   * The nested view whose id is root1022, not the root itself.
   */
  @NonNull
  public final ConstraintLayout root1022Content;

  @NonNull
  public final ImageView ivHeader;

  /**
   * A plain RecyclerView here, unlike the marquee list in item_1020 and item_1021.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final CountDownTimer timer;

  @NonNull
  public final TextView tvGo;

  public Item1022Binding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull ConstraintLayout root1022, @NonNull ImageView ivHeader,
      @NonNull ConstraintLayout root1022Content, @NonNull RecyclerView rvContent,
      @NonNull CountDownTimer timer, @NonNull TextView tvGo) {
    // Each field is assigned by name, so the constructor's parameter order only matters to
    // callers.
    this.rootView = rootView;
    this.bg = bg;
    this.root1022 = root1022;
    this.root1022Content = root1022Content;
    this.ivHeader = ivHeader;
    this.rvContent = rvContent;
    this.timer = timer;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root itself, which bind must receive; parent only lends
    // LayoutParams.
    View root = inflater.inflate(AppResources.Layout2.item_1022, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1022Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = AppResources.Id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // Cast instead of looked up because findChildViewById never matches rootView itself; a root
      // of another type throws ClassCastException here, once bg has been found.
      ConstraintLayout root1022 = (ConstraintLayout) rootView;

      id = AppResources.Id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = AppResources.Id.root1022;
      // Searches descendants, so the root1022 id must sit on a nested ConstraintLayout.
      ConstraintLayout root1022Content = ViewBindings.findChildViewById(rootView, id);
      if (root1022Content == null) {
        break missingId;
      }

      id = AppResources.Id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = AppResources.Id.timer;
      // This is the CountDownTimer view from com.rendalia.common.view.timer, not
      // android.os.CountDownTimer. The layout must declare that class under this id.
      CountDownTimer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = AppResources.Id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // root1022 and root1022Content share a type, so swapping them here would still compile.
      return new Item1022Binding((ConstraintLayout) rootView, bg, root1022, ivHeader,
          root1022Content, rvContent, timer, tvGo);
    }
    // id still holds the failed lookup, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
