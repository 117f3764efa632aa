/*
 * Binds the web screen's layout, exposing its close icon, container, title, toolbar and two view
 * stubs as typed fields. inflate builds the tree detached, optionally adds it to a parent, then
 * defers to bind. bind looks up each required view among the root's descendants in a fixed order.
 * The first absent view aborts the lookup and is reported by resource name; when all are present,
 * a new instance carrying every reference is returned.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWebClose;

  @NonNull
  public final LinearLayout llWeb;

  /**
   * Same object as rootView; bind casts the root view to fill this field too.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the stub itself, and an inflated ViewStub removes itself from its parent. After
   * inflation this field therefore points at a detached view.
   */
  @NonNull
  public final ViewStub vsBrowseTask;

  @NonNull
  public final ViewStub vsErrorPage;

  public ActivityWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWebClose,
      @NonNull LinearLayout llWeb, @NonNull ConstraintLayout root, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull ViewStub vsBrowseTask, @NonNull ViewStub vsErrorPage) {
    this.rootView = rootView;
    this.ivWebClose = ivWebClose;
    this.llWeb = llWeb;
    this.root = root;
    this.title = title;
    this.toolbar = toolbar;
    this.vsBrowseTask = vsBrowseTask;
    this.vsErrorPage = vsErrorPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching optional, while the parent, if
    // given, still supplies layout parameters to the inflater.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the message after the block names the view that failed.
    // For example, a missing toolbar leaves id at R.id.toolbar, and the views found earlier are
    // discarded.
    int id;
    missingId: {
      id = R.id.ivWebClose;
      ImageView ivWebClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWebClose == null) {
        break missingId;
      }

      id = R.id.ll_web;
      LinearLayout llWeb = ViewBindings.findChildViewById(rootView, id);
      if (llWeb == null) {
        break missingId;
      }

      // No lookup is needed for root: it is the bound view cast to ConstraintLayout, and a root of
      // another type throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vsBrowseTask;
      // Binding a tree whose stub was already inflated fails here, because an inflated ViewStub is
      // no longer in the hierarchy.
      ViewStub vsBrowseTask = ViewBindings.findChildViewById(rootView, id);
      if (vsBrowseTask == null) {
        break missingId;
      }

      id = R.id.vsErrorPage;
      ViewStub vsErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (vsErrorPage == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((ConstraintLayout) rootView, ivWebClose, llWeb, root, title,
          toolbar, vsBrowseTask, vsErrorPage);
    }
    // getResourceName turns the numeric ID into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
