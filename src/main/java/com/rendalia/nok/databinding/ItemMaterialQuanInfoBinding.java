/*
 * Binds the item_material_quan_info layout: a ConstraintLayout root holding a RecyclerView, two
 * image views, two barriers, a YbButton and fourteen TextViews. inflate creates the view tree and
 * always passes it to bind, which looks up the twenty children one by one in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Only after all twenty lookups
 * succeed is the constructor called, so each field of a returned binding is non-null and refers to
 * a view inside root.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class ItemMaterialQuanInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Only located here; neither bind nor the constructor sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView imgGrid;

  @NonNull
  public final ImageView ivBlackStatus;

  @NonNull
  public final ShapeableImageView ivImg;

  /**
   * Declared as TextView, so the view with this id in the layout must be a TextView or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final TextView ivInfoPrivacy;

  /**
   * Both barriers are ConstraintLayout helper views; they are required like any other child, so
   * removing either from the layout makes bind throw.
   */
  @NonNull
  public final Barrier sourceBarrier;

  @NonNull
  public final Barrier topBarrier;

  /**
   * The five action views are separate required fields; each of tvAction1 to tvAction5 must exist
   * in the layout even if a given item leaves some of them unused.
   */
  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvAction3;

  @NonNull
  public final TextView tvAction4;

  @NonNull
  public final TextView tvAction5;

  @NonNull
  public final TextView tvActionAppeal;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final YbButton tvJoin;

  @NonNull
  public final TextView tvJoinAction;

  @NonNull
  public final TextView tvJoinStatus;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceStatus;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the twenty-one views as given with no checks; bind is the path that guarantees each
   * one came from the layout.
   */
  public ItemMaterialQuanInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView imgGrid, @NonNull ImageView ivBlackStatus,
      @NonNull ShapeableImageView ivImg, @NonNull TextView ivInfoPrivacy,
      @NonNull Barrier sourceBarrier, @NonNull Barrier topBarrier, @NonNull TextView tvAction1,
      @NonNull TextView tvAction2, @NonNull TextView tvAction3, @NonNull TextView tvAction4,
      @NonNull TextView tvAction5, @NonNull TextView tvActionAppeal, @NonNull TextView tvContent,
      @NonNull YbButton tvJoin, @NonNull TextView tvJoinAction, @NonNull TextView tvJoinStatus,
      @NonNull TextView tvSource, @NonNull TextView tvSourceStatus, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.imgGrid = imgGrid;
    this.ivBlackStatus = ivBlackStatus;
    this.ivImg = ivImg;
    this.ivInfoPrivacy = ivInfoPrivacy;
    this.sourceBarrier = sourceBarrier;
    this.topBarrier = topBarrier;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvAction3 = tvAction3;
    this.tvAction4 = tvAction4;
    this.tvAction5 = tvAction5;
    this.tvActionAppeal = tvActionAppeal;
    this.tvContent = tvContent;
    this.tvJoin = tvJoin;
    this.tvJoinAction = tvJoinAction;
    this.tvJoinStatus = tvJoinStatus;
    this.tvSource = tvSource;
    this.tvSourceStatus = tvSourceStatus;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMaterialQuanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent LayoutParams until it is added to a
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialQuanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView below attaches the view at most once;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_material_quan_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialQuanInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order below and id is updated before each, so when several views are
    // missing only the earliest is reported; for example, a layout lacking both tvAction3 and
    // tv_title fails with tvAction3 and never looks for tv_title.
    missingId: {
      // Each findChildViewById call scans the children of rootView and their subtrees, and the
      // result is cast to the declared field type, so a view of the wrong class throws
      // ClassCastException instead of breaking out.
      id = R.id.imgGrid;
      RecyclerView imgGrid = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid == null) {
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

      id = R.id.ivInfoPrivacy;
      TextView ivInfoPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoPrivacy == null) {
        break missingId;
      }

      id = R.id.sourceBarrier;
      Barrier sourceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (sourceBarrier == null) {
        break missingId;
      }

      id = R.id.topBarrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.tvAction1;
      TextView tvAction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction1 == null) {
        break missingId;
      }

      id = R.id.tvAction2;
      TextView tvAction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction2 == null) {
        break missingId;
      }

      id = R.id.tvAction3;
      TextView tvAction3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction3 == null) {
        break missingId;
      }

      id = R.id.tvAction4;
      TextView tvAction4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction4 == null) {
        break missingId;
      }

      id = R.id.tvAction5;
      TextView tvAction5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction5 == null) {
        break missingId;
      }

      id = R.id.tvActionAppeal;
      TextView tvActionAppeal = ViewBindings.findChildViewById(rootView, id);
      if (tvActionAppeal == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      YbButton tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvJoinAction;
      // tvJoinAction is declared TextView, so the layout tag for this id must be a TextView or
      // a subclass.
      TextView tvJoinAction = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinAction == null) {
        break missingId;
      }

      id = R.id.tvJoinStatus;
      TextView tvJoinStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinStatus == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvSourceStatus;
      TextView tvSourceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceStatus == null) {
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

      // Arguments must follow the constructor's parameter order; since most parameters share the
      // TextView type, swapping two of them still compiles but binds the wrong views to the
      // fields. The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMaterialQuanInfoBinding((ConstraintLayout) rootView, imgGrid, ivBlackStatus,
          ivImg, ivInfoPrivacy, sourceBarrier, topBarrier, tvAction1, tvAction2, tvAction3, tvAction4,
          tvAction5, tvActionAppeal, tvContent, tvJoin, tvJoinAction, tvJoinStatus, tvSource,
          tvSourceStatus, tvSubtitle, tvTitle);
    }
    // getResourceName gives the full resource name of the missing id for the message, and throws
    // Resources.NotFoundException if the id is not present in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
