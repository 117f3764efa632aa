/*
 * Holds typed references to the views of a layout under one ConstraintLayout root: a Banner, a
 * ViewPagerScaleIndicator, three ImageViews, a LinearLayout and an AppCompatTextView. inflate
 * loads the layout and hands the root to bind. bind finds the seven children one by one and fails
 * fast with the name of the first missing id. The fields are public and final, so callers read the
 * views directly and the binding keeps no other state.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.rendalia.common.view.ViewPagerScaleIndicator;

import app.res.AppResources;

public final class Item1023Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView help;

  @NonNull
  public final ViewPagerScaleIndicator indicator;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final AppCompatTextView statusText;

  public Item1023Binding(@NonNull ConstraintLayout root, @NonNull Banner banner,
      @NonNull ImageView clock, @NonNull ImageView header, @NonNull ImageView help,
      @NonNull ViewPagerScaleIndicator indicator, @NonNull LinearLayout statusContainer,
      @NonNull AppCompatTextView statusText) {
    this.root = root;
    this.banner = banner;
    this.clock = clock;
    this.header = header;
    this.help = help;
    this.indicator = indicator;
    this.statusContainer = statusContainer;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static Item1023Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run in constructor argument order. Any null breaks out of the labeled block with
    // id still holding the id just searched, and that value becomes the error message below.
    missingId: {
      id = AppResources.Id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = AppResources.Id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = AppResources.Id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = AppResources.Id.help;
      ImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = AppResources.Id.indicator;
      ViewPagerScaleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = AppResources.Id.statusContainer;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = AppResources.Id.statusText;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a root of another type
      // throws ClassCastException here rather than the missing-view error.
      return new Item1023Binding((ConstraintLayout) rootView, banner, clock, header, help,
          indicator, statusContainer, statusText);
    }
    // getResourceName turns the numeric id into its resource name, so the NullPointerException
    // text shows which child is missing instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static Item1023Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from that parent. Passing
    // false keeps inflate returning the new root rather than the parent, and attaching is then
    // done by hand.
    View root = inflater.inflate(AppResources.Layout2.item_1023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
