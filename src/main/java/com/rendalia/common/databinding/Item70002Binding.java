/*
 * Binds the item_70002 layout: a CardView root with nine children, among them two YbButton views
 * and a plain View. inflate creates the tree and hands it to bind, which finds each child by id in
 * field order and either constructs the binding or throws naming the first id not found. Callers
 * holding an already inflated root can call bind directly, and every reference stays fixed for the
 * binding's life.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;

import app.res.AppResources;

public final class Item70002Binding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Typed as plain View, so any kind of view with this id satisfies bind.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final YbButton btnDelete;

  @NonNull
  public final YbButton btnPreview;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the references as given; only bind guarantees they are non-null and come from one tree.
   */
  public Item70002Binding(@NonNull CardView rootView, @NonNull View bottom,
      @NonNull YbButton btnDelete, @NonNull YbButton btnPreview, @NonNull ImageView ivContent,
      @NonNull ImageView ivShare, @NonNull LinearLayout llStatus, @NonNull TextView tvDate,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnDelete = btnDelete;
    this.btnPreview = btnPreview;
    this.ivContent = ivContent;
    this.ivShare = ivShare;
    this.llStatus = llStatus;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Item70002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item70002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the card itself rather than the parent, and a non-null
    // parent still turns the root's layout_* attributes into layout params.
    View root = inflater.inflate(AppResources.Layout2.item_70002, parent, false);
    // Requires a non-null parent here, because addView on a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item70002Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup sets id before searching, so breaking out on a null result leaves id naming the
    // missing view for the throw below the block.
    missingId: {
      // The order runs from bottom to tvTitle; if btnPreview and tvDate were both absent, the
      // message would name btnPreview, the earlier one.
      id = AppResources.Id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = AppResources.Id.btnDelete;
      YbButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = AppResources.Id.btnPreview;
      YbButton btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = AppResources.Id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = AppResources.Id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = AppResources.Id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = AppResources.Id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = AppResources.Id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a CardView fails with a ClassCastException
      // here.
      return new Item70002Binding((CardView) rootView, bottom, btnDelete, btnPreview, ivContent,
          ivShare, llStatus, tvDate, tvStatus, tvTitle);
    }
    // Resolves the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
