/*
 * Holds typed references to the views of the layout AppResources.Layout2.item_50009, so callers
 * can reach them without repeated id lookups. An instance comes either from inflate, which builds
 * the layout and then passes its root to bind, or from bind called directly on a root that is
 * already inflated. bind looks up the twelve child views in a fixed order and constructs the
 * binding only when every one is found; otherwise it throws, naming the first id it could not
 * find. The root has to be a ConstraintLayout, and getRoot hands that root back.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.FanQuanView;

import app.res.AppResources;

/**
 * All fields are final and set once in the constructor, so a binding keeps pointing at the view
 * tree it was built from for its whole life.
 */
public final class Item50009Binding implements ViewBinding {
  /**
   * This is the same view object that was passed to bind, held as a ConstraintLayout so that
   * getRoot can return it without a cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlBottom;

  @NonNull
  public final FanQuanView fanQuanView;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ShapeableImageView ivTag;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * The constructor stores the given views as they are and does no lookup or check of its own. Any
   * caller other than bind has to supply views that really belong to the same tree.
   */
  public Item50009Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ctlBottom,
      @NonNull FanQuanView fanQuanView, @NonNull ShapeableImageView iv,
      @NonNull ShapeableImageView ivTag, @NonNull TextView tv1, @NonNull TextView tv11,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvRange, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ctlBottom = ctlBottom;
    this.fanQuanView = fanQuanView;
    this.iv = iv;
    this.ivTag = ivTag;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvRange = tvRange;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The inflated root gets no layout params from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static Item50009Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item50009Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent. Attaching is left to the explicit addView below, so the view handed to bind is the
    // item root and never parent itself.
    View root = inflater.inflate(AppResources.Layout2.item_50009, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child causes a NullPointerException instead of a null return, so any binding this
   * method returns has all twelve views present.
   */
  @NonNull
  public static Item50009Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still holds the id
    // that failed. For example, if tv2 and tvTitle are both absent, the tv2 check breaks first and
    // only tv2 is reported.
    missingId: {
      id = AppResources.Id.ctlBottom;
      ConstraintLayout ctlBottom = ViewBindings.findChildViewById(rootView, id);
      if (ctlBottom == null) {
        break missingId;
      }

      id = AppResources.Id.fanQuanView;
      FanQuanView fanQuanView = ViewBindings.findChildViewById(rootView, id);
      if (fanQuanView == null) {
        break missingId;
      }

      id = AppResources.Id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = AppResources.Id.ivTag;
      ShapeableImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = AppResources.Id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = AppResources.Id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = AppResources.Id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = AppResources.Id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = AppResources.Id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = AppResources.Id.tvRange;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.Id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Execution reaches this line only after all twelve lookups succeed. The cast throws
      // ClassCastException if the root is any other type of view.
      return new Item50009Binding((ConstraintLayout) rootView, ctlBottom, fanQuanView, iv, ivTag,
          tv1, tv11, tv2, tv3, tv4, tvRange, tvTitle, vDivider);
    }
    // The numeric id is turned into its resource name, in the package:type/entry form that
    // Resources uses, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
