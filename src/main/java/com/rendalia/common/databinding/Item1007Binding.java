/*
 * Binds the item_1007 layout: eleven required descendant views, from a plain background View
 * through a nested ConstraintLayout and several image and text views, all under a ConstraintLayout
 * root. Both inflate overloads inflate the layout, optionally attach it, and pass the root to
 * bind. bind resolves the IDs in a fixed order from background to tvTopTitle and stops at the
 * first one that is missing, throwing an exception that names it. When all eleven are found, it
 * builds a binding whose references cannot be reassigned.
 */
package com.rendalia.common.databinding;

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
import com.youth.banner.Banner;

import app.res.AppResources;

public final class Item1007Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is typed as a plain View, so any view class under the background ID passes the lookup
   * without a cast failure.
   */
  @NonNull
  public final View background;

  @NonNull
  public final Banner banner;

  /**
   * ctlTop is a nested ConstraintLayout inside the root, separate from rootView; the views whose
   * names start with Top are still looked up from the root, not from ctlTop.
   */
  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final ShapeableImageView ivEnd;

  @NonNull
  public final ShapeableImageView ivStart;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTopTitle;

  @NonNull
  public final TextView tvTopMore;

  @NonNull
  public final TextView tvTopSubTitle1;

  @NonNull
  public final TextView tvTopSubTitle2;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * The constructor stores the eleven views plus the root as given. Its parameter order is what
   * the call at the end of bind must follow.
   */
  public Item1007Binding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull Banner banner, @NonNull ConstraintLayout ctlTop, @NonNull ShapeableImageView ivEnd,
      @NonNull ShapeableImageView ivStart, @NonNull ImageView ivTop, @NonNull ImageView ivTopTitle,
      @NonNull TextView tvTopMore, @NonNull TextView tvTopSubTitle1,
      @NonNull TextView tvTopSubTitle2, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.background = background;
    this.banner = banner;
    this.ctlTop = ctlTop;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.ivTop = ivTop;
    this.ivTopTitle = ivTopTitle;
    this.tvTopMore = tvTopMore;
    this.tvTopSubTitle1 = tvTopSubTitle1;
    this.tvTopSubTitle2 = tvTopSubTitle2;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1007Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1007Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(AppResources.Layout2.item_1007, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1007Binding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the ID it searched
    // for, which the error path uses.
    missingId: {
      id = AppResources.Id.background;
      // For a View-typed lookup, the only failure is a missing ID, because the implicit cast to
      // View cannot fail.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = AppResources.Id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = AppResources.Id.ctlTop;
      // ctlTop must be found under the root and must be a ConstraintLayout, or this assignment
      // throws a ClassCastException.
      ConstraintLayout ctlTop = ViewBindings.findChildViewById(rootView, id);
      if (ctlTop == null) {
        break missingId;
      }

      id = AppResources.Id.ivEnd;
      ShapeableImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = AppResources.Id.ivStart;
      ShapeableImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = AppResources.Id.ivTop;
      // ivTop and ivTopTitle are typed as ImageView, so either ShapeableImageView or a plain
      // ImageView satisfies these lookups, while ivEnd and ivStart above require
      // ShapeableImageView.
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = AppResources.Id.ivTopTitle;
      ImageView ivTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTitle == null) {
        break missingId;
      }

      id = AppResources.Id.tvTopMore;
      TextView tvTopMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMore == null) {
        break missingId;
      }

      id = AppResources.Id.tvTopSubTitle1;
      TextView tvTopSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSubTitle1 == null) {
        break missingId;
      }

      id = AppResources.Id.tvTopSubTitle2;
      TextView tvTopSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSubTitle2 == null) {
        break missingId;
      }

      id = AppResources.Id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type throws a ClassCastException only after all
      // eleven children have been found. The argument order mirrors the constructor's parameter
      // order.
      return new Item1007Binding((ConstraintLayout) rootView, background, banner, ctlTop, ivEnd,
          ivStart, ivTop, ivTopTitle, tvTopMore, tvTopSubTitle1, tvTopSubTitle2, tvTopTitle);
    }
    // Converts the failing ID into its full resource name, so the message shows, for example, the
    // ctlTop entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in the order from background to tvTopTitle is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
