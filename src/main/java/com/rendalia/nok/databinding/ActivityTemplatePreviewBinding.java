/*
 * Binds the template preview layout's six required children to typed fields, among them a
 * FrameLayout container and two YbButtons. Each inflate path ends in bind, which resolves the IDs
 * in a fixed order and either returns a binding holding all of them or throws naming the first
 * missing one. bind also works on a tree inflated elsewhere, as long as its top view is a
 * ConstraintLayout.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

/**
 * Views of the activity_template_preview layout; bind fills every field or throws, so none is null.
 */
public final class ActivityTemplatePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final FrameLayout container;

  /**
   * btnGenerate and btnShare are both YbButton, so each of their IDs must name a YbButton in the
   * layout.
   */
  @NonNull
  public final YbButton btnGenerate;

  @NonNull
  public final YbButton btnShare;

  /**
   * Takes the views as given without checking them; bind is the path that checks them.
   */
  public ActivityTemplatePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar, @NonNull YbContentPage contentPage, @NonNull ConstraintLayout group,
      @NonNull FrameLayout container, @NonNull YbButton btnGenerate, @NonNull YbButton btnShare) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.contentPage = contentPage;
    this.group = group;
    this.container = container;
    this.btnGenerate = btnGenerate;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_template_preview, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTemplatePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // contentPage is searched anywhere below rootView, not only among its direct children.
      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.group;
      ConstraintLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.btnGenerate;
      YbButton btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.btnShare;
      YbButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      return new ActivityTemplatePreviewBinding((ConstraintLayout) rootView, toolbar, contentPage,
          group, container, btnGenerate, btnShare);
    }
    // With btnShare absent, the first five lookups succeed and this reports a name of the form
    // package:id/btnShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
