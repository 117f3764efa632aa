/*
 * Gives typed access to the views of the item_60001 layout, rooted in a ConstraintLayout. inflate
 * creates the views and passes the root to bind. bind finds thirteen children by id in a fixed
 * order and then calls the constructor with the root and those views. If any lookup returns null,
 * bind stops at once and throws a NullPointerException that names the missing id, so a binding
 * built by bind refers only to views that were found.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.TagTextView;
import com.rendalia.common.view.tag.TagContainer;

import app.res.AppResources;

public final class Item60001Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under the id divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group refers to other views by id instead of holding them as children;
   * setting its visibility applies to the views it references.
   */
  @NonNull
  public final Group groupMark;

  @NonNull
  public final Group groupReject;

  @NonNull
  public final ImageFilterView ivContent;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TagContainer tagContainer;

  @NonNull
  public final TextView tvFan;

  @NonNull
  public final TextView tvMark;

  /**
   * Found under the layout id tvPrice and filled from the constructor parameter of that name.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as TagTextView, unlike the other text fields, so the view under tvTitle must be of that
   * class or bind fails its cast.
   */
  @NonNull
  public final TagTextView tvTitle;

  /**
   * Many parameters share the type TextView, and two share Group, so the order must match the call
   * in bind; a swapped pair would compile and silently bind the wrong views.
   */
  public Item60001Binding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Group groupMark, @NonNull Group groupReject, @NonNull ImageFilterView ivContent,
      @NonNull ImageView ivMark, @NonNull TagContainer tagContainer, @NonNull TextView tvFan,
      @NonNull TextView tvMark, @NonNull TextView tvPrice, @NonNull TextView tvReject,
      @NonNull TextView tvShop, @NonNull TextView tvTime, @NonNull TagTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.groupMark = groupMark;
    this.groupReject = groupReject;
    this.ivContent = ivContent;
    this.ivMark = ivMark;
    this.tagContainer = tagContainer;
    this.tvFan = tvFan;
    this.tvMark = tvMark;
    this.priceText = tvPrice;
    this.tvReject = tvReject;
    this.tvShop = tvShop;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item60001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item60001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout parameters but never attached by the
    // inflater; addView below does that, and it requires a non-null parent.
    View root = inflater.inflate(AppResources.Layout2.item_60001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item60001Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are missing the error names the earliest.
      // For example, with groupReject and tvShop both absent, the message names groupReject.
      id = AppResources.Id.divider;
      // The search covers only views below rootView, so the root itself never satisfies any of
      // these ids.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.Id.groupMark;
      Group groupMark = ViewBindings.findChildViewById(rootView, id);
      if (groupMark == null) {
        break missingId;
      }

      id = AppResources.Id.groupReject;
      Group groupReject = ViewBindings.findChildViewById(rootView, id);
      if (groupReject == null) {
        break missingId;
      }

      id = AppResources.Id.ivContent;
      ImageFilterView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = AppResources.Id.ivMark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = AppResources.Id.tagContainer;
      TagContainer tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = AppResources.Id.tvFan;
      TextView tvFan = ViewBindings.findChildViewById(rootView, id);
      if (tvFan == null) {
        break missingId;
      }

      id = AppResources.Id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = AppResources.Id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = AppResources.Id.tvReject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = AppResources.Id.tvShop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = AppResources.Id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TagTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new Item60001Binding((ConstraintLayout) rootView, divider, groupMark, groupReject,
          ivContent, ivMark, tagContainer, tvFan, tvMark, tvPrice, tvReject, tvShop, tvTime, tvTitle
          );
    }
    // Turns the failing id into its full resource name, of the form package:id/name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
