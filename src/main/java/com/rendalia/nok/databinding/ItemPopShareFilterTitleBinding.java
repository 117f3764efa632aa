package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

/**
 * this {@link ItemPopShareFilterTitleBinding} class implements {@link ViewBinding}
 */
public final class ItemPopShareFilterTitleBinding implements ViewBinding {
  /**
   * The root view of the ItemPopShareFilterTitleBinding.
   */
  @NonNull
  public final ConstraintLayout root_;
  /**
   * The field ivDelete of the ItemPopShareFilterTitleBinding.
   */
  @NonNull
  public final ImageView ivDelete;
  /**
   * The field recyclerView of the ItemPopShareFilterTitleBinding.
   */
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * The field tvTitle of the ItemPopShareFilterTitleBinding.
   */
  @NonNull
  public final TextView tvTitle;

  public ItemPopShareFilterTitleBinding(@NonNull ConstraintLayout root_,
      @NonNull ImageView ivDelete, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.root_ = root_;
    this.ivDelete = ivDelete;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root_;
  }

  /**
   * Inflates {@link ItemPopShareFilterTitleBinding} .
   * <p>Equivalent to: {@code inflate(inflater, null, false);}
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The newly inflated view represented by ItemPopShareFilterTitleBinding.
   */
  @NonNull
  public static ItemPopShareFilterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemPopShareFilterTitleBinding} .
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent to be used for the inflated views.
   * @param attachToRoot Whether the inflated hierarchy is attached to the parent.
   * @return The newly inflated view represented by ItemPopShareFilterTitleBinding.
   */
  @NonNull
  public static ItemPopShareFilterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false makes the inflater return the layout root rather than parent. bind needs that
    // root, and parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_pop_share_filter_title, parent, false);
    // parent must be non-null when attachToRoot is true.
    if (attachToRoot) {
        parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link ItemPopShareFilterTitleBinding} with the root {@link View}
   *
   * @param rootView The root {@link View} for binding.
   * @return The bound view represented by ItemPopShareFilterTitleBinding.
   */
  @NonNull
  public static ItemPopShareFilterTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so the error names the earliest
      // absent view. With all three missing, it names ivDelete.
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A view with this id that is not a RecyclerView fails the assignment with
      // ClassCastException, not the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new ItemPopShareFilterTitleBinding((ConstraintLayout) rootView, ivDelete,
          recyclerView, tvTitle);
    }
    // id still holds the lookup that failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
