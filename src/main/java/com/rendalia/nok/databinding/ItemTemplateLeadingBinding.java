/*
 * Builds a view binding for the item_template_leading layout, exposing the root box and four text
 * views named center, left, right and whole. The inflate overloads create the view tree and hand
 * its root to bind, which resolves each child by id in a fixed order and stops at the first one
 * that is absent.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.me.activity.template.view.TemplateItemBox;

public final class ItemTemplateLeadingBinding implements ViewBinding {
  @NonNull
  public final TemplateItemBox rootView;

  @NonNull
  public final TemplateItemBox box;

  @NonNull
  public final TextView leadingCenter;

  @NonNull
  public final TextView leadingLeft;

  @NonNull
  public final TextView leadingRight;

  @NonNull
  public final TextView leadingWhole;

  /**
   * All four text arguments share the TextView type, so a swapped order still compiles; the order
   * here must match the call in bind.
   */
  public ItemTemplateLeadingBinding(@NonNull TemplateItemBox rootView, @NonNull TemplateItemBox box,
      @NonNull TextView leadingCenter, @NonNull TextView leadingLeft,
      @NonNull TextView leadingRight, @NonNull TextView leadingWhole) {
    this.rootView = rootView;
    this.box = box;
    this.leadingCenter = leadingCenter;
    this.leadingLeft = leadingLeft;
    this.leadingRight = leadingRight;
    this.leadingWhole = leadingWhole;
  }

  @Override
  @NonNull
  public TemplateItemBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateLeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateLeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflated view its layout params without attaching it, which keeps
    // root pointing at the layout's own top view.
    View root = inflater.inflate(R.layout.item_template_leading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateLeadingBinding bind(@NonNull View rootView) {
    TemplateItemBox box = (TemplateItemBox) rootView;

    // id records which lookup failed; it is only read after a break out of the labeled block,
    // because a successful pass returns from inside it.
    int id;
    missingId: {
      TextView leadingCenter = ViewBindings.findChildViewById(rootView, R.id.leadingCenter);
      if (leadingCenter == null) {
        id = R.id.leadingCenter;
        break missingId;
      }

      TextView leadingLeft = ViewBindings.findChildViewById(rootView, R.id.leadingLeft);
      if (leadingLeft == null) {
        id = R.id.leadingLeft;
        break missingId;
      }

      TextView leadingRight = ViewBindings.findChildViewById(rootView, R.id.leadingRight);
      if (leadingRight == null) {
        id = R.id.leadingRight;
        break missingId;
      }

      TextView leadingWhole = ViewBindings.findChildViewById(rootView, R.id.leadingWhole);
      if (leadingWhole == null) {
        id = R.id.leadingWhole;
        break missingId;
      }

      return new ItemTemplateLeadingBinding((TemplateItemBox) rootView, box, leadingCenter,
          leadingLeft, leadingRight, leadingWhole);
    }
    // If several children are missing, the one checked first is reported: with leadingCenter and
    // leadingWhole both absent, the message names leadingCenter, given in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
