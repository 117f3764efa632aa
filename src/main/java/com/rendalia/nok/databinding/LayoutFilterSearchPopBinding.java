/*
 * Holds the views of layout_filter_search_pop: a ConstraintLayout root containing a divider, an
 * EditText, a LinearLayout, a RecyclerView and a no-result TextView. Both inflate overloads end in
 * bind, which fetches the five children in a fixed order. It either returns a fully filled holder
 * or throws, naming the first missing id. Every field is final and non-null once construction
 * succeeds, so callers can use them without checks. To use an existing hierarchy, call bind
 * directly instead of inflate.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class LayoutFilterSearchPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvNoResult;

  public LayoutFilterSearchPopBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull EditText etSearch, @NonNull LinearLayout llSearch, @NonNull RecyclerView rvResult,
      @NonNull TextView tvNoResult) {
    this.root = rootView;
    this.divider = divider;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.rvResult = rvResult;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFilterSearchPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterSearchPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out the root's layout params. When attachToParent is true,
    // it must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_filter_search_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterSearchPopBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      EditText etSearch = ViewBindings.findChildViewById(rootView, R.id.etSearch);
      if (etSearch == null) {
        id = R.id.etSearch;
        break missingId;
      }

      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, R.id.llSearch);
      if (llSearch == null) {
        id = R.id.llSearch;
        break missingId;
      }

      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, R.id.rvResult);
      if (rvResult == null) {
        id = R.id.rvResult;
        break missingId;
      }

      // This is checked last, so if etSearch and tvNoResult were both absent, only etSearch would
      // be reported.
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, R.id.tvNoResult);
      if (tvNoResult == null) {
        id = R.id.tvNoResult;
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutFilterSearchPopBinding((ConstraintLayout) rootView, divider, etSearch,
          llSearch, rvResult, tvNoResult);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
