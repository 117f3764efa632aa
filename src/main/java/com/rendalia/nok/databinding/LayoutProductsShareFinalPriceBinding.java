/*
 * Binds the layout_products_share_final_price layout: a CheckBox, an EditText, an ImageView and
 * six TextViews under a ConstraintLayout root. inflate builds the view tree and hands its root to
 * bind. bind looks up the nine children in a fixed order and either returns a binding holding them
 * all or throws a NullPointerException naming the first one missing. Fields are final, so a
 * binding cannot be pointed at another tree.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class LayoutProductsShareFinalPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCouponShow;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as an ImageView despite the tv prefix, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvClose;

  /**
   * An EditText, so its content can change by user input as well as from code.
   */
  @NonNull
  public final EditText tvFinalPrice;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvSure;

  /**
   * The NonNull annotations are not enforced here; a non-null argument is guaranteed only when the
   * instance comes from bind.
   */
  public LayoutProductsShareFinalPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCouponShow, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvCancel, @NonNull ImageView tvClose,
      @NonNull EditText tvFinalPrice, @NonNull TextView tvOriginPrice, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.cbCouponShow = cbCouponShow;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvFinalPrice = tvFinalPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductsShareFinalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductsShareFinalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, not parent, which keeps the cast in
    // bind valid.
    View root = inflater.inflate(R.layout.layout_products_share_final_price, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductsShareFinalPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any break from this block carries the id of the first child not found, for the message
    // below.
    missingId: {
      id = R.id.cbCouponShow;
      CheckBox cbCouponShow = ViewBindings.findChildViewById(rootView, id);
      if (cbCouponShow == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Assigning the lookup result to ImageView throws ClassCastException if the view with this
      // id is of another type, rather than producing the missing-view message.
      id = R.id.tvClose;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvFinalPrice;
      EditText tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Only reached after all nine lookups returned non-null.
      return new LayoutProductsShareFinalPriceBinding((ConstraintLayout) rootView, cbCouponShow,
          tv1, tv2, tv3, tvCancel, tvClose, tvFinalPrice, tvOriginPrice, tvSure);
    }
    // Example: if tvCancel is the first id not found, the four earlier lookups pass, id holds
    // R.id.tvCancel, and tvClose onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
