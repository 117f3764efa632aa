/*
 * Exposes the eleven child views of the layout AppResources.Layout2.item_50012 as typed final
 * fields: two plain dividers and nine text views. inflate builds the layout, attaches it only on
 * request, and hands the root to bind. bind is also used on roots that were inflated elsewhere.
 * bind checks the children one by one in a fixed order and creates the binding only when all are
 * present; otherwise it throws with the name of the first id it could not find.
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

/**
 * Final fields set in a single constructor mean a binding never switches to another view tree.
 */
public final class Item50012Binding implements ViewBinding {
  /**
   * The root given to bind, kept with its ConstraintLayout type for getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only copies references and does no validation, so callers other than bind are responsible for
   * passing matching views.
   */
  public Item50012Binding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tvCopy, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvRelation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCopy = tvCopy;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params from the layout file are not applied
   * and the view stays unattached.
   */
  @NonNull
  public static Item50012Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item50012Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false produces layout params for parent without
    // attaching, which keeps the returned view as the item root.
    View root = inflater.inflate(AppResources.Layout2.item_50012, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, so parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any missing child ends in NullPointerException, so the method never returns null or a partial
   * binding.
   */
  @NonNull
  public static Item50012Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is reassigned before every lookup, so the value left after a break is the failing id. If
    // divider2 and tvMoney are both absent, divider2 is reported because it is checked first.
    missingId: {
      id = AppResources.Id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = AppResources.Id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = AppResources.Id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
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

      id = AppResources.Id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = AppResources.Id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = AppResources.Id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.Id.tvRelation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return views. A root of any other type than
      // ConstraintLayout causes a ClassCastException here.
      return new Item50012Binding((ConstraintLayout) rootView, divider1, divider2, tv1, tv2, tv3,
          tv4, tvCopy, tvMoney, tvName, tvRelation, tvTitle);
    }
    // The numeric id of the failed lookup becomes its full resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
