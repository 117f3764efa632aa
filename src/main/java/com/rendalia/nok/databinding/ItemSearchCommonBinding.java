/*
 * Binds a search result section layout: a LinearLayout root with an icon ImageView, a RecyclerView
 * and a name TextView, all required. Both inflate overloads create the tree and pass it to bind,
 * which looks each child up by id and throws with the first missing id's name. The fields are
 * filled once and never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemSearchCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  public ItemSearchCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_common, parent, false);
    // Attaching needs a non-null parent; a null one fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The layout ids are iv_icon and tv_name while the fields are ivIcon and tvName, so an id
      // renamed in the layout must be changed here too.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // If iv_icon is present but recyclerView is absent, id holds R.id.recyclerView at the break
      // and tv_name is never checked.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemSearchCommonBinding((LinearLayout) rootView, ivIcon, recyclerView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
