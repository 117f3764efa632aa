/*
 * Binds the smaller variant of the fan and quan layout with exactly the same fields and lookup
 * order as LayoutFanQuanBinding. Only the inflated layout resource differs. Because bind searches
 * the same eight ids, the small layout must contain every one of them, or bind throws on the first
 * that is absent. The root LinearLayout doubles as fanLayout. Both inflate overloads finish in
 * bind.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class LayoutFanQuanSmallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the root view itself, since bind hands the root in for both rootView and fanLayout.
   */
  @NonNull
  public final LinearLayout fanLayout;

  @NonNull
  public final LinearLayout llFan;

  @NonNull
  public final LinearLayout llZheQuan;

  @NonNull
  public final TextView fanKeyText;

  @NonNull
  public final TextView fanValueText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView quanText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView zheText;

  /**
   * The argument order is positional and mostly TextView, so it must stay in step with the call at
   * the end of bind. A reordering would compile but swap texts.
   */
  public LayoutFanQuanSmallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fanLayout, @NonNull LinearLayout llFan,
      @NonNull LinearLayout llZheQuan, @NonNull TextView fanKeyText,
      @NonNull TextView fanValueText, @NonNull TextView infoText, @NonNull TextView quanText,
      @NonNull TextView typeText, @NonNull TextView zheText) {
    this.rootView = rootView;
    this.fanLayout = fanLayout;
    this.llFan = llFan;
    this.llZheQuan = llZheQuan;
    this.fanKeyText = fanKeyText;
    this.fanValueText = fanValueText;
    this.infoText = infoText;
    this.quanText = quanText;
    this.typeText = typeText;
    this.zheText = zheText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFanQuanSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFanQuanSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout parameters without adding the root.
    // Adding happens below only on request, and a null parent then fails at addView.
    View root = inflater.inflate(AppResources.Layout2.layout_fan_quan_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFanQuanSmallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Cast first, before any lookups. A root of another type fails with ClassCastException
      // instead of a missing-id message.
      LinearLayout fanLayout = (LinearLayout) rootView;

      // Example: if tvInfo is the first child absent, the two layouts and both tvFan texts are
      // found, and id is tvInfo when the break fires. The message names tvInfo, and tvQuan, tvType
      // and tvZhe are not looked up.
      id = AppResources.Id.llFan;
      LinearLayout llFan = ViewBindings.findChildViewById(rootView, id);
      if (llFan == null) {
        break missingId;
      }

      id = AppResources.Id.ll_zhe_quan;
      LinearLayout llZheQuan = ViewBindings.findChildViewById(rootView, id);
      if (llZheQuan == null) {
        break missingId;
      }

      id = AppResources.Id.tvFanKey;
      TextView fanKeyText = ViewBindings.findChildViewById(rootView, id);
      if (fanKeyText == null) {
        break missingId;
      }

      id = AppResources.Id.tvFanValue;
      TextView fanValueText = ViewBindings.findChildViewById(rootView, id);
      if (fanValueText == null) {
        break missingId;
      }

      id = AppResources.Id.tvInfo;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = AppResources.Id.tvQuan;
      TextView quanText = ViewBindings.findChildViewById(rootView, id);
      if (quanText == null) {
        break missingId;
      }

      id = AppResources.Id.tvType;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = AppResources.Id.tvZhe;
      TextView zheText = ViewBindings.findChildViewById(rootView, id);
      if (zheText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root is passed both as the binding's root
      // and as fanLayout.
      return new LayoutFanQuanSmallBinding((LinearLayout) rootView, fanLayout, llFan, llZheQuan,
          fanKeyText, fanValueText, infoText, quanText, typeText, zheText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
