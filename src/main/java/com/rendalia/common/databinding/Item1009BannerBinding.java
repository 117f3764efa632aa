/*
 * Wraps the item_1009_banner layout: a ConstraintLayout root with an ImageView imgIcon and a
 * TextView tvInfo, using ids from R. The inflate overloads build the tree from
 * R.layout.item_1009_banner and hand it to bind. bind finds imgIcon first and then tvInfo. If
 * imgIcon is missing, tvInfo is never searched, and the NullPointerException names imgIcon's id.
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

import com.rendalia.nok.R;

/**
 * Views of the item_1009_banner layout; bind fills every field or throws, so none is null.
 */
public final class Item1009BannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvInfo;

  public Item1009BannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1009BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1009BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, when given, only shapes layout parameters until
    // addView runs.
    View root = inflater.inflate(R.layout.item_1009_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1009BannerBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the exception below names exactly the lookup that failed.
    int id;
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Both children were found, so only the ConstraintLayout cast of the root can still fail,
      // with ClassCastException.
      return new Item1009BannerBinding((ConstraintLayout) rootView, imgIcon, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
