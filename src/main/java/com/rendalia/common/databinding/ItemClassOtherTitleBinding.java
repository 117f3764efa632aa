/*
 * Binds a title row rooted in a RelativeLayout that holds a text view and a view_bom view. bind
 * finds the two children in order and throws on the first one missing. The inflate overloads build
 * the tree and send it through bind.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class ItemClassOtherTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns it from the root.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBom;

  public ItemClassOtherTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull TextView tvTitle, @NonNull View viewBom) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvTitle = tvTitle;
    this.viewBom = viewBom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassOtherTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassOtherTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout2.item_class_other_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassOtherTitleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    missingId: {
      // The root itself becomes layout through a cast, not a lookup, because findChildViewById
      // searches only the root's descendants. layout can therefore never trigger the missing-view
      // error, and id is not set for it.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = AppResources.Id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewBom is typed as a plain View, so a view of any class with this ID satisfies the
      // lookup.
      id = AppResources.Id.view_bom;
      View viewBom = ViewBindings.findChildViewById(rootView, id);
      if (viewBom == null) {
        break missingId;
      }

      return new ItemClassOtherTitleBinding((RelativeLayout) rootView, layout, tvTitle, viewBom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
