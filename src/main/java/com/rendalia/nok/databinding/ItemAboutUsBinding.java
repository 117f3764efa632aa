/*
 * Binds the item_about_us layout to a ConstraintLayout root, an arrow image, two text views and a
 * divider view. inflate builds the tree and forwards its root to bind, which resolves the four
 * children by id and either constructs the binding or throws naming the first id not found.
 * getRoot returns the stored root.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemAboutUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewArrow;

  @NonNull
  public final View vDivider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNewEnd;

  /**
   * Parameters run arrow, title, tvNewEnd, divider, which differs from the field declaration
   * order; bind passes its lookups in this parameter order.
   */
  public ItemAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNewArrow,
      @NonNull TextView title, @NonNull TextView tvNewEnd, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivNewArrow = ivNewArrow;
    this.vDivider = vDivider;
    this.title = title;
    this.tvNewEnd = tvNewEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view, which bind casts; when
    // attachToParent is true the root is added to parent afterwards, which needs parent non-null.
    View root = inflater.inflate(R.layout.item_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutUsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.ivNewArrow;
      ImageView ivNewArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNewArrow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvNewEnd;
      TextView tvNewEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvNewEnd == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // vDivider is typed as a plain View, so a view of any class with this id satisfies the
      // lookup.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemAboutUsBinding((ConstraintLayout) rootView, ivNewArrow, title, tvNewEnd,
          vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
