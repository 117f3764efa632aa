/*
 * Binds the item_50016 layout: a ConstraintLayout root holding a RecyclerView, an ImageView, three
 * LinearLayouts and five TextViews, each exposed as a final field. inflate creates the tree and
 * passes it to bind, which checks the ten child IDs in the order the fields are declared and
 * builds the binding only if every lookup succeeds. At the first missing ID, bind throws
 * NullPointerException carrying that ID's resource name and leaves the remaining IDs unchecked.
 * The class only holds references; nothing here sets an adapter on the RecyclerView or attaches
 * listeners.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class Item50016Binding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The TextView found under the expand ID; it is a separate view from the tvExpand container and
   * from ivExpand.
   */
  @NonNull
  public final TextView expand;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tvCopy, tvExpand and tvGo are typed as LinearLayout despite the tv prefix, so TextView methods
   * such as setText are not available on them.
   */
  @NonNull
  public final LinearLayout tvCopy;

  @NonNull
  public final LinearLayout tvExpand;

  @NonNull
  public final LinearLayout tvGo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPacket;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Several neighbouring parameters share a type (three LinearLayouts, four trailing TextViews),
   * so swapped arguments still compile and put the wrong view in a field; keep the order in step
   * with the call in bind.
   */
  public Item50016Binding(@NonNull ConstraintLayout rootView, @NonNull TextView expand,
      @NonNull ImageView ivExpand, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout tvCopy, @NonNull LinearLayout tvExpand, @NonNull LinearLayout tvGo,
      @NonNull TextView tvName, @NonNull TextView tvPacket, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.expand = expand;
    this.ivExpand = ivExpand;
    this.recyclerView = recyclerView;
    this.tvCopy = tvCopy;
    this.tvExpand = tvExpand;
    this.tvGo = tvGo;
    this.tvName = tvName;
    this.tvPacket = tvPacket;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item50016Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item50016Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the item root; passing true as the
    // flag requires a non-null parent for the addView below.
    View root = inflater.inflate(AppResources.Layout2.item_50016, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item50016Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so a break leaves the failing ID in it. For example,
    // if recyclerView is missing, id holds AppResources.Id.recyclerView, and tvCopy and every
    // later view are never searched.
    missingId: {
      id = AppResources.Id.expand;
      TextView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = AppResources.Id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = AppResources.Id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.Id.tvCopy;
      LinearLayout tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = AppResources.Id.tvExpand;
      LinearLayout tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = AppResources.Id.tvGo;
      LinearLayout tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = AppResources.Id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.Id.tvPacket;
      TextView tvPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvPacket == null) {
        break missingId;
      }

      id = AppResources.Id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten views were found; the cast throws ClassCastException if the bound view is not a
      // ConstraintLayout.
      return new Item50016Binding((ConstraintLayout) rootView, expand, ivExpand, recyclerView,
          tvCopy, tvExpand, tvGo, tvName, tvPacket, tvTime, tvTitle);
    }
    // Converts the int ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
