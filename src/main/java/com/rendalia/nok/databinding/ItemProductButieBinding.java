package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

/**
 * this {@link ItemProductButieBinding} class implements {@link ViewBinding}
 */
public final class ItemProductButieBinding implements ViewBinding {
  /**
   * The root view of the ItemProductButieBinding.
   */
  @NonNull
  public final ConstraintLayout root_;
  /**
   * The field btLook of the ItemProductButieBinding.
   */
  @NonNull
  public final YbButton btLook;
  /**
   * The field title of the ItemProductButieBinding.
   */
  @NonNull
  public final TextView title;

  public ItemProductButieBinding(@NonNull ConstraintLayout root_, @NonNull YbButton btLook,
      @NonNull TextView title) {
    this.root_ = root_;
    this.btLook = btLook;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root_;
  }

  /**
   * Inflates {@link ItemProductButieBinding} .
   * <p>Equivalent to: {@code inflate(inflater, null, false);}
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The newly inflated view represented by ItemProductButieBinding.
   */
  @NonNull
  public static ItemProductButieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemProductButieBinding} .
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent to be used for the inflated views.
   * @param attachToRoot Whether the inflated hierarchy is attached to the parent.
   * @return The newly inflated view represented by ItemProductButieBinding.
   */
  @NonNull
  public static ItemProductButieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false makes the inflater return the layout root rather than parent, which is what
    // bind needs. parent still provides layout params.
    View root = inflater.inflate(R.layout.item_product_butie, parent, false);
    // parent must be non-null when attachToRoot is true.
    if (attachToRoot) {
        parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link ItemProductButieBinding} with the root {@link View}
   *
   * @param rootView The root {@link View} for binding.
   * @return The bound view represented by ItemProductButieBinding.
   */
  @NonNull
  public static ItemProductButieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. With both views absent, the error
      // names btLook.
      id = R.id.btLook;
      // A view with this id that is not a YbButton fails the assignment with ClassCastException,
      // not the missing-view error.
      YbButton btLook = ViewBindings.findChildViewById(rootView, id);
      if (btLook == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new ItemProductButieBinding((ConstraintLayout) rootView, btLook, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
