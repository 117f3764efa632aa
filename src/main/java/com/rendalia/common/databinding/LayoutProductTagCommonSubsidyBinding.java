/*
 * Binds the common subsidy tag content into a parent supplied by the caller. inflateInto inflates
 * the layout directly into that parent and then binds the parent itself, so rootView is the parent
 * and the five children are searched under it. bind looks up the background image, the arrow and
 * tip stubs, and the two value views in that order, and throws naming the first one absent. There
 * is no detached inflate, so this binding exists only on a parent that already holds the inflated
 * children.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.res.AppResources.Id;
import app.res.AppResources.Layout2;

public final class LayoutProductTagCommonSubsidyBinding implements ViewBinding {
  /**
   * Typed as View and never cast, so any view passed to bind can serve as the root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ShapeableImageView ivTagCommonSubsidyBg;

  /**
   * Both stubs stay placeholders until inflated. Once a ViewStub inflates it leaves the hierarchy,
   * so these fields then point at detached stubs.
   */
  @NonNull
  public final ViewStub stubArrow;

  @NonNull
  public final ViewStub stubTip;

  @NonNull
  public final ImageView tvTagCommonSubsidyValue1;

  @NonNull
  public final TextView tvTagCommonSubsidyValue2;

  public LayoutProductTagCommonSubsidyBinding(@NonNull View rootView,
      @NonNull ShapeableImageView ivTagCommonSubsidyBg, @NonNull ViewStub stubArrow,
      @NonNull ViewStub stubTip, @NonNull ImageView tvTagCommonSubsidyValue1,
      @NonNull TextView tvTagCommonSubsidyValue2) {
    this.rootView = rootView;
    this.ivTagCommonSubsidyBg = ivTagCommonSubsidyBg;
    this.stubArrow = stubArrow;
    this.stubTip = stubTip;
    this.tvTagCommonSubsidyValue1 = tvTagCommonSubsidyValue1;
    this.tvTagCommonSubsidyValue2 = tvTagCommonSubsidyValue2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductTagCommonSubsidyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = Id.ivTagCommonSubsidyBg;
      ShapeableImageView ivTagCommonSubsidyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTagCommonSubsidyBg == null) {
        break missingId;
      }

      id = Id.stub_arrow;
      ViewStub stubArrow = ViewBindings.findChildViewById(rootView, id);
      if (stubArrow == null) {
        break missingId;
      }

      id = Id.stub_tip;
      ViewStub stubTip = ViewBindings.findChildViewById(rootView, id);
      if (stubTip == null) {
        break missingId;
      }

      id = Id.tvTagCommonSubsidyValue1;
      ImageView tvTagCommonSubsidyValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCommonSubsidyValue1 == null) {
        break missingId;
      }

      id = Id.tvTagCommonSubsidyValue2;
      TextView tvTagCommonSubsidyValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCommonSubsidyValue2 == null) {
        break missingId;
      }

      return new LayoutProductTagCommonSubsidyBinding(rootView, ivTagCommonSubsidyBg, stubArrow,
          stubTip, tvTagCommonSubsidyValue1, tvTagCommonSubsidyValue2);
    }
    // id holds the id that failed. With the background image present but stub_arrow absent, the
    // message names that stub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutProductTagCommonSubsidyBinding inflateInto(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the new views to parent, so parent is passed to bind as
    // the root holding them.
    inflater.inflate(Layout2.layout_product_tag_common_subsidy, parent);
    return bind(parent);
  }
}
