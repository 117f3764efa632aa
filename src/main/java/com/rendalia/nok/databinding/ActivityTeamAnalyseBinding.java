/*
 * Holds typed references to the views of the activity_team_analyse layout, so callers reach them
 * without their own id lookups. inflate builds the view tree from that layout and hands its root
 * to bind. bind looks up every required descendant by id and stops at the first one it cannot
 * find; if all are found, it passes them to the constructor, which stores them in final fields.
 * getRoot returns the same view bind received, so a binding stays tied to the one tree it was
 * built from, and a fresh inflate yields a new binding.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.nok.R;

public final class ActivityTeamAnalyseBinding implements ViewBinding {
  /**
   * The tree's own root: bind takes it as its argument rather than finding it by id, so its id in
   * the layout plays no part in the lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * First view bind looks up; if several required views are missing, the error always names the
   * earliest one in lookup order, so this one wins.
   */
  @NonNull
  public final ConstraintLayout ctl;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of the views it
   * references in the layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ConstraintLayout info;

  @NonNull
  public final YbContentPage infoContent;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivTitle;

  /**
   * rb1 to rb5 are found by their own ids, independently of rg1 and rg2; bind does not check which
   * group, if any, holds each button.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioGroup rg1;

  @NonNull
  public final RadioGroup rg2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The fifteen numbered TextView fields, tv1 through tv33333, are each resolved by a separate id;
   * nothing in the code ties them to one another.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView tv1111;

  @NonNull
  public final TextView tv11111;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv222;

  @NonNull
  public final TextView tv2222;

  @NonNull
  public final TextView tv22222;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tv333;

  @NonNull
  public final TextView tv3333;

  @NonNull
  public final TextView tv33333;

  @NonNull
  public final TextView tvDirect;

  @NonNull
  public final TextView tvDirectReal;

  @NonNull
  public final TextView tvInDirect;

  @NonNull
  public final TextView tvInDirectReal;

  @NonNull
  public final TextView tvPossible;

  @NonNull
  public final TextView tvPossibleReal;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so the lookup accepts any view class placed under these ids in the layout.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v11;

  @NonNull
  public final View v2;

  @NonNull
  public final View v22;

  public ActivityTeamAnalyseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctl, @NonNull Group group, @NonNull ConstraintLayout info,
      @NonNull YbContentPage infoContent, @NonNull ImageView ivHeader, @NonNull ImageView ivTitle,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull RadioButton rb5, @NonNull RadioGroup rg1,
      @NonNull RadioGroup rg2, @NonNull Toolbar toolbar, @NonNull TextView tv1,
      @NonNull TextView tv11, @NonNull TextView tv111, @NonNull TextView tv1111,
      @NonNull TextView tv11111, @NonNull TextView tv2, @NonNull TextView tv22,
      @NonNull TextView tv222, @NonNull TextView tv2222, @NonNull TextView tv22222,
      @NonNull TextView tv3, @NonNull TextView tv33, @NonNull TextView tv333,
      @NonNull TextView tv3333, @NonNull TextView tv33333, @NonNull TextView tvDirect,
      @NonNull TextView tvDirectReal, @NonNull TextView tvInDirect, @NonNull TextView tvInDirectReal,
      @NonNull TextView tvPossible, @NonNull TextView tvPossibleReal, @NonNull TextView tvTitle,
      @NonNull View v1, @NonNull View v11, @NonNull View v2, @NonNull View v22) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.group = group;
    this.info = info;
    this.infoContent = infoContent;
    this.ivHeader = ivHeader;
    this.ivTitle = ivTitle;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rg1 = rg1;
    this.rg2 = rg2;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv111 = tv111;
    this.tv1111 = tv1111;
    this.tv11111 = tv11111;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv222 = tv222;
    this.tv2222 = tv2222;
    this.tv22222 = tv22222;
    this.tv3 = tv3;
    this.tv33 = tv33;
    this.tv333 = tv333;
    this.tv3333 = tv3333;
    this.tv33333 = tv33333;
    this.tvDirect = tvDirect;
    this.tvDirectReal = tvDirectReal;
    this.tvInDirect = tvInDirect;
    this.tvInDirectReal = tvInDirectReal;
    this.tvPossible = tvPossible;
    this.tvPossibleReal = tvPossibleReal;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v11 = v11;
    this.v2 = v2;
    this.v22 = v22;
  }

  /**
   * Satisfies ViewBinding; the result is the view passed to bind, already cast to ConstraintLayout
   * there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; with a null parent, LayoutInflater does not apply
   * the layout_ attributes of the layout's root element.
   */
  @NonNull
  public static ActivityTeamAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than parent;
    // parent, when given, still supplies the layout params. Attaching is done separately so bind
    // receives that root in both cases.
    View root = inflater.inflate(R.layout.activity_team_analyse, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    // Any missing view surfaces here as an exception, after the tree may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Resolves all required views of an already inflated tree; the view must be a ConstraintLayout
   * whose descendants carry every id below, in any nesting.
   */
  @NonNull
  public static ActivityTeamAnalyseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed, so the
    // code after the block runs only on failure and the successful path returns from inside.
    missingId: {
      id = R.id.ctl;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself, and returns null when no view has the id.
      ConstraintLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        // Stops at the first gap: later views are not searched, so one exception reports exactly
        // one missing id.
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.info;
      ConstraintLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.infoContent;
      YbContentPage infoContent = ViewBindings.findChildViewById(rootView, id);
      if (infoContent == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb5;
      RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rg1;
      RadioGroup rg1 = ViewBindings.findChildViewById(rootView, id);
      if (rg1 == null) {
        break missingId;
      }

      id = R.id.rg2;
      RadioGroup rg2 = ViewBindings.findChildViewById(rootView, id);
      if (rg2 == null) {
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

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv111;
      TextView tv111 = ViewBindings.findChildViewById(rootView, id);
      if (tv111 == null) {
        break missingId;
      }

      id = R.id.tv1111;
      TextView tv1111 = ViewBindings.findChildViewById(rootView, id);
      if (tv1111 == null) {
        break missingId;
      }

      id = R.id.tv11111;
      TextView tv11111 = ViewBindings.findChildViewById(rootView, id);
      if (tv11111 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv222;
      TextView tv222 = ViewBindings.findChildViewById(rootView, id);
      if (tv222 == null) {
        break missingId;
      }

      id = R.id.tv2222;
      TextView tv2222 = ViewBindings.findChildViewById(rootView, id);
      if (tv2222 == null) {
        break missingId;
      }

      id = R.id.tv22222;
      TextView tv22222 = ViewBindings.findChildViewById(rootView, id);
      if (tv22222 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv33;
      TextView tv33 = ViewBindings.findChildViewById(rootView, id);
      if (tv33 == null) {
        break missingId;
      }

      id = R.id.tv333;
      TextView tv333 = ViewBindings.findChildViewById(rootView, id);
      if (tv333 == null) {
        break missingId;
      }

      id = R.id.tv3333;
      TextView tv3333 = ViewBindings.findChildViewById(rootView, id);
      if (tv3333 == null) {
        break missingId;
      }

      id = R.id.tv33333;
      TextView tv33333 = ViewBindings.findChildViewById(rootView, id);
      if (tv33333 == null) {
        break missingId;
      }

      id = R.id.tvDirect;
      TextView tvDirect = ViewBindings.findChildViewById(rootView, id);
      if (tvDirect == null) {
        break missingId;
      }

      id = R.id.tvDirectReal;
      TextView tvDirectReal = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectReal == null) {
        break missingId;
      }

      id = R.id.tvInDirect;
      TextView tvInDirect = ViewBindings.findChildViewById(rootView, id);
      if (tvInDirect == null) {
        break missingId;
      }

      id = R.id.tvInDirectReal;
      TextView tvInDirectReal = ViewBindings.findChildViewById(rootView, id);
      if (tvInDirectReal == null) {
        break missingId;
      }

      id = R.id.tvPossible;
      TextView tvPossible = ViewBindings.findChildViewById(rootView, id);
      if (tvPossible == null) {
        break missingId;
      }

      id = R.id.tvPossibleReal;
      TextView tvPossibleReal = ViewBindings.findChildViewById(rootView, id);
      if (tvPossibleReal == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v11;
      View v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v22;
      View v22 = ViewBindings.findChildViewById(rootView, id);
      if (v22 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityTeamAnalyseBinding((ConstraintLayout) rootView, ctl, group, info,
          infoContent, ivHeader, ivTitle, rb1, rb2, rb3, rb4, rb5, rg1, rg2, toolbar, tv1, tv11,
          tv111, tv1111, tv11111, tv2, tv22, tv222, tv2222, tv22222, tv3, tv33, tv333, tv3333,
          tv33333, tvDirect, tvDirectReal, tvInDirect, tvInDirectReal, tvPossible, tvPossibleReal,
          tvTitle, v1, v11, v2, v22);
    }
    // Turns the numeric id into its full resource name; for example, if only tvTitle is absent,
    // every lookup from ctl through tvPossibleReal succeeds, id is left at R.id.tvTitle, and the
    // message ends in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException marks a layout that lacks a required view, and the message carries the
    // name resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
