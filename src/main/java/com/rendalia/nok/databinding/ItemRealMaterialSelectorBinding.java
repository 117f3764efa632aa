/*
 * Wraps the selector item layout: a ConstraintLayout root holding a CheckedTextView, a
 * RecyclerView and two TextViews, all required. inflate builds the view tree and hands its root to
 * bind; bind finds each child by id, stops at the first one missing, and builds the binding only
 * when all four are present. The fields are final, so a binding keeps the views it was made with,
 * and a different tree needs its own bind call.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemRealMaterialSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView cbChose;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  public ItemRealMaterialSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView cbChose, @NonNull RecyclerView rvImages, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbChose = cbChose;
    this.rvImages = rvImages;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealMaterialSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealMaterialSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root that bind needs; adding it to the
    // parent afterwards gives the same tree as attaching.
    View root = inflater.inflate(R.layout.item_real_material_selector, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealMaterialSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.cbChose;
      // Lookup order is cbChose, rvImages, tvSave, tvTitle; with only tvTitle absent, three
      // lookups succeed and id ends as R.id.tvTitle when the block is left.
      CheckedTextView cbChose = ViewBindings.findChildViewById(rootView, id);
      if (cbChose == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRealMaterialSelectorBinding((ConstraintLayout) rootView, cbChose, rvImages,
          tvSave, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
