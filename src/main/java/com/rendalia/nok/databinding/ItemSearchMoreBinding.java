/*
 * Binds the "more" row layout: a RelativeLayout root and one required TextView. The root is
 * exposed both as rootView and as rlAll; bind takes rlAll from the root itself, so the two fields
 * always hold the same object. inflate creates the tree and passes it to bind, which throws with
 * the resource name if the title view is absent.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemSearchMoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvTitle;

  public ItemSearchMoreBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlAll,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlAll = rlAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_more, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required child if it is missing.
    int id;
    missingId: {
      // rlAll is the root, not a looked-up child, so it can never be missing; a root that is not a
      // RelativeLayout throws ClassCastException here before tv_title is checked.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tv_title;
      // The only lookup, so any thrown message names tv_title.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSearchMoreBinding((RelativeLayout) rootView, rlAll, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
