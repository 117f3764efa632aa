package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.nok.R;

/**
 * this {@link ItemProductDetailMaterialContentImageBinding} class implements {@link ViewBinding}
 */
public final class ItemProductDetailMaterialContentImageBinding implements ViewBinding {
  /**
   * The root view of the ItemProductDetailMaterialContentImageBinding.
   */
  @NonNull
  public final ConstraintLayout root_;
  /**
   * The field cb of the ItemProductDetailMaterialContentImageBinding.
   */
  @NonNull
  public final ImageView cb;
  /**
   * The field iv of the ItemProductDetailMaterialContentImageBinding.
   */
  @NonNull
  public final ShapeableImageView iv;
  /**
   * The field save of the ItemProductDetailMaterialContentImageBinding.
   */
  @NonNull
  public final ImageView save;
  /**
   * The field tvTime of the ItemProductDetailMaterialContentImageBinding.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Each field is a distinct view found under the root. None is the root itself.
   */
  public ItemProductDetailMaterialContentImageBinding(@NonNull ConstraintLayout root_,
      @NonNull ImageView cb, @NonNull ShapeableImageView iv, @NonNull ImageView save,
      @NonNull TextView tvTime) {
    this.root_ = root_;
    this.cb = cb;
    this.iv = iv;
    this.save = save;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root_;
  }

  /**
   * Inflates {@link ItemProductDetailMaterialContentImageBinding} .
   * <p>Equivalent to: {@code inflate(inflater, null, false);}
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The newly inflated view represented by ItemProductDetailMaterialContentImageBinding.
   */
  @NonNull
  public static ItemProductDetailMaterialContentImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemProductDetailMaterialContentImageBinding} .
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent to be used for the inflated views.
   * @param attachToRoot Whether the inflated hierarchy is attached to the parent.
   * @return The newly inflated view represented by ItemProductDetailMaterialContentImageBinding.
   */
  @NonNull
  public static ItemProductDetailMaterialContentImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false makes the inflater return the layout root rather than parent, which is what
    // bind needs. parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_product_detail_material_content_image, parent, false);
    // parent must be non-null when attachToRoot is true.
    if (attachToRoot) {
        parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link ItemProductDetailMaterialContentImageBinding} with the root {@link View}
   *
   * @param rootView The root {@link View} for binding.
   * @return The bound view represented by ItemProductDetailMaterialContentImageBinding.
   */
  @NonNull
  public static ItemProductDetailMaterialContentImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so the error names the earliest
      // absent view. If all four are missing, it names cb.
      id = R.id.cb;
      ImageView cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.iv;
      // A view with this id that is not a ShapeableImageView fails the assignment with
      // ClassCastException, not the missing-view error.
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new ItemProductDetailMaterialContentImageBinding((ConstraintLayout) rootView,
          cb, iv, save, tvTime);
    }
    // id still holds the lookup that failed, so the message names exactly one missing view, even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
