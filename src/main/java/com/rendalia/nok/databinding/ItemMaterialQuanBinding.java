/*
 * Binds the views of the item_material_quan layout to final fields under a ConstraintLayout root.
 * inflate builds the view tree and always ends in bind, which looks up each child by id in a fixed
 * order and stops at the first one that is absent. A binding is only created after all nine
 * lookups succeed, so callers can use every field without null checks.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class ItemMaterialQuanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CheckedTextView cbChose;

  @NonNull
  public final ImageView ivBlackStatus;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final YbButton tvJoin;

  @NonNull
  public final TextView tvJoinStatus;

  @NonNull
  public final YbButton tvQuit;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views without checking them; only bind guarantees that each argument was
   * actually found in the layout.
   */
  public ItemMaterialQuanBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull CheckedTextView cbChose, @NonNull ImageView ivBlackStatus,
      @NonNull ShapeableImageView ivImg, @NonNull YbButton tvJoin, @NonNull TextView tvJoinStatus,
      @NonNull YbButton tvQuit, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.barrier = barrier;
    this.cbChose = cbChose;
    this.ivBlackStatus = ivBlackStatus;
    this.ivImg = ivImg;
    this.tvJoin = tvJoin;
    this.tvJoinStatus = tvJoinStatus;
    this.tvQuit = tvQuit;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMaterialQuanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no LayoutParams from a parent until something adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled below by addView, so the view is attached
    // at most once; with attachToParent true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_material_quan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialQuanBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup so that, after a break, it still names the view that
    // failed; for example, if barrier and cbChose are found but ivBlackStatus is not, id is
    // R.id.ivBlackStatus and the six later lookups never run.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cbChose;
      CheckedTextView cbChose = ViewBindings.findChildViewById(rootView, id);
      if (cbChose == null) {
        break missingId;
      }

      id = R.id.ivBlackStatus;
      ImageView ivBlackStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackStatus == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      YbButton tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvJoinStatus;
      TextView tvJoinStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinStatus == null) {
        break missingId;
      }

      id = R.id.tvQuit;
      YbButton tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemMaterialQuanBinding((ConstraintLayout) rootView, barrier, cbChose,
          ivBlackStatus, ivImg, tvJoin, tvJoinStatus, tvQuit, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
