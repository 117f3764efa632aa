/*
 * Wraps the item_1009 layout: a ConstraintLayout root holding a LinearLayout llMore and two Banner
 * widgets, banner and rankBanner. The layout and ids come from R. The inflate overloads build the
 * tree and pass it to bind. bind resolves llMore, then banner, then rankBanner, and stops at the
 * first id it cannot find. It then throws a NullPointerException carrying that id's resource name.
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

import com.rendalia.nok.R;
import com.youth.banner.Banner;

/**
 * Views of the item_1009 layout; bind fills every field or throws, so none is null.
 */
public final class Item1009Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  /**
   * The two Banner fields share a type but are found by separate ids, R.id.banner and
   * R.id.rankBanner, so one can be present while the other is missing.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner rankBanner;

  public Item1009Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llMore,
      @NonNull Banner banner, @NonNull Banner rankBanner) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.banner = banner;
    this.rankBanner = rankBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1009Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1009Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; with attachToParent true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_1009, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1009Binding bind(@NonNull View rootView) {
    // If llMore is found but R.id.banner is not, id stays at R.id.banner and rankBanner is never
    // looked up.
    int id;
    missingId: {
      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rankBanner;
      Banner rankBanner = ViewBindings.findChildViewById(rootView, id);
      if (rankBanner == null) {
        break missingId;
      }

      return new Item1009Binding((ConstraintLayout) rootView, llMore, banner, rankBanner);
    }
    // getResourceName resolves the failing id to its full name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
