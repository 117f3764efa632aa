/*
 * Binds the item_1020 layout, exposing a background view, a marquee list, a go label and two
 * ConstraintLayout handles. bind resolves bg, then takes the root itself as root1020, then looks
 * up the nested layout carrying the root1020 id, the list and the label. The first child not found
 * ends bind with a NullPointerException naming its id; otherwise everything goes to the
 * constructor.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.marquee.MarqueeRecyclerView;

import app.res.AppResources;

public final class Item1020Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  /**
   * Same object as rootView, set from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout root1020;

  /**
   * The descendant view whose id is root1020, distinct from the root itself.
   */
  @NonNull
  public final ConstraintLayout root1020Content;

  /**
   * Filled from the rvContent parameter, so the field name differs from the view id.
   */
  @NonNull
  public final MarqueeRecyclerView contentList;

  @NonNull
  public final TextView tvGo;

  public Item1020Binding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull ConstraintLayout root1020, @NonNull ConstraintLayout root1020Content,
      @NonNull MarqueeRecyclerView rvContent, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.bg = bg;
    this.root1020 = root1020;
    this.root1020Content = root1020Content;
    this.contentList = rvContent;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1020Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1020Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout2.item_1020, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1020Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = AppResources.Id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches below rootView and
      // never matches rootView itself.
      ConstraintLayout root1020 = (ConstraintLayout) rootView;

      id = AppResources.Id.root1020;
      // Found by the root1020 id among descendants, so the layout must place that id on a nested
      // ConstraintLayout.
      ConstraintLayout root1020Content = ViewBindings.findChildViewById(rootView, id);
      if (root1020Content == null) {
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

      // root1020 and root1020Content share a type, so swapping them here would still compile.
      return new Item1020Binding((ConstraintLayout) rootView, bg, root1020, root1020Content,
          rvContent, tvGo);
    }
    // id holds the lookup that failed, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
