/*
 * Binds the item_material_quan_homepage_header layout: a ConstraintLayout root plus nine child
 * views, one of them an EditText and the rest TextViews. inflate builds the tree and passes it to
 * bind, which looks up each child by id in order and throws a NullPointerException naming the
 * first id it cannot find. The root is stored twice, in rootView and headerLayout, both referring
 * to the same object, so changes made through either field act on the same view.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemMaterialQuanHomepageHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView ivMaterialPublish;

  @NonNull
  public final TextView ivMaterialReview;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMaterialReviewCount;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberReviewCount;

  @NonNull
  public final EditText tvSearch;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvTutorial;

  /**
   * Assigns the views as given; bind passes the root for both rootView and headerLayout, but a
   * direct caller could pass different views.
   */
  public ItemMaterialQuanHomepageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView ivMaterialPublish,
      @NonNull TextView ivMaterialReview, @NonNull TextView tvInvite,
      @NonNull TextView tvMaterialReviewCount, @NonNull TextView tvMember,
      @NonNull TextView tvMemberReviewCount, @NonNull EditText tvSearch, @NonNull TextView tvSet,
      @NonNull TextView tvTutorial) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.ivMaterialPublish = ivMaterialPublish;
    this.ivMaterialReview = ivMaterialReview;
    this.tvInvite = tvInvite;
    this.tvMaterialReviewCount = tvMaterialReviewCount;
    this.tvMember = tvMember;
    this.tvMemberReviewCount = tvMemberReviewCount;
    this.tvSearch = tvSearch;
    this.tvSet = tvSet;
    this.tvTutorial = tvTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialQuanHomepageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialQuanHomepageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, and
    // parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.item_material_quan_homepage_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialQuanHomepageHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id always holds the id of the lookup in progress, so when a break leaves the block the
    // message below names exactly the first missing view and no later lookup runs.
    missingId: {
      // ViewBindings.findChildViewById searches only the descendants of rootView, so the root
      // itself is obtained by casting; a root that is not a ConstraintLayout throws
      // ClassCastException here, before any child lookup.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      id = R.id.ivMaterialPublish;
      TextView ivMaterialPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialPublish == null) {
        break missingId;
      }

      id = R.id.ivMaterialReview;
      TextView ivMaterialReview = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialReview == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvMaterialReviewCount;
      TextView tvMaterialReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialReviewCount == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvMemberReviewCount;
      TextView tvMemberReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberReviewCount == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      // The view with this id must be an EditText or a subclass, otherwise the generic lookup's
      // result fails its cast on assignment.
      EditText tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSet;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tvTutorial;
      TextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      // rootView is cast again for the root argument, so the first two constructor arguments are
      // the same object.
      return new ItemMaterialQuanHomepageHeaderBinding((ConstraintLayout) rootView, headerLayout,
          ivMaterialPublish, ivMaterialReview, tvInvite, tvMaterialReviewCount, tvMember,
          tvMemberReviewCount, tvSearch, tvSet, tvTutorial);
    }
    // getResourceName produces the full resource name for the message and throws
    // Resources.NotFoundException if the id is not found in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
