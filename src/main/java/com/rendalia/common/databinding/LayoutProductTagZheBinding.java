/*
 * Binds the zhe tag layout's image and text views to typed fields. bind looks up the first and
 * then the second value id under the given root and throws NullPointerException naming the first
 * missing one. inflate puts the layout's views into a parent and binds that parent.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import com.rendalia.nok.R;

public final class LayoutProductTagZheBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView value1Image;

  @NonNull
  public final TextView value2Text;

  public LayoutProductTagZheBinding(@NonNull View rootView, @NonNull ImageView value1Image,
      @NonNull TextView value2Text) {
    this.rootView = rootView;
    this.value1Image = value1Image;
    this.value2Text = value2Text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductTagZheBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this block with id still set to the failed lookup, so the error
    // path can name it. For example, a missing tvTagZheValue1 is reported without tvTagZheValue2
    // ever being searched.
    missingId: {
      id = R.id.tvTagZheValue1;
      // The lookup searches below rootView, and the result must be an ImageView, or the assignment
      // throws ClassCastException.
      ImageView value1Image = ViewBindings.findChildViewById(rootView, id);
      if (value1Image == null) {
        break missingId;
      }

      id = R.id.tvTagZheValue2;
      TextView value2Text = ViewBindings.findChildViewById(rootView, id);
      if (value2Text == null) {
        break missingId;
      }

      return new LayoutProductTagZheBinding(rootView, value1Image, value2Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutProductTagZheBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views are attached to parent, so parent is both the search root for bind and the value
    // of getRoot.
    inflater.inflate(R.layout.layout_product_tag_zhe, parent);
    return LayoutProductTagZheBinding.bind(parent);
  }
}
