/*
 * Gives callers typed references to the views of the product poster layout, so they reach each
 * view through a field instead of repeated id lookups. Control runs from inflate to bind to the
 * constructor. The inflate overloads build the tree from
 * R.layout.layout_product_poster_template_recommend, optionally add it to a parent, and hand the
 * root to bind. bind finds every required view by id and throws as soon as one is absent. The
 * object keeps no state beyond its final references, and bind can also be run on a tree inflated
 * elsewhere, as LayoutProductPosterTemplateRecommendContainerBinding does with its
 * contentContainer view.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.NetTagTextViewLayout;
import com.rendalia.common.view.TagTextView;
import com.rendalia.nok.R;

public final class LayoutProductPosterTemplateRecommendBinding implements ViewBinding {
  /**
   * Each public field holds the view found under the R.id of the same name. When the object comes
   * from bind, none of them is null.
   */
  @NonNull
  public final ConstraintLayout couponContainer;

  @NonNull
  public final ImageView ctlBottom;

  @NonNull
  public final CardView ctlHeader;

  @NonNull
  public final Guideline guideHorizontal31;

  @NonNull
  public final Guideline guideHorizontal32;

  @NonNull
  public final Guideline guideHorizontal33;

  @NonNull
  public final Guideline guideHorizontal34;

  @NonNull
  public final Guideline guideHorizontalLeft;

  @NonNull
  public final Guideline guideHorizontalLeft1;

  @NonNull
  public final Guideline guideHorizontalLeft2;

  @NonNull
  public final Guideline guideHorizontalRight;

  @NonNull
  public final Guideline guideHorizontalRight1;

  @NonNull
  public final Guideline guideHorizontalRight2;

  @NonNull
  public final Guideline guideHorizontalRight22;

  @NonNull
  public final Guideline guideHorizontalRight23;

  @NonNull
  public final Guideline guideVerticalBottom1;

  @NonNull
  public final Guideline guideVerticalBottom2;

  @NonNull
  public final Guideline guideVerticalBottom22;

  @NonNull
  public final Guideline guideVerticalBottom23;

  @NonNull
  public final Guideline guideVerticalTop1;

  @NonNull
  public final Guideline guideVerticalTop2;

  @NonNull
  public final ImageView ivGoods1;

  @NonNull
  public final ImageView ivGoods2;

  @NonNull
  public final ImageView ivGoods3;

  @NonNull
  public final ImageView ivGoods4;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ConstraintLayout logoHeader;

  @NonNull
  public final NetTagTextViewLayout tagTextView;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponDate;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TagTextView tvRecommendReason;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v31;

  @NonNull
  public final View v32;

  @NonNull
  public final View v33;

  @NonNull
  public final View vBottomPlaceHolder;

  @NonNull
  public final View vPlaceHolder;

  @NonNull
  public final View vPlaceHolder2;

  /**
   * Only stores its arguments and checks none of them. Built through bind, every argument has
   * already been looked up and checked for null, so code that calls this constructor directly
   * takes over that duty.
   */
  public LayoutProductPosterTemplateRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout couponContainer, @NonNull ImageView ctlBottom, @NonNull CardView ctlHeader,
      @NonNull Guideline guideHorizontal31, @NonNull Guideline guideHorizontal32,
      @NonNull Guideline guideHorizontal33, @NonNull Guideline guideHorizontal34,
      @NonNull Guideline guideHorizontalLeft, @NonNull Guideline guideHorizontalLeft1,
      @NonNull Guideline guideHorizontalLeft2, @NonNull Guideline guideHorizontalRight,
      @NonNull Guideline guideHorizontalRight1, @NonNull Guideline guideHorizontalRight2,
      @NonNull Guideline guideHorizontalRight22, @NonNull Guideline guideHorizontalRight23,
      @NonNull Guideline guideVerticalBottom1, @NonNull Guideline guideVerticalBottom2,
      @NonNull Guideline guideVerticalBottom22, @NonNull Guideline guideVerticalBottom23,
      @NonNull Guideline guideVerticalTop1, @NonNull Guideline guideVerticalTop2,
      @NonNull ImageView ivGoods1, @NonNull ImageView ivGoods2, @NonNull ImageView ivGoods3,
      @NonNull ImageView ivGoods4, @NonNull ImageView ivHeader, @NonNull ImageView ivQrCode,
      @NonNull ConstraintLayout logoHeader, @NonNull NetTagTextViewLayout tagTextView,
      @NonNull TextView tv31, @NonNull TextView tvAppName, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponDate, @NonNull TextView tvGold, @NonNull TextView tvInvitation,
      @NonNull TextView tvPrice, @NonNull TagTextView tvRecommendReason, @NonNull TextView tvTitle,
      @NonNull View v31, @NonNull View v32, @NonNull View v33, @NonNull View vBottomPlaceHolder,
      @NonNull View vPlaceHolder, @NonNull View vPlaceHolder2) {
    this.rootView = rootView;
    this.couponContainer = couponContainer;
    this.ctlBottom = ctlBottom;
    this.ctlHeader = ctlHeader;
    this.guideHorizontal31 = guideHorizontal31;
    this.guideHorizontal32 = guideHorizontal32;
    this.guideHorizontal33 = guideHorizontal33;
    this.guideHorizontal34 = guideHorizontal34;
    this.guideHorizontalLeft = guideHorizontalLeft;
    this.guideHorizontalLeft1 = guideHorizontalLeft1;
    this.guideHorizontalLeft2 = guideHorizontalLeft2;
    this.guideHorizontalRight = guideHorizontalRight;
    this.guideHorizontalRight1 = guideHorizontalRight1;
    this.guideHorizontalRight2 = guideHorizontalRight2;
    this.guideHorizontalRight22 = guideHorizontalRight22;
    this.guideHorizontalRight23 = guideHorizontalRight23;
    this.guideVerticalBottom1 = guideVerticalBottom1;
    this.guideVerticalBottom2 = guideVerticalBottom2;
    this.guideVerticalBottom22 = guideVerticalBottom22;
    this.guideVerticalBottom23 = guideVerticalBottom23;
    this.guideVerticalTop1 = guideVerticalTop1;
    this.guideVerticalTop2 = guideVerticalTop2;
    this.ivGoods1 = ivGoods1;
    this.ivGoods2 = ivGoods2;
    this.ivGoods3 = ivGoods3;
    this.ivGoods4 = ivGoods4;
    this.ivHeader = ivHeader;
    this.ivQrCode = ivQrCode;
    this.logoHeader = logoHeader;
    this.tagTextView = tagTextView;
    this.tv31 = tv31;
    this.tvAppName = tvAppName;
    this.tvCoupon = tvCoupon;
    this.tvCouponDate = tvCouponDate;
    this.tvGold = tvGold;
    this.tvInvitation = tvInvitation;
    this.tvPrice = tvPrice;
    this.tvRecommendReason = tvRecommendReason;
    this.tvTitle = tvTitle;
    this.v31 = v31;
    this.v32 = v32;
    this.v33 = v33;
    this.vBottomPlaceHolder = vBottomPlaceHolder;
    this.vPlaceHolder = vPlaceHolder;
    this.vPlaceHolder2 = vPlaceHolder2;
  }

  /**
   * Returns the same view that was passed to bind, cast to ConstraintLayout. Callers use it to
   * place the whole poster in a hierarchy or to measure and draw it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Declared after getRoot but set first in the constructor. It is the top of the tree that every
   * other field points into.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Inflates with no parent and does not attach. With no parent, the inflater has nothing to build
   * layout params from, so the layout_* attributes on the XML root are not applied.
   */
  @NonNull
  public static LayoutProductPosterTemplateRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null and attachToParent is false, parent only supplies layout params, and
   * the caller adds the returned root itself.
   */
  @NonNull
  public static LayoutProductPosterTemplateRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root. Passing true would
    // return parent instead, and bind would then cast the wrong view and search the wrong tree.
    // Attaching is therefore done as a separate step below.
    View root = inflater.inflate(R.layout.layout_product_poster_template_recommend, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add. If a required view is missing, the root is already in parent
    // when bind throws.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView, one at a time, in the order the fields are
   * declared. The first failed lookup abandons the rest and ends in the exception at the bottom.
   * If every lookup succeeds, the found views are passed to the constructor together with
   * rootView.
   */
  @NonNull
  public static LayoutProductPosterTemplateRecommendBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // For example, if couponContainer is found but ctlBottom is not, the break happens with id
    // still set to R.id.ctlBottom, so the message names ctlBottom. Any later missing views are
    // never checked.
    missingId: {
      id = R.id.couponContainer;
      // findChildViewById searches the subtrees of rootView's children, so views nested at any
      // depth are found, while rootView itself is never matched. The result is cast to the
      // declared local type, so a view of another class under this id throws ClassCastException
      // here instead of being reported as missing.
      ConstraintLayout couponContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponContainer == null) {
        break missingId;
      }

      id = R.id.ctlBottom;
      ImageView ctlBottom = ViewBindings.findChildViewById(rootView, id);
      if (ctlBottom == null) {
        break missingId;
      }

      id = R.id.ctlHeader;
      CardView ctlHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctlHeader == null) {
        break missingId;
      }

      // Guidelines are views in the tree like any other, so they are required and checked the same
      // way. Removing one from the layout makes bind throw.
      id = R.id.guideHorizontal31;
      Guideline guideHorizontal31 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal31 == null) {
        break missingId;
      }

      id = R.id.guideHorizontal32;
      Guideline guideHorizontal32 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal32 == null) {
        break missingId;
      }

      id = R.id.guideHorizontal33;
      Guideline guideHorizontal33 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal33 == null) {
        break missingId;
      }

      id = R.id.guideHorizontal34;
      Guideline guideHorizontal34 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal34 == null) {
        break missingId;
      }

      id = R.id.guideHorizontalLeft;
      Guideline guideHorizontalLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontalLeft == null) {
        break missingId;
      }

      id = R.id.guideHorizontalLeft1;
      Guideline guideHorizontalLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontalLeft1 == null) {
        break missingId;
      }

      id = R.id.guideHorizontalLeft2;
      Guideline guideHorizontalLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontalLeft2 == null) {
        break missingId;
      }

      id = R.id.guideHorizontalRight;
      Guideline guideHorizontalRight = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontalRight == null) {
        break missingId;
      }

      id = R.id.guideHorizontalRight1;
      Guideline guideHorizontalRight1 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontalRight1 == null) {
        break missingId;
      }

      id = R.id.guideHorizontalRight2;
      Guideline guideHorizontalRight2 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontalRight2 == null) {
        break missingId;
      }

      id = R.id.guideHorizontalRight22;
      Guideline guideHorizontalRight22 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontalRight22 == null) {
        break missingId;
      }

      id = R.id.guideHorizontalRight23;
      Guideline guideHorizontalRight23 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontalRight23 == null) {
        break missingId;
      }

      id = R.id.guideVerticalBottom1;
      Guideline guideVerticalBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (guideVerticalBottom1 == null) {
        break missingId;
      }

      id = R.id.guideVerticalBottom2;
      Guideline guideVerticalBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (guideVerticalBottom2 == null) {
        break missingId;
      }

      id = R.id.guideVerticalBottom22;
      Guideline guideVerticalBottom22 = ViewBindings.findChildViewById(rootView, id);
      if (guideVerticalBottom22 == null) {
        break missingId;
      }

      id = R.id.guideVerticalBottom23;
      Guideline guideVerticalBottom23 = ViewBindings.findChildViewById(rootView, id);
      if (guideVerticalBottom23 == null) {
        break missingId;
      }

      id = R.id.guideVerticalTop1;
      Guideline guideVerticalTop1 = ViewBindings.findChildViewById(rootView, id);
      if (guideVerticalTop1 == null) {
        break missingId;
      }

      id = R.id.guideVerticalTop2;
      Guideline guideVerticalTop2 = ViewBindings.findChildViewById(rootView, id);
      if (guideVerticalTop2 == null) {
        break missingId;
      }

      // The four goods images are separate required lookups. A layout that drops one of them fails
      // at that id, not at the first image.
      id = R.id.ivGoods1;
      ImageView ivGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods1 == null) {
        break missingId;
      }

      id = R.id.ivGoods2;
      ImageView ivGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods2 == null) {
        break missingId;
      }

      id = R.id.ivGoods3;
      ImageView ivGoods3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods3 == null) {
        break missingId;
      }

      id = R.id.ivGoods4;
      ImageView ivGoods4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods4 == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.logoHeader;
      ConstraintLayout logoHeader = ViewBindings.findChildViewById(rootView, id);
      if (logoHeader == null) {
        break missingId;
      }

      // The local is typed as NetTagTextViewLayout, so the view under R.id.tagTextView must be
      // that class or a subclass for the cast to pass.
      id = R.id.tagTextView;
      NetTagTextViewLayout tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      id = R.id.tv31;
      TextView tv31 = ViewBindings.findChildViewById(rootView, id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponDate;
      TextView tvCouponDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDate == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvInvitation;
      TextView tvInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitation == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Likewise, the view under R.id.tvRecommendReason must be a TagTextView or a subclass.
      id = R.id.tvRecommendReason;
      TagTextView tvRecommendReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendReason == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v31;
      View v31 = ViewBindings.findChildViewById(rootView, id);
      if (v31 == null) {
        break missingId;
      }

      id = R.id.v32;
      View v32 = ViewBindings.findChildViewById(rootView, id);
      if (v32 == null) {
        break missingId;
      }

      id = R.id.v33;
      View v33 = ViewBindings.findChildViewById(rootView, id);
      if (v33 == null) {
        break missingId;
      }

      id = R.id.vBottomPlaceHolder;
      View vBottomPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (vBottomPlaceHolder == null) {
        break missingId;
      }

      id = R.id.vPlaceHolder;
      View vPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceHolder == null) {
        break missingId;
      }

      // Getting past this check means every lookup above returned a non-null view.
      id = R.id.vPlaceHolder2;
      View vPlaceHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceHolder2 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws ClassCastException even
      // though all the lookups succeeded. Arguments follow the constructor's order. Many
      // neighbouring parameters share the type Guideline, so swapping two of them would still
      // compile and quietly assign the wrong view.
      return new LayoutProductPosterTemplateRecommendBinding((ConstraintLayout) rootView, couponContainer,
          ctlBottom, ctlHeader, guideHorizontal31, guideHorizontal32, guideHorizontal33,
          guideHorizontal34, guideHorizontalLeft, guideHorizontalLeft1, guideHorizontalLeft2,
          guideHorizontalRight, guideHorizontalRight1, guideHorizontalRight2, guideHorizontalRight22,
          guideHorizontalRight23, guideVerticalBottom1, guideVerticalBottom2, guideVerticalBottom22,
          guideVerticalBottom23, guideVerticalTop1, guideVerticalTop2, ivGoods1, ivGoods2, ivGoods3,
          ivGoods4, ivHeader, ivQrCode, logoHeader, tagTextView, tv31, tvAppName, tvCoupon,
          tvCouponDate, tvGold, tvInvitation, tvPrice, tvRecommendReason, tvTitle, v31, v32, v33,
          vBottomPlaceHolder, vPlaceHolder, vPlaceHolder2);
    }
    // Only reached through a break, with id holding the missing view's id. getResourceName turns
    // it into its full resource name, so the message reads as a name rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException. Callers that want to handle a layout
    // mismatch must catch that type, or ClassCastException for a view of the wrong class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
