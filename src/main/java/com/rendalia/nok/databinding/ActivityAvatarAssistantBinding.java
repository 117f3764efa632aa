/*
 * Wraps the activity_avatar_assistant layout in an object with its root and thirteen child views
 * as final fields. Among them are a YbButton, a content page, a constraint Group, several image
 * views, a RecyclerView, a toolbar, a bottom TextView and a plain View. inflate builds the layout
 * and passes the root to bind, and bind may also be called on an existing tree. Each child is
 * looked up by id in declaration order, from btSave to vBottom, and the binding is only
 * constructed when none of them is missing.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class ActivityAvatarAssistantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from the view with id btSave; the other renamed fields map the same way, for instance
   * contentGroup from groupContent, recyclerList from recycler and bottomView from vBottom.
   */
  @NonNull
  public final YbButton saveButton;

  @NonNull
  public final YbContentPage contentPage;

  /**
   * A constraint Group is a View in the tree, so it is found by id like the other children.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView arrowLeftImage;

  @NonNull
  public final ImageView arrowRightImage;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView changeImage;

  @NonNull
  public final ShapeableImageView decorationImage;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final View bottomView;

  /**
   * Takes the views in the same order as bind finds them and assigns each to its field without
   * checks.
   */
  public ActivityAvatarAssistantBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbButton btSave, @NonNull YbContentPage contentPage, @NonNull Group groupContent,
      @NonNull ImageView ivArrowLeft, @NonNull ImageView ivArrowRight,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivChange,
      @NonNull ShapeableImageView ivDecoration, @NonNull ImageView ivHeader,
      @NonNull RecyclerView recycler, @NonNull Toolbar toolbar, @NonNull TextView tvBottom,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.saveButton = btSave;
    this.contentPage = contentPage;
    this.contentGroup = groupContent;
    this.arrowLeftImage = ivArrowLeft;
    this.arrowRightImage = ivArrowRight;
    this.avatarImage = ivAvatar;
    this.changeImage = ivChange;
    this.decorationImage = ivDecoration;
    this.headerImage = ivHeader;
    this.recyclerList = recycler;
    this.toolbar = toolbar;
    this.bottomText = tvBottom;
    this.bottomView = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root instead of parent, which bind
    // requires; a given parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_avatar_assistant, parent, false);
    // Attaching happens here by hand, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarAssistantBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first; a break jumps past the return with id naming the view not found,
    // for example R.id.ivChange when the first six lookups succeed and ivChange is absent.
    missingId: {
      id = R.id.btSave;
      YbButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.groupContent;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.ivArrowLeft;
      ImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivChange;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.ivDecoration;
      ShapeableImageView ivDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoration == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.vBottom;
      // vBottom is requested as a plain View, so any view type with that id satisfies the lookup.
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new ActivityAvatarAssistantBinding((ConstraintLayout) rootView, btSave, contentPage,
          groupContent, ivArrowLeft, ivArrowRight, ivAvatar, ivChange, ivDecoration, ivHeader,
          recycler, toolbar, tvBottom, vBottom);
    }
    // Converts the remaining id into a resource name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
