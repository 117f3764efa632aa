/*
 * Builds a typed holder for the views inflated from activity_share_search: a Toolbar, an EditText,
 * a TextView, two ImageViews, a Group and a TagContainer. Both inflate overloads end in bind, so
 * bind alone decides whether a binding is made. It looks each view up by id in a fixed order and
 * either builds the binding or throws. The object keeps no state beyond the references set once in
 * the constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.tag.TagContainer;
import com.rendalia.nok.R;

/**
 * Views of the activity_share_search layout; bind fills every field or throws, so none is null.
 */
public final class ActivityShareSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final Group groupHistory;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TagContainer historyTags;

  public ActivityShareSearchBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull EditText etSearch, @NonNull ImageView ivClear, @NonNull TextView tvSearch,
      @NonNull Group groupHistory, @NonNull ImageView ivDelete, @NonNull TagContainer historyTags) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.tvSearch = tvSearch;
    this.groupHistory = groupHistory;
    this.ivDelete = ivDelete;
    this.historyTags = historyTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it only uses parent to build layout params;
    // attaching happens by hand below, which means parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_share_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareSearchBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing view in this order is reported: with both ivClear and ivDelete
    // absent, the break happens at ivClear and the message names it.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.groupHistory;
      Group groupHistory = ViewBindings.findChildViewById(rootView, id);
      if (groupHistory == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.historyTags;
      TagContainer historyTags = ViewBindings.findChildViewById(rootView, id);
      if (historyTags == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityShareSearchBinding((ConstraintLayout) rootView, toolbar, etSearch, ivClear,
          tvSearch, groupHistory, ivDelete, historyTags);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message ends in
    // id/ plus the missing view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
