package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

/**
 * this {@link ItemPopShareFilterBinding} class implements {@link ViewBinding}
 */
public final class ItemPopShareFilterBinding implements ViewBinding {
  /**
   * The root view of the ItemPopShareFilterBinding.
   */
  @NonNull
  public final FrameLayout root_;
  /**
   * The field tvTitle of the ItemPopShareFilterBinding.
   */
  @NonNull
  public final CheckedTextView tvTitle;

  public ItemPopShareFilterBinding(@NonNull FrameLayout root_, @NonNull CheckedTextView tvTitle) {
    this.root_ = root_;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root_;
  }

  /**
   * Inflates {@link ItemPopShareFilterBinding} .
   * <p>Equivalent to: {@code inflate(inflater, null, false);}
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The newly inflated view represented by ItemPopShareFilterBinding.
   */
  @NonNull
  public static ItemPopShareFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemPopShareFilterBinding} .
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent to be used for the inflated views.
   * @param attachToRoot Whether the inflated hierarchy is attached to the parent.
   * @return The newly inflated view represented by ItemPopShareFilterBinding.
   */
  @NonNull
  public static ItemPopShareFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false makes the inflater return the layout root that bind expects, not parent.
    // parent is still used for layout params.
    View root = inflater.inflate(R.layout.item_pop_share_filter, parent, false);
    // parent must be non-null when attachToRoot is true.
    if (attachToRoot) {
        parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link ItemPopShareFilterBinding} with the root {@link View}
   *
   * @param rootView The root {@link View} for binding.
   * @return The bound view represented by ItemPopShareFilterBinding.
   */
  @NonNull
  public static ItemPopShareFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      // A view with this id that is not a CheckedTextView fails the assignment with
      // ClassCastException instead of the missing-view error.
      CheckedTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      // If tvTitle is absent, bind throws rather than returning a partial binding.
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException.
      return new ItemPopShareFilterBinding((FrameLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
