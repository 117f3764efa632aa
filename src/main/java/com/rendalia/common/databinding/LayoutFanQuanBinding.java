/*
 * Binds a LinearLayout to named fields: two inner LinearLayouts and six text views. bind treats
 * the root itself as fanLayout, then looks up llFan, ll_zhe_quan and the six texts in a fixed
 * order, throwing on the first one that is absent. The inflate overloads always end in bind, so
 * freshly inflated and reused views pass the same checks.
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

public final class LayoutFanQuanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both fields. Changes through
   * either field act on one view.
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
   * Ten positional arguments, six of them TextView. The order must match the call in bind, or
   * texts get bound to the wrong fields without any compile error.
   */
  public LayoutFanQuanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fanLayout,
      @NonNull LinearLayout llFan, @NonNull LinearLayout llZheQuan, @NonNull TextView fanKeyText,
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
  public static LayoutFanQuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFanQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters. With attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(AppResources.Layout2.layout_fan_quan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFanQuanBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout throws
      // ClassCastException here, and no id is reported.
      LinearLayout fanLayout = (LinearLayout) rootView;

      // Example: if the ll_zhe_quan view is absent, llFan is found first, then id becomes
      // ll_zhe_quan. The null check breaks out, and the thrown message carries that resource name.
      // None of the text views are looked up.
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

      // Runs only after all eight lookups succeed. It passes the root twice, once as rootView and
      // once as fanLayout.
      return new LayoutFanQuanBinding((LinearLayout) rootView, fanLayout, llFan, llZheQuan,
          fanKeyText, fanValueText, infoText, quanText, typeText, zheText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
