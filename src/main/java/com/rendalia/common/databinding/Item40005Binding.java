/*
 * Holds typed references to the views of one inflated list-item layout, so callers read fields
 * instead of repeating id lookups. A binding comes either from inflate, which inflates the layout
 * and passes its root to bind, or from bind called directly on an existing view tree. bind looks
 * up sixteen child ids in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws, naming the first missing id. All fields are final and set once by the
 * constructor, so a binding never changes which views it points at.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

/**
 * Implements ViewBinding so generic holder or adapter code can reach the root through getRoot
 * without knowing this concrete field set.
 */
public final class Item40005Binding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to ConstraintLayout, so a tree whose root
   * is another type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so one toggle
   * here shows or hides a whole set of views together.
   */
  @NonNull
  public final Group groupInfo;

  @NonNull
  public final Group groupProgress;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageFilterView ivCover;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRe;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the given views as they are and does no null checks itself. The non-null contract
   * therefore rests on bind or on whoever calls this directly.
   */
  public Item40005Binding(@NonNull ConstraintLayout rootView, @NonNull Group groupInfo,
      @NonNull Group groupProgress, @NonNull ImageFilterView ivAvatar,
      @NonNull ImageFilterView ivCover, @NonNull ImageView ivInfo, @NonNull ImageView ivPlay,
      @NonNull ProgressBar progress, @NonNull TextView tvContent, @NonNull TextView tvDelete,
      @NonNull TextView tvDownload, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvProgress, @NonNull TextView tvRe, @NonNull TextView tvShare,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.groupInfo = groupInfo;
    this.groupProgress = groupProgress;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivInfo = ivInfo;
    this.ivPlay = ivPlay;
    this.progress = progress;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvDownload = tvDownload;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvRe = tvRe;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root then gets no layout params from a parent until
   * something adds it to one.
   */
  @NonNull
  public static Item40005Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item40005Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params that suit the parent's
    // type, while the actual add is done separately below.
    View root = inflater.inflate(AppResources.Layout2.item_40005, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this line throws NullPointerException, since
      // the parent is marked nullable but is used here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item40005Binding bind(@NonNull View rootView) {
    // Each lookup first writes its id into this variable. After a break it therefore still holds
    // the id of the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. Reaching the return
    // means all sixteen lookups succeeded.
    missingId: {
      id = AppResources.Id.groupInfo;
      Group groupInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      id = AppResources.Id.groupProgress;
      Group groupProgress = ViewBindings.findChildViewById(rootView, id);
      if (groupProgress == null) {
        break missingId;
      }

      id = AppResources.Id.ivAvatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppResources.Id.ivCover;
      ImageFilterView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = AppResources.Id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = AppResources.Id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = AppResources.Id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = AppResources.Id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = AppResources.Id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = AppResources.Id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = AppResources.Id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = AppResources.Id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.Id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = AppResources.Id.tvRe;
      TextView tvRe = ViewBindings.findChildViewById(rootView, id);
      if (tvRe == null) {
        break missingId;
      }

      id = AppResources.Id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = AppResources.Id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast is where a root that is not a ConstraintLayout fails, after all child lookups
      // have already passed.
      return new Item40005Binding((ConstraintLayout) rootView, groupInfo, groupProgress, ivAvatar,
          ivCover, ivInfo, ivPlay, progress, tvContent, tvDelete, tvDownload, tvInfo, tvName,
          tvProgress, tvRe, tvShare, tvTime);
    }
    // Turns the numeric id into its resource name for the message. For example, if only tvShare is
    // absent, the chain stops at the fifteenth lookup, the message carries that id's name, and
    // tvTime is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
