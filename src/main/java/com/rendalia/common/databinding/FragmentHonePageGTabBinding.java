/*
 * Binds fragment_hone_page_g_tab, whose root is itself a RecyclerView, so no child lookup is
 * needed. inflate builds that tree and passes it to bind, which casts the root and stores it
 * twice.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.AppResources;

public final class FragmentHonePageGTabBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentHonePageGTabBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHonePageGTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHonePageGTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout2.fragment_hone_page_g_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHonePageGTabBinding bind(@NonNull View rootView) {
    // Null is rejected with an explicit NullPointerException naming the parameter, because no
    // lookup here would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    // rootView and recyclerView end up referring to the same object.
    return new FragmentHonePageGTabBinding((RecyclerView) rootView, recyclerView);
  }
}
