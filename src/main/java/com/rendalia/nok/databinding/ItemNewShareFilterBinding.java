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
 * this {@link ItemNewShareFilterBinding} class implements {@link ViewBinding}
 */
public final class ItemNewShareFilterBinding implements ViewBinding {
  /**
   * The root view of the ItemNewShareFilterBinding.
   */
  @NonNull
  public final FrameLayout root_;
  /**
   * The field tv of the ItemNewShareFilterBinding.
   */
  @NonNull
  public final CheckedTextView tv;

  public ItemNewShareFilterBinding(@NonNull FrameLayout root_, @NonNull CheckedTextView tv) {
    this.root_ = root_;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root_;
  }

  /**
   * Inflates {@link ItemNewShareFilterBinding} .
   * <p>Equivalent to: {@code inflate(inflater, null, false);}
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The newly inflated view represented by ItemNewShareFilterBinding.
   */
  @NonNull
  public static ItemNewShareFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemNewShareFilterBinding} .
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent to be used for the inflated views.
   * @param attachToRoot Whether the inflated hierarchy is attached to the parent.
   * @return The newly inflated view represented by ItemNewShareFilterBinding.
   */
  @NonNull
  public static ItemNewShareFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot stays false so the inflater returns the layout root, which bind expects,
    // instead of parent. parent is still used for layout params.
    View root = inflater.inflate(R.layout.item_new_share_filter, parent, false);
    // parent must be non-null when attachToRoot is true.
    if (attachToRoot) {
        parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link ItemNewShareFilterBinding} with the root {@link View}
   *
   * @param rootView The root {@link View} for binding.
   * @return The bound view represented by ItemNewShareFilterBinding.
   */
  @NonNull
  public static ItemNewShareFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv;
      // If tv is absent, bind throws rather than returning a partial binding. id is assigned first
      // so the message can name the view.
      CheckedTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException.
      return new ItemNewShareFilterBinding((FrameLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
