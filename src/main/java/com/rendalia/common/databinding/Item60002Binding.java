/*
 * Gives typed access to the views of the item_60002 layout, rooted in a ConstraintLayout. inflate
 * builds the views and hands the root to bind. bind looks up twelve children by id, stopping at
 * the first that is absent, and passes them with the root to the constructor. A missing view ends
 * bind with a NullPointerException that names its id. Otherwise the returned binding holds every
 * view in a final field.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class Item60002Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the layout id cbChose and passed to the constructor under that name.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Group groupMark;

  @NonNull
  public final ImageFilterView ivContent;

  @NonNull
  public final ImageView ivDisable;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TagContainer tagContainer;

  @NonNull
  public final TextView tvFan;

  @NonNull
  public final TextView tvMark;

  /**
   * Found under the layout id tvPrice, which is also the constructor parameter's name.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TagTextView tvTitle;

  /**
   * Nothing here checks the views; only bind ensures they were found. Because TextView and
   * ImageView each appear more than once, the argument order in bind must follow this parameter
   * order exactly.
   */
  public Item60002Binding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbChose,
      @NonNull Group groupMark, @NonNull ImageFilterView ivContent, @NonNull ImageView ivDisable,
      @NonNull ImageView ivMark, @NonNull TagContainer tagContainer, @NonNull TextView tvFan,
      @NonNull TextView tvMark, @NonNull TextView tvPrice, @NonNull TextView tvShop,
      @NonNull TextView tvTime, @NonNull TagTextView tvTitle) {
    this.rootView = rootView;
    this.checkBox = cbChose;
    this.groupMark = groupMark;
    this.ivContent = ivContent;
    this.ivDisable = ivDisable;
    this.ivMark = ivMark;
    this.tagContainer = tagContainer;
    this.tvFan = tvFan;
    this.tvMark = tvMark;
    this.priceText = tvPrice;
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
  public static Item60002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item60002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build fitting layout parameters for the root without
    // attaching it. If attachToParent is true, addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(AppResources.Layout2.item_60002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item60002Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order below, so when several views are missing the message names the
    // first. For example, with ivDisable and tvTime both gone, it names ivDisable.
    missingId: {
      // As in item_50020, the id cbChose is bound to a field named checkBox.
      id = AppResources.Id.cbChose;
      // findChildViewById searches only the views under rootView and returns null when none has
      // this id.
      CheckBox cbChose = ViewBindings.findChildViewById(rootView, id);
      if (cbChose == null) {
        break missingId;
      }

      id = AppResources.Id.groupMark;
      Group groupMark = ViewBindings.findChildViewById(rootView, id);
      if (groupMark == null) {
        break missingId;
      }

      id = AppResources.Id.ivContent;
      ImageFilterView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = AppResources.Id.ivDisable;
      ImageView ivDisable = ViewBindings.findChildViewById(rootView, id);
      if (ivDisable == null) {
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

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new Item60002Binding((ConstraintLayout) rootView, cbChose, groupMark, ivContent,
          ivDisable, ivMark, tagContainer, tvFan, tvMark, tvPrice, tvShop, tvTime, tvTitle);
    }
    // The id left in place by the failed step becomes a full resource name of the form
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
