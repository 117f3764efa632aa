/*
 * Turns one inflated layout into an object holding the root and sixteen views found inside it.
 * Both inflate overloads inflate the layout and hand the root to bind. bind resolves the sixteen
 * ids one by one, in the same order as the constructor parameters, and stops at the first view it
 * cannot find. The fields are final and set only by the constructor, so a binding never changes
 * which views it refers to.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

/**
 * Views of the activity_custom_invitation_code layout; bind fills every field or throws, so none is null.
 */
public final class ActivityCustomInvitationCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final ImageView ivLeft;

  /**
   * A CheckedTextView, so unlike a plain TextView it carries a checked state. tvRight below has
   * the same type, while ivLeft and ivRight are plain ImageViews.
   */
  @NonNull
  public final CheckedTextView tvLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final CheckedTextView tvRight;

  @NonNull
  public final TextView tv1;

  /**
   * One of two ProgressBars here; progressBar2 sits between tv4 and tv5 in both the constructor
   * and bind.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final YbButton btnSet;

  /**
   * Seven parameters share the TextView type, so swapping two in the call inside bind would still
   * compile but would bind the wrong views. The order here and in that call has to stay matched by
   * hand. Nothing is checked for null.
   */
  public ActivityCustomInvitationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TextView tvNow, @NonNull ImageView ivLeft,
      @NonNull CheckedTextView tvLeft, @NonNull ImageView ivRight, @NonNull CheckedTextView tvRight,
      @NonNull TextView tv1, @NonNull ProgressBar progressBar1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull ProgressBar progressBar2,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tvRule,
      @NonNull YbButton btnSet) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvNow = tvNow;
    this.ivLeft = ivLeft;
    this.tvLeft = tvLeft;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
    this.tv1 = tv1;
    this.progressBar1 = progressBar1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.progressBar2 = progressBar2;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvRule = tvRule;
    this.btnSet = btnSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout params. The literal false keeps the
    // root detached during inflation. When attachToParent is true, the root is added by hand
    // below, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_custom_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomInvitationCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so leaving the block early keeps the id of the view
    // that was not found. With sixteen lookups in sequence, only the first missing one is
    // reported. For example, if tv2 and tvRule are both absent, the message names tv2.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNow;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      CheckedTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvRight;
      CheckedTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.btnSet;
      YbButton btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. Casting rootView requires the
      // layout's root to be a ConstraintLayout; any other root type throws ClassCastException.
      return new ActivityCustomInvitationCodeBinding((ConstraintLayout) rootView, toolbar, tvNow,
          ivLeft, tvLeft, ivRight, tvRight, tv1, progressBar1, tv2, tv3, tv4, progressBar2, tv5,
          tv6, tvRule, btnSet);
    }
    // getResourceName gives the package:type/entry name of the id left by the early break, so the
    // exception names the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
