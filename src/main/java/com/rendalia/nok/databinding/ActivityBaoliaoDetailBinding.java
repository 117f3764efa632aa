/*
 * Holds typed references to the views of the activity_baoliao_detail layout, so callers reach each
 * child without looking it up again. Both inflate methods build the view tree and pass its root to
 * bind. bind finds each required child by id in a fixed order, then either builds the holder or
 * throws, naming the first id it could not find. The constructor only stores references, and
 * getRoot hands back the top ConstraintLayout.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

/**
 * Each field is final and set once by the constructor. bind checks every lookup for null before
 * constructing, so an instance built through bind has no null fields.
 */
public final class ActivityBaoliaoDetailBinding implements ViewBinding {
  /**
   * bind casts whatever View it receives to ConstraintLayout, so a root of another type fails
   * there with a ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btnLink;

  @NonNull
  public final YbButton btnShare;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final CheckedTextView ctvCollect;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final ImageView ivShareTop;

  @NonNull
  public final ConstraintLayout llBar;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llUnWorth;

  @NonNull
  public final LinearLayout llWorth;

  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnWorth;

  @NonNull
  public final TextView tvWorth;

  @NonNull
  public final TextView tvZan;

  /**
   * Only assigns fields and does no lookup or checking. A caller that builds an instance directly
   * must supply non-null views itself, because the annotations state that rule but do not enforce
   * it at runtime.
   */
  public ActivityBaoliaoDetailBinding(@NonNull ConstraintLayout rootView, @NonNull YbButton btnLink,
      @NonNull YbButton btnShare, @NonNull FrameLayout container, @NonNull YbContentPage contentPage,
      @NonNull CheckedTextView ctvCollect, @NonNull Group groupContent, @NonNull ImageView ivShareTop,
      @NonNull ConstraintLayout llBar, @NonNull ConstraintLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llUnWorth,
      @NonNull LinearLayout llWorth, @NonNull ViewSwitcher switcher, @NonNull Toolbar toolbar,
      @NonNull TextView tvComment, @NonNull TextView tvTitle, @NonNull TextView tvUnWorth,
      @NonNull TextView tvWorth, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.btnLink = btnLink;
    this.btnShare = btnShare;
    this.container = container;
    this.contentPage = contentPage;
    this.ctvCollect = ctvCollect;
    this.groupContent = groupContent;
    this.ivShareTop = ivShareTop;
    this.llBar = llBar;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llUnWorth = llUnWorth;
    this.llWorth = llWorth;
    this.switcher = switcher;
    this.toolbar = toolbar;
    this.tvComment = tvComment;
    this.tvTitle = tvTitle;
    this.tvUnWorth = tvUnWorth;
    this.tvWorth = tvWorth;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call, namely the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityBaoliaoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned detached and the layout is inflated
    // without a parent to build its root layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaoliaoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attaching is asked for. The parent is still
    // passed so that it can supply the root's layout params, and the view is then added by hand.
    // For example, inflate(inflater, frame, true) inflates against frame and then calls
    // frame.addView(root).
    View root = inflater.inflate(R.layout.activity_baoliao_detail, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view makes it throw while the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBaoliaoDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Each step sets id before it searches, so when a search returns null the break leaves id
    // holding that view's id. Lookup order decides which id is reported: if btnShare and tvZan are
    // both absent, only btnShare is named.
    missingId: {
      id = R.id.btnLink;
      // The lookup searches the views below rootView, so an id placed on rootView itself would not
      // be found here.
      YbButton btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.btnShare;
      YbButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.ctvCollect;
      CheckedTextView ctvCollect = ViewBindings.findChildViewById(rootView, id);
      if (ctvCollect == null) {
        break missingId;
      }

      id = R.id.groupContent;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.ivShareTop;
      ImageView ivShareTop = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTop == null) {
        break missingId;
      }

      id = R.id.llBar;
      ConstraintLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llUnWorth;
      LinearLayout llUnWorth = ViewBindings.findChildViewById(rootView, id);
      if (llUnWorth == null) {
        break missingId;
      }

      id = R.id.llWorth;
      LinearLayout llWorth = ViewBindings.findChildViewById(rootView, id);
      if (llWorth == null) {
        break missingId;
      }

      id = R.id.switcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnWorth;
      TextView tvUnWorth = ViewBindings.findChildViewById(rootView, id);
      if (tvUnWorth == null) {
        break missingId;
      }

      id = R.id.tvWorth;
      TextView tvWorth = ViewBindings.findChildViewById(rootView, id);
      if (tvWorth == null) {
        break missingId;
      }

      id = R.id.tvZan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view. The cast of rootView happens here,
      // after every child check has passed.
      return new ActivityBaoliaoDetailBinding((ConstraintLayout) rootView, btnLink, btnShare,
          container, contentPage, ctvCollect, groupContent, ivShareTop, llBar, llBottom, llContent,
          llUnWorth, llWorth, switcher, toolbar, tvComment, tvTitle, tvUnWorth, tvWorth, tvZan);
    }
    // Turns the numeric id left by the break into its full resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout and this holder disagree about which ids exist,
    // and it is thrown before any holder is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
