/*
 * Holds typed references to the seven views of layout_share_filter_pop under its FrameLayout root:
 * two YbButtons, a ConstraintLayout, two LinearLayouts, a RecyclerView and a TextView. inflate
 * builds the tree and delegates to bind. bind checks each id in a fixed order and either returns a
 * complete binding or throws a NullPointerException naming the first absent id. Every field is
 * final and set from a non-null lookup, so a built binding has no empty fields.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class LayoutShareFilterPopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final YbButton btnConfirm;

  @NonNull
  public final YbButton resetButton;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchText;

  /**
   * Parameters keep the layout ids' names, while three fields are stored as resetButton,
   * filterLayout and searchText. bind passes the views by position, so the parameter order must
   * stay in step with the call in bind.
   */
  public LayoutShareFilterPopBinding(@NonNull FrameLayout rootView,
      @NonNull YbButton btnConfirm, @NonNull YbButton btnReset,
      @NonNull ConstraintLayout content, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.resetButton = btnReset;
    this.content = content;
    this.filterLayout = llFilter;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.searchText = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareFilterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to that
    // parent. The manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_share_filter_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareFilterPopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // The checks run in the order written. For example, with btnConfirm and btnReset present but
    // content absent, id is R.id.content at the break, and the exception message is the fixed
    // prefix followed by a resource name ending in id/content.
    missingId: {
      id = R.id.btnConfirm;
      YbButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnReset;
      YbButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new LayoutShareFilterPopBinding((FrameLayout) rootView, btnConfirm, btnReset, content,
          llFilter, llSearch, recyclerView, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
