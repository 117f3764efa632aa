/*
 * Binds item_home_page_rank, a LinearLayout holding two views bound with the same
 * LayoutHomePageRankItemBinding type. bind finds each one by id as a plain View and passes it to
 * that type's bind. It then stores both nested bindings, so callers reach the inner views through
 * layout1 and layout2.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemHomePageRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Two separate nested bindings of the same type; each wraps the view found at its own id,
   * layout1 or layout2.
   */
  @NonNull
  public final LayoutHomePageRankItemBinding layout1;

  @NonNull
  public final LayoutHomePageRankItemBinding layout2;

  public ItemHomePageRankBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHomePageRankItemBinding layout1,
      @NonNull LayoutHomePageRankItemBinding layout2) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_page_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.layout1;
      // Found as a plain View with no cast here; any type checks on it are left to
      // LayoutHomePageRankItemBinding.bind.
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }
      // Runs before layout2 is searched, so if this nested bind throws, the exception leaves the
      // method and layout2 is never looked up.
      LayoutHomePageRankItemBinding binding_layout1 = LayoutHomePageRankItemBinding.bind(layout1);

      id = R.id.layout2;
      View layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }
      LayoutHomePageRankItemBinding binding_layout2 = LayoutHomePageRankItemBinding.bind(layout2);

      // Reached only when both ids were found and both nested binds returned; the cast throws if
      // rootView is not a LinearLayout.
      return new ItemHomePageRankBinding((LinearLayout) rootView, binding_layout1, binding_layout2);
    }
    // Names only a missing layout1 or layout2; failures inside the nested binds are not caught
    // here and pass straight to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
