/*
 * Binds item_1002_tab, a layout with a RelativeLayout root and one required CheckedTextView, cbTv.
 * The inflate overloads inflate the layout, optionally attach it, and call bind. bind returns the
 * binding when cbTv is found under the root, and otherwise throws naming it.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class Item1002TabBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView cbTv;

  /**
   * Unlike the other bindings, the root type here is RelativeLayout, so getRoot and rootView
   * expose that type.
   */
  public Item1002TabBinding(@NonNull RelativeLayout rootView, @NonNull CheckedTextView cbTv) {
    this.rootView = rootView;
    this.cbTv = cbTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1002TabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1002TabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout2.item_1002_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1002TabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.Id.cbTv;
      CheckedTextView cbTv = ViewBindings.findChildViewById(rootView, id);
      if (cbTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException at this cast.
      return new Item1002TabBinding((RelativeLayout) rootView, cbTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
