/*
 * Binds the item_1002 layout: an indicator, a LinearLayout and a ViewPager2 under a
 * ConstraintLayout root. The inflate overloads inflate and optionally attach the layout before
 * handing the root to bind. bind exposes the root twice, as rootView and as root, and requires the
 * other three views in the order indicator, root1002, viewPager, throwing on the first one that is
 * missing.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendalia.common.view.ViewPagerScaleIndicator;

import app.res.AppResources;

public final class Item1002Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root in both positions;
   * changes through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ViewPagerScaleIndicator indicator;

  @NonNull
  public final LinearLayout root1002;

  @NonNull
  public final ViewPager2 viewPager;

  public Item1002Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull ViewPagerScaleIndicator indicator, @NonNull LinearLayout root1002,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.root = root;
    this.indicator = indicator;
    this.root1002 = root1002;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout2.item_1002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1002Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-ConstraintLayout root throws a
      // ClassCastException even when the children are all present. It is not checked against an
      // ID, since it is the view bind was given.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = AppResources.Id.indicator;
      ViewPagerScaleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = AppResources.Id.root1002;
      LinearLayout root1002 = ViewBindings.findChildViewById(rootView, id);
      if (root1002 == null) {
        break missingId;
      }

      id = AppResources.Id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The first and second arguments are the same root view; together with the three views found
      // above they match the constructor's order.
      return new Item1002Binding((ConstraintLayout) rootView, root, indicator, root1002, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
