/*
 * Wraps the views of the product-tag common text layout so callers reach them as typed fields
 * instead of repeated lookups. You either hand bind a view that already holds the layout's
 * children, or call inflate, which adds the layout into a parent and then binds that parent. bind
 * looks up four children by id in a fixed order and throws on the first one absent, so every
 * instance it returns holds all four views.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

import com.rendalia.nok.R;

public final class LayoutProductTagCommonTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ShapeableImageView subsidyBackground;

  @NonNull
  public final ViewStub arrowStub;

  @NonNull
  public final ViewStub tipStub;

  @NonNull
  public final TextView subsidyValue2;

  public LayoutProductTagCommonTextBinding(@NonNull View rootView,
      @NonNull ShapeableImageView subsidyBackground, @NonNull ViewStub arrowStub,
      @NonNull ViewStub tipStub, @NonNull TextView subsidyValue2) {
    this.rootView = rootView;
    this.subsidyBackground = subsidyBackground;
    this.arrowStub = arrowStub;
    this.tipStub = tipStub;
    this.subsidyValue2 = subsidyValue2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductTagCommonTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found. For example, if the background and arrow stub are found but
    // stub_tip is absent, the break leaves id at R.id.stub_tip and the message names that id.
    missingId: {
      id = R.id.ivTagCommonSubsidyBg;
      // The lookup searches below rootView. Assigning the result to a typed local throws
      // ClassCastException if the view with this id has a different class.
      ShapeableImageView subsidyBackground = ViewBindings.findChildViewById(rootView, id);
      if (subsidyBackground == null) {
        break missingId;
      }

      id = R.id.stub_arrow;
      ViewStub arrowStub = ViewBindings.findChildViewById(rootView, id);
      if (arrowStub == null) {
        break missingId;
      }

      id = R.id.stub_tip;
      ViewStub tipStub = ViewBindings.findChildViewById(rootView, id);
      if (tipStub == null) {
        break missingId;
      }

      id = R.id.tvTagCommonSubsidyValue2;
      TextView subsidyValue2 = ViewBindings.findChildViewById(rootView, id);
      if (subsidyValue2 == null) {
        break missingId;
      }

      // This point is reached only when all four lookups returned non-null views.
      return new LayoutProductTagCommonTextBinding(rootView, subsidyBackground, arrowStub, tipStub,
          subsidyValue2);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutProductTagCommonTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent, so the binding is made over
    // parent itself and getRoot returns parent rather than a new view.
    inflater.inflate(R.layout.layout_product_tag_common_text, parent);
    return LayoutProductTagCommonTextBinding.bind(parent);
  }
}
