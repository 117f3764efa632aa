/*
 * Binds the template editor layout's eight required children, including a RecyclerView, a
 * YbContentPage and a TemplateEditorBottomToolbar, to typed fields. inflate builds the tree from
 * activity_template_editor and passes it to bind, which looks up each ID in turn and throws at the
 * first one not found. The top view and the inner group are both ConstraintLayouts; only the top
 * one is reached through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.me.activity.template.view.TemplateEditorBottomToolbar;

/**
 * Views of the activity_template_editor layout; bind fills every field or throws, so none is null.
 */
public final class ActivityTemplateEditorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from the ID tvTitle; the field name differs from the ID.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final YbContentPage contentPage;

  /**
   * A nested ConstraintLayout found by the ID group, separate from rootView even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TemplateEditorBottomToolbar bottomToolbar;

  public ActivityTemplateEditorBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView titleText, @NonNull ImageView ivMore, @NonNull TextView tvPreview,
      @NonNull YbContentPage contentPage, @NonNull ConstraintLayout group,
      @NonNull RecyclerView recyclerView, @NonNull TemplateEditorBottomToolbar bottomToolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.ivMore = ivMore;
    this.tvPreview = tvPreview;
    this.contentPage = contentPage;
    this.group = group;
    this.recyclerView = recyclerView;
    this.bottomToolbar = bottomToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to the constructor, which bind takes from its
    // argument.
    return rootView;
  }

  @NonNull
  public static ActivityTemplateEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params and false for attaching, so attaching
    // stays under this method's own check below.
    View root = inflater.inflate(R.layout.activity_template_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateEditorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Eight lookups follow in field order, each setting id first so a break can report it; with
      // tvPreview missing the block stops at the fourth lookup and contentPage through
      // bottomToolbar are never searched.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.group;
      // The found view must be a ConstraintLayout or the assignment fails with ClassCastException
      // before the null check.
      ConstraintLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.bottomToolbar;
      TemplateEditorBottomToolbar bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      // rootView itself is never searched by the lookups above, only its descendants, and here it
      // is cast to ConstraintLayout.
      return new ActivityTemplateEditorBinding((ConstraintLayout) rootView, toolbar, titleText,
          ivMore, tvPreview, contentPage, group, recyclerView, bottomToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
