/*
 * Gives typed access to a ConstraintLayout layout holding two ImageViews, two AppCompatTextViews,
 * a TextView, a plain View, a Guideline and a nested ConstraintLayout named ticket. inflate
 * produces the view tree, and bind walks the eight ids in a fixed sequence. The binding is created
 * only when all of them resolve. It stores references and no other state; callers use its public
 * final fields and getRoot.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class Item1024Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final View divider;

  /**
   * A Guideline is matched by id like any other child, so the layout must give it the dividerGuide
   * id even though it is not drawn.
   */
  @NonNull
  public final Guideline dividerGuide;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView help;

  @NonNull
  public final TextView mentorButton;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * ticket is itself a ConstraintLayout inside the root; its own children are not bound here and
   * must be looked up through it.
   */
  @NonNull
  public final ConstraintLayout ticket;

  public Item1024Binding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView description,
      @NonNull View divider, @NonNull Guideline dividerGuide, @NonNull ImageView header,
      @NonNull ImageView help, @NonNull TextView mentorButton,
      @NonNull AppCompatTextView statusText, @NonNull ConstraintLayout ticket) {
    this.root = root;
    this.description = description;
    this.divider = divider;
    this.dividerGuide = dividerGuide;
    this.header = header;
    this.help = help;
    this.mentorButton = mentorButton;
    this.statusText = statusText;
    this.ticket = ticket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static Item1024Binding bind(@NonNull View rootView) {
    int id;
    // With eight lookups, a layout missing several ids reports only the earliest in this order.
    // For example, a layout lacking both help and ticket fails on help.
    missingId: {
      id = AppResources.Id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResources.Id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.Id.dividerGuide;
      Guideline dividerGuide = ViewBindings.findChildViewById(rootView, id);
      if (dividerGuide == null) {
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

      id = AppResources.Id.mentorButton;
      TextView mentorButton = ViewBindings.findChildViewById(rootView, id);
      if (mentorButton == null) {
        break missingId;
      }

      id = AppResources.Id.statusText;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = AppResources.Id.ticket;
      ConstraintLayout ticket = ViewBindings.findChildViewById(rootView, id);
      if (ticket == null) {
        break missingId;
      }

      // The root is cast without a check, so bind must be given the root of this layout, not a
      // child or a view with a different root type.
      return new Item1024Binding((ConstraintLayout) rootView, description, divider, dividerGuide,
          header, help, mentorButton, statusText, ticket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static Item1024Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1024Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching afterwards keeps the returned view as the new root,
    // which bind needs; inflating with attach set to true would return parent instead.
    View root = inflater.inflate(AppResources.Layout2.item_1024, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
