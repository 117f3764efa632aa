/*
 * Binds a list-item layout built around a RecyclerView of images, four TextViews and a plain
 * placeholder View, all under a ConstraintLayout root. inflate creates the tree and hands its root
 * to bind, which checks the six child ids in order and returns a binding only if every lookup
 * succeeds. On the first missing view it throws, with the missing id's resource name in the
 * message.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class Item40007Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView imgGrid;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so any widget class carrying this id in the layout satisfies the
   * binding.
   */
  @NonNull
  public final View viewPlaceHolder;

  /**
   * Stores the references only. Callers that skip bind must make sure the views come from one
   * tree.
   */
  public Item40007Binding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView imgGrid,
      @NonNull TextView tvContent, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull View viewPlaceHolder) {
    this.rootView = rootView;
    this.imgGrid = imgGrid;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item40007Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item40007Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but false for attaching; attaching, if asked
    // for, happens on the next line.
    View root = inflater.inflate(AppResources.Layout2.item_40007, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item40007Binding bind(@NonNull View rootView) {
    int id;
    // A labelled block serves as an early exit: any null lookup jumps past the return, and id
    // still names that lookup.
    missingId: {
      id = AppResources.Id.imgGrid;
      RecyclerView imgGrid = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid == null) {
        break missingId;
      }

      id = AppResources.Id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = AppResources.Id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = AppResources.Id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.Id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = AppResources.Id.viewPlaceHolder;
      // Because the target type is View, this lookup fails only when the id is absent, never
      // because of the widget class.
      View viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only once all six child lookups have passed.
      return new Item40007Binding((ConstraintLayout) rootView, imgGrid, tvContent, tvCount, tvName,
          tvTime, viewPlaceHolder);
    }
    // Reports only the first missing id. If imgGrid and tvCount are both absent, the message names
    // imgGrid, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
