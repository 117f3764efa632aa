/*
 * Binds the seven child views of the item_90008 layout, five TextViews, an ImageView and a
 * YbButton, under its ConstraintLayout root. inflate expands the layout and passes its root to
 * bind. bind looks up each child by id in turn, stops at the first missing one and reports its
 * resource name. A complete set of children is wrapped with the root.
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

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

/**
 * Views of the item_90008 layout; bind fills every field or throws, so none is null.
 */
public final class Item90008Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView memoText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView afterText;

  @NonNull
  public final ImageView ivWen;

  @NonNull
  public final YbButton btDetail;

  public Item90008Binding(@NonNull ConstraintLayout rootView, @NonNull TextView monthText,
      @NonNull TextView memoText, @NonNull TextView dayText, @NonNull TextView moneyText,
      @NonNull TextView afterText, @NonNull ImageView ivWen, @NonNull YbButton btDetail) {
    this.rootView = rootView;
    this.monthText = monthText;
    this.memoText = memoText;
    this.dayText = dayText;
    this.moneyText = moneyText;
    this.afterText = afterText;
    this.ivWen = ivWen;
    this.btDetail = btDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item90008Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item90008Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent serves only to build layout params; the view is added
    // below on request, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_90008, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item90008Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break reports the first miss in the order
    // tvMonth, tvMemo, tvDay, tvMoney, tvAfter, ivWen, btDetail.
    missingId: {
      // Most field names swap the tv prefix for a Text suffix (tvMonth becomes monthText), so the
      // ids in the layout differ from the field names.
      id = R.id.tvMonth;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.tvMemo;
      TextView memoText = ViewBindings.findChildViewById(rootView, id);
      if (memoText == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tvAfter;
      TextView afterText = ViewBindings.findChildViewById(rootView, id);
      if (afterText == null) {
        break missingId;
      }

      id = R.id.ivWen;
      ImageView ivWen = ViewBindings.findChildViewById(rootView, id);
      if (ivWen == null) {
        break missingId;
      }

      id = R.id.btDetail;
      // The generic lookup is cast to YbButton on assignment, so a view with this id of another
      // class throws ClassCastException rather than taking the missing-view path.
      YbButton btDetail = ViewBindings.findChildViewById(rootView, id);
      if (btDetail == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast after all seven children were
      // found.
      return new Item90008Binding((ConstraintLayout) rootView, monthText, memoText, dayText,
          moneyText, afterText, ivWen, btDetail);
    }
    // getResourceName gives the id as package:type/entry, which is then appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
