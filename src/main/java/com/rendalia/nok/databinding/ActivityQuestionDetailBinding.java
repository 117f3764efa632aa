/*
 * Gives code typed access to a toolbar, two TextViews and a plain View inside one inflated layout,
 * so it can use fields instead of repeated ID lookups. Both inflate calls build the view tree and
 * pass its root to bind. bind can also wrap a tree inflated elsewhere. It looks up each child by
 * ID and constructs the binding only when all four are found.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

/**
 * Holds the views of the activity_question_detail layout. Every field is non-null once built
 * through bind, because bind throws instead of returning a binding with a missing view.
 */
public final class ActivityQuestionDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Stores each reference exactly as given, with no null check. A binding built here directly
   * skips the presence checks that bind performs.
   */
  public ActivityQuestionDetailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachToRoot is always
    // false. With true, LayoutInflater would return the parent instead of the layout's own root,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the block is left early it still names the view that
    // was not found.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new ActivityQuestionDetailBinding((LinearLayout) rootView, toolbar, tvContent, tvTitle, viewLine);
    }
    // getResourceName gives the package:type/entry form. If tvTitle is the first view not found,
    // the message ends with package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
