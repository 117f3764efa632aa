/*
 * Binds the goods-picture dialog layout to typed final fields: two confirm TextViews, a content
 * EditText, cancel and close ImageViews, a preview RecyclerView with its TextView, TextView tv1
 * and a ConstraintLayout Group. inflate builds the layout and hands the root to bind, which
 * resolves nine ids in a fixed order and only then calls the constructor. Any missing id stops the
 * lookup and raises a NullPointerException carrying that id's resource name.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

/**
 * 商品图片编辑框
 */
public final class DialogTemplateGoodsPictureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnConfirm and ivConfirm are separate ids, both typed TextView, and bind requires each of them
   * to exist.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etContent;

  /**
   * Group is a ConstraintLayout helper that applies visibility to the views it references. It is
   * found and bound here like any ordinary child view.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ivConfirm;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPreview;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPreview;

  public DialogTemplateGoodsPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText etContent, @NonNull Group group,
      @NonNull ImageView ivCancel, @NonNull ImageView ivClose, @NonNull TextView ivConfirm,
      @NonNull RecyclerView rvPreview, @NonNull TextView tv1, @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.group = group;
    this.ivCancel = ivCancel;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.rvPreview = rvPreview;
    this.tv1 = tv1;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemplateGoodsPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the layout root rather than the parent.
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static DialogTemplateGoodsPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_template_goods_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout lacking only rvPreview passes the first six lookups and breaks at the
   * seventh with id set to R.id.rvPreview. The message then names rvPreview.
   */
  @NonNull
  public static DialogTemplateGoodsPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      TextView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.rvPreview;
      RecyclerView rvPreview = ViewBindings.findChildViewById(rootView, id);
      if (rvPreview == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      return new DialogTemplateGoodsPictureBinding((ConstraintLayout) rootView, btnConfirm,
          etContent, group, ivCancel, ivClose, ivConfirm, rvPreview, tv1, tvPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
