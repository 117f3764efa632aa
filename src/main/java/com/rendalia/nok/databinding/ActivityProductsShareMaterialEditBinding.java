/*
 * Binds the activity_products_share_material_edit layout, exposing cbProtocol, nestedContent,
 * toolbar, tvSave and tvTitle as final non-null fields beside the ConstraintLayout root. Both
 * inflate overloads pass the fresh root to bind, which can also be called on an existing root.
 * bind checks the five ids in a fixed order and throws on the first one missing.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ActivityProductsShareMaterialEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final RecyclerView nestedContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references without checking them; only bind verifies that each view exists.
   */
  public ActivityProductsShareMaterialEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbProtocol, @NonNull RecyclerView nestedContent, @NonNull Toolbar toolbar,
      @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.nestedContent = nestedContent;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsShareMaterialEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsShareMaterialEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. Passing
    // parent still supplies layout params, and manual attachment below needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_products_share_material_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsShareMaterialEditBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error path can name it. With cbProtocol present but
    // nestedContent absent, id ends as nestedContent's id and the message names it.
    int id;
    missingId: {
      id = R.id.cbProtocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.nestedContent;
      RecyclerView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Cast assumes a ConstraintLayout root; all five children are non-null at this point.
      return new ActivityProductsShareMaterialEditBinding((ConstraintLayout) rootView, cbProtocol,
          nestedContent, toolbar, tvSave, tvTitle);
    }
    // A missing view raises NullPointerException with its resource name, rather than yielding a
    // binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
