/*
 * Gives typed access to the views of the item_60003 layout, whose root is a ConstraintLayout that
 * contains a second ConstraintLayout. inflate builds the views and passes the root to bind. bind
 * finds thirteen children by id in a fixed order and hands them, with the root, to the
 * constructor. The first id that cannot be found stops bind with a NullPointerException naming it,
 * so a binding from bind holds only found views.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.tag.TagContainer;

import app.res.AppResources;

public final class Item60003Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A LinearLayout under the id btnRemind, held as a container and not as a Button.
   */
  @NonNull
  public final LinearLayout btnRemind;

  /**
   * A ConstraintLayout nested under the root and found by the id content; it is a different view
   * from rootView, even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Group groupMark;

  @NonNull
  public final ImageFilterView ivContent;

  @NonNull
  public final ImageView ivMark;

  /**
   * Found under the layout id ivRemind and passed to the constructor under that name.
   */
  @NonNull
  public final ImageView remindImage;

  @NonNull
  public final TagContainer tagContainer;

  @NonNull
  public final TextView tvLeading;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvPrice;

  /**
   * Found under the layout id tvRemind and passed to the constructor under that name.
   */
  @NonNull
  public final TextView remindText;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * rootView and content share the type ConstraintLayout, ivMark and ivRemind share ImageView, and
   * six parameters are TextView. A reordered call in bind would compile and quietly store the
   * wrong views.
   */
  public Item60003Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnRemind,
      @NonNull ConstraintLayout content, @NonNull Group groupMark,
      @NonNull ImageFilterView ivContent, @NonNull ImageView ivMark, @NonNull ImageView ivRemind,
      @NonNull TagContainer tagContainer, @NonNull TextView tvLeading, @NonNull TextView tvMark,
      @NonNull TextView tvPrice, @NonNull TextView tvRemind, @NonNull TextView tvStart,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRemind = btnRemind;
    this.content = content;
    this.groupMark = groupMark;
    this.ivContent = ivContent;
    this.ivMark = ivMark;
    this.remindImage = ivRemind;
    this.tagContainer = tagContainer;
    this.tvLeading = tvLeading;
    this.tvMark = tvMark;
    this.tvPrice = tvPrice;
    this.remindText = tvRemind;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item60003Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item60003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only so it gets fitting layout parameters; the inflater
    // never attaches it.
    View root = inflater.inflate(AppResources.Layout2.item_60003, parent, false);
    // Attaching goes through addView, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item60003Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in the order below, so only the earliest missing one is reported. For
    // example, if btnRemind and tvStart are both absent, the message names btnRemind.
    missingId: {
      id = AppResources.Id.btnRemind;
      LinearLayout btnRemind = ViewBindings.findChildViewById(rootView, id);
      if (btnRemind == null) {
        break missingId;
      }

      id = AppResources.Id.content;
      // Because the search covers only views below rootView, this must be a descendant with the id
      // content and can never be the root itself.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = AppResources.Id.ivMark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = AppResources.Id.ivRemind;
      ImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind == null) {
        break missingId;
      }

      id = AppResources.Id.tagContainer;
      TagContainer tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = AppResources.Id.tvLeading;
      TextView tvLeading = ViewBindings.findChildViewById(rootView, id);
      if (tvLeading == null) {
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

      id = AppResources.Id.tvRemind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = AppResources.Id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new Item60003Binding((ConstraintLayout) rootView, btnRemind, content, groupMark,
          ivContent, ivMark, ivRemind, tagContainer, tvLeading, tvMark, tvPrice, tvRemind, tvStart,
          tvTitle);
    }
    // Converts the id set before the failed lookup into its full resource name, of the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
