/*
 * Wraps the inflated layout_item_material_editor_pop layout, whose root is itself a TextView, so
 * callers get that view already typed and need no lookups. Both inflate overloads end in bind,
 * which only null-checks the root and casts it.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.nok.R;

import java.util.Objects;

public final class LayoutItemMaterialEditorPopBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayoutItemMaterialEditorPopBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMaterialEditorPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMaterialEditorPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_material_editor_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMaterialEditorPopBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new LayoutItemMaterialEditorPopBinding((TextView) rootView);
  }
}
