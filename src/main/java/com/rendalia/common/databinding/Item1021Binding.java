/*
 * Binds the item_1021 layout, exposing a background, a packet image, a PAGView, a marquee list, a
 * go label and two ConstraintLayout handles. bind looks up bg, takes the root itself as root1021,
 * then resolves ivPacket, pag, the nested layout with the root1021 id, the list and the label in
 * that order. The first missing id stops bind with a NullPointerException naming it. The
 * constructor takes its arguments in a different order than the fields are declared, and bind
 * follows the constructor's order.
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

import com.rendalia.common.view.marquee.MarqueeRecyclerView;

import org.libpag.PAGView;

import app.res.AppResources;

public final class Item1021Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout root1021;

  /**
   * The descendant carrying the root1021 id, not the root itself.
   */
  @NonNull
  public final ConstraintLayout root1021Content;

  @NonNull
  public final ImageView ivPacket;

  @NonNull
  public final PAGView pag;

  /**
   * Filled from the rvContent parameter, so the field name differs from the view id.
   */
  @NonNull
  public final MarqueeRecyclerView contentList;

  @NonNull
  public final TextView tvGo;

  public Item1021Binding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull ConstraintLayout root1021, @NonNull ImageView ivPacket, @NonNull PAGView pag,
      @NonNull ConstraintLayout root1021Content, @NonNull MarqueeRecyclerView rvContent,
      @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.bg = bg;
    // Fields are assigned by name, so the parameter order above does not affect which view lands
    // where.
    this.root1021 = root1021;
    this.root1021Content = root1021Content;
    this.ivPacket = ivPacket;
    this.pag = pag;
    this.contentList = rvContent;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1021Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1021Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout2.item_1021, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1021Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = AppResources.Id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // The root is cast instead of looked up because child lookups never match rootView itself; a
      // non-ConstraintLayout root throws ClassCastException here, once bg has been found.
      ConstraintLayout root1021 = (ConstraintLayout) rootView;

      id = AppResources.Id.ivPacket;
      ImageView ivPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivPacket == null) {
        break missingId;
      }

      id = AppResources.Id.pag;
      // The view under the pag id must be a PAGView or subclass, or the assignment throws
      // ClassCastException.
      PAGView pag = ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      id = AppResources.Id.root1021;
      // Found among descendants by the root1021 id, so the layout must place that id on a nested
      // ConstraintLayout.
      ConstraintLayout root1021Content = ViewBindings.findChildViewById(rootView, id);
      if (root1021Content == null) {
        break missingId;
      }

      id = AppResources.Id.rvContent;
      MarqueeRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = AppResources.Id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // root1021 and root1021Content share a type, so swapping them in this call would still
      // compile; the other arguments differ in type.
      return new Item1021Binding((ConstraintLayout) rootView, bg, root1021, ivPacket, pag,
          root1021Content, rvContent, tvGo);
    }
    // id holds the first failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
