/*
 * Binds a search option row: a RelativeLayout root with a required icon ImageView and title
 * TextView. As in ItemSearchMoreBinding, rlAll is the root itself, so rlAll and rootView are the
 * same object. Inflation ends in bind, which checks iv_icon then tv_title and throws with the
 * first missing id's name.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemSearchOptionsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvTitle;

  public ItemSearchOptionsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlAll = rlAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the option row root.
    View root = inflater.inflate(R.layout.item_search_options, parent, false);
    // A null parent fails at addView when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root cast comes after the iv_icon lookup, so a missing icon is reported as a missing
      // view before a wrong root type is caught here as a ClassCastException.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tv_title;
      // Reached only once iv_icon is found; if tv_title is absent, id is R.id.tv_title at the
      // break.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and rlAll are passed the same RelativeLayout.
      return new ItemSearchOptionsBinding((RelativeLayout) rootView, ivIcon, rlAll, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
