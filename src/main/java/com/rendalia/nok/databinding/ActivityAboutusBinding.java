/*
 * Wraps the views of the activity_aboutus layout in one object whose final fields point at its
 * root and seven child views. Callers either inflate, which creates the layout and then binds it,
 * or call bind on a view tree they already have. bind looks up each child by id in a fixed order
 * and builds the binding only when all seven are found; otherwise it throws.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.nok.R;

public final class ActivityAboutusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbContentPage contentPage;

  /**
   * Filled from the view with id ctlHeader; the following fields likewise come from iv, llContent,
   * tv1 and tv2.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public ActivityAboutusBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbContentPage contentPage, @NonNull ConstraintLayout ctlHeader,
      @NonNull ShapeableImageView iv, @NonNull RecyclerView llContent, @NonNull Toolbar toolbar,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.contentPage = contentPage;
    this.headerLayout = ctlHeader;
    this.shapeImage = iv;
    this.contentList = llContent;
    this.toolbar = toolbar;
    this.firstText = tv1;
    this.secondText = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, so bind
    // gets the tree it expects, while parent, when given, still supplies layout params; the view
    // is then added by hand if asked.
    View root = inflater.inflate(R.layout.activity_aboutus, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutusBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the view that
    // was not found.
    missingId: {
      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.ctlHeader;
      ConstraintLayout ctlHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.llContent;
      RecyclerView llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException.
      return new ActivityAboutusBinding((ConstraintLayout) rootView, contentPage, ctlHeader, iv,
          llContent, toolbar, tv1, tv2);
    }
    // For example, if ctlHeader is absent, the message ends with the name from getResourceName, of
    // the form package:id/ctlHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
