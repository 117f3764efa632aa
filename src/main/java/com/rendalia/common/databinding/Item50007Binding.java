/*
 * Binds the item_50007 layout, a ConstraintLayout root holding six text views, to final fields.
 * inflate produces the tree, and bind looks up tv1, tv2, tv3, tv_money, tv_money_title and
 * tv_title in that order. The first id that is absent ends the lookup with a NullPointerException
 * that names it.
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

import app.res.AppResources;

public final class Item50007Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView moneyTitleText;

  @NonNull
  public final TextView titleText;

  public Item50007Binding(@NonNull ConstraintLayout root, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView moneyText,
      @NonNull TextView moneyTitleText, @NonNull TextView titleText) {
    this.root = root;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.moneyText = moneyText;
    this.moneyTitleText = moneyTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static Item50007Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item50007Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always the layout root, never the parent;
    // attaching happens separately when asked.
    View root = inflater.inflate(AppResources.Layout2.item_50007, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item50007Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Six lookups run in sequence; the first null hands control to the throw after the block.
    missingId: {
      id = AppResources.Id.tv1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = AppResources.Id.tv2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = AppResources.Id.tv3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // This layout's ids use underscore names such as tv_money and tv_title, so the layout must
      // declare them under exactly these names.
      id = AppResources.Id.tv_money;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_money_title;
      TextView moneyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (moneyTitleText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only once all six views are non-null; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new Item50007Binding((ConstraintLayout) rootView, text1, text2, text3, moneyText,
          moneyTitleText, titleText);
    }
    // id holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
