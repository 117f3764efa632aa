/*
 * Binds four action text views and a divider that are inflated directly into a caller-supplied
 * parent rather than into a root of their own. inflate requires that parent, adds the layout's
 * content to it and binds against the parent itself. The root of the resulting binding is
 * therefore the container passed in.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class Item40002BottomBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvAction3;

  @NonNull
  public final TextView tvAction4;

  @NonNull
  public final View vDivider;

  public Item40002BottomBinding(@NonNull View root, @NonNull TextView tvAction1,
      @NonNull TextView tvAction2, @NonNull TextView tvAction3, @NonNull TextView tvAction4,
      @NonNull View vDivider) {
    this.root = root;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvAction3 = tvAction3;
    this.tvAction4 = tvAction4;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static Item40002BottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly so a null parent fails at once with the message "parent", before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the inflated content becomes part of
    // parent's hierarchy.
    inflater.inflate(AppResources.Layout2.item_40002_bottom, parent);
    // Binding against parent means the lookups search the whole container, including any views it
    // already held.
    return bind(parent);
  }

  @NonNull
  public static Item40002BottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.Id.tvAction1;
      TextView tvAction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction1 == null) {
        break missingId;
      }

      id = AppResources.Id.tvAction2;
      TextView tvAction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction2 == null) {
        break missingId;
      }

      id = AppResources.Id.tvAction3;
      TextView tvAction3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction3 == null) {
        break missingId;
      }

      id = AppResources.Id.tvAction4;
      TextView tvAction4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction4 == null) {
        break missingId;
      }

      id = AppResources.Id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as the root here.
      return new Item40002BottomBinding(rootView, tvAction1, tvAction2, tvAction3, tvAction4,
          vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
