/*
 * Binds the item_1006 layout to typed fields. inflate builds the tree, then bind finds two
 * RecyclerViews and a TextView by id and wraps them together with the ConstraintLayout root. A
 * missing id stops binding with a NullPointerException that names the id.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class Item1006Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field names do not follow the ids: rec holds the view with id rec_title, and rec1 holds
   * the view with id recyclerView.
   */
  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final RecyclerView rec1;

  @NonNull
  public final TextView tvSubsidy;

  public Item1006Binding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rec,
      @NonNull RecyclerView rec1, @NonNull TextView tvSubsidy) {
    this.rootView = rootView;
    this.rec = rec;
    this.rec1 = rec1;
    this.tvSubsidy = tvSubsidy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1006Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1006Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned; the next step attaches it and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_1006, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1006Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rec_title;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView rec1 = ViewBindings.findChildViewById(rootView, id);
      if (rec1 == null) {
        break missingId;
      }

      id = R.id.tv_subsidy;
      TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      // Runs only if all three lookups found a view; rootView must be a ConstraintLayout, or the
      // cast throws.
      return new Item1006Binding((ConstraintLayout) rootView, rec, rec1, tvSubsidy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
