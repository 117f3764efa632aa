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

import com.rendalia.nok.R;

/**
 * this {@link ItemOrderHidePopBinding} class implements {@link ViewBinding}
 */
public final class ItemOrderHidePopBinding implements ViewBinding {
  /**
   * The root view of the ItemOrderHidePopBinding.
   */
  @NonNull
  public final ConstraintLayout root_;
  /**
   * The field tvTitle of the ItemOrderHidePopBinding.
   */
  @NonNull
  public final TextView tvTitle;
  /**
   * The field vDivider of the ItemOrderHidePopBinding.
   */
  @NonNull
  public final View vDivider;

  public ItemOrderHidePopBinding(@NonNull ConstraintLayout root_, @NonNull TextView tvTitle,
      @NonNull View vDivider) {
    this.root_ = root_;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root_;
  }

  /**
   * Inflates {@link ItemOrderHidePopBinding} .
   * <p>Equivalent to: {@code inflate(inflater, null, false);}
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The newly inflated view represented by ItemOrderHidePopBinding.
   */
  @NonNull
  public static ItemOrderHidePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemOrderHidePopBinding} .
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent to be used for the inflated views.
   * @param attachToRoot Whether the inflated hierarchy is attached to the parent.
   * @return The newly inflated view represented by ItemOrderHidePopBinding.
   */
  @NonNull
  public static ItemOrderHidePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false keeps the returned view as the layout root that bind expects, not parent.
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_order_hide_pop, parent, false);
    // parent must be non-null when attachToRoot is true.
    if (attachToRoot) {
        parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link ItemOrderHidePopBinding} with the root {@link View}
   *
   * @param rootView The root {@link View} for binding.
   * @return The bound view represented by ItemOrderHidePopBinding.
   */
  @NonNull
  public static ItemOrderHidePopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. With both views absent, the error
      // names tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // vDivider is typed as a plain View, so any view class carrying this id is accepted.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new ItemOrderHidePopBinding((ConstraintLayout) rootView, tvTitle, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
