/*
 * Gives typed access to the fifteen child views of the layout AppResources.Layout2.item_50010,
 * including the ConstraintLayout helpers Barrier and Guideline, which have ids in the tree like
 * any other view. inflate builds the layout, optionally attaches it to a parent, and then calls
 * bind. bind also accepts any root that was inflated elsewhere. bind resolves the children in a
 * fixed order and builds the instance only if every lookup succeeds; otherwise it throws with the
 * resource name of the first id it could not find.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.AvatarFrameView;
import com.rendalia.common.view.YbButton;

import app.res.AppResources;

/**
 * Every field is final and assigned once, so the binding cannot be pointed at a different tree
 * after it is created.
 */
public final class Item50010Binding implements ViewBinding {
  /**
   * This is the root that was passed to bind, already cast, which getRoot returns as is.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AvatarFrameView ivAvatar;

  @NonNull
  public final ImageView ivMedalFirst;

  @NonNull
  public final ImageView ivMedalSecond;

  @NonNull
  public final ImageView ivMedalThird;

  @NonNull
  public final LinearLayout medalIcons;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final YbButton tvFirst;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvReg;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final YbButton tvShou;

  @NonNull
  public final TextView tvUserName;

  /**
   * Views are stored exactly as received, with no null check or lookup. Only bind guarantees that
   * they all come from the same root.
   */
  public Item50010Binding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Guideline guideline, @NonNull AvatarFrameView ivAvatar,
      @NonNull ImageView ivMedalFirst, @NonNull ImageView ivMedalSecond,
      @NonNull ImageView ivMedalThird, @NonNull LinearLayout medalIcons, @NonNull TextView tv1,
      @NonNull YbButton tvFirst, @NonNull TextView tvGroupTitle, @NonNull TextView tvPos,
      @NonNull TextView tvReg, @NonNull TextView tvScore, @NonNull YbButton tvShou,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.guideline = guideline;
    this.ivAvatar = ivAvatar;
    this.ivMedalFirst = ivMedalFirst;
    this.ivMedalSecond = ivMedalSecond;
    this.ivMedalThird = ivMedalThird;
    this.medalIcons = medalIcons;
    this.tv1 = tv1;
    this.tvFirst = tvFirst;
    this.tvGroupTitle = tvGroupTitle;
    this.tvPos = tvPos;
    this.tvReg = tvReg;
    this.tvScore = tvScore;
    this.tvShou = tvShou;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout params declared on the root are not applied and
   * nothing gets attached.
   */
  @NonNull
  public static Item50010Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item50010Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false still builds layout params for parent while
    // leaving the root detached, so bind always receives the item root rather than parent.
    View root = inflater.inflate(AppResources.Layout2.item_50010, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The result is never null. A missing child ends in a NullPointerException, so a returned
   * binding always holds all fifteen views.
   */
  @NonNull
  public static Item50010Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the failing id. The
    // lookup order decides what is reported: if ivAvatar and tvScore are both absent, only
    // ivAvatar is named.
    missingId: {
      id = AppResources.Id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = AppResources.Id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = AppResources.Id.ivAvatar;
      AvatarFrameView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The resource id is spelled differently from the field name, so an error message here shows
      // iv_medal_first and not ivMedalFirst. The same holds for the next two medal ids and for
      // medal_icons.
      id = AppResources.Id.iv_medal_first;
      ImageView ivMedalFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalFirst == null) {
        break missingId;
      }

      id = AppResources.Id.iv_medal_second;
      ImageView ivMedalSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalSecond == null) {
        break missingId;
      }

      id = AppResources.Id.iv_medal_third;
      ImageView ivMedalThird = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalThird == null) {
        break missingId;
      }

      id = AppResources.Id.medal_icons;
      LinearLayout medalIcons = ViewBindings.findChildViewById(rootView, id);
      if (medalIcons == null) {
        break missingId;
      }

      id = AppResources.Id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = AppResources.Id.tvFirst;
      YbButton tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = AppResources.Id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = AppResources.Id.tvPos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = AppResources.Id.tvReg;
      TextView tvReg = ViewBindings.findChildViewById(rootView, id);
      if (tvReg == null) {
        break missingId;
      }

      id = AppResources.Id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = AppResources.Id.tvShou;
      YbButton tvShou = ViewBindings.findChildViewById(rootView, id);
      if (tvShou == null) {
        break missingId;
      }

      id = AppResources.Id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Execution reaches this line only once all fifteen lookups have returned views. A root that
      // is not a ConstraintLayout fails here with ClassCastException.
      return new Item50010Binding((ConstraintLayout) rootView, barrier, guideline, ivAvatar,
          ivMedalFirst, ivMedalSecond, ivMedalThird, medalIcons, tv1, tvFirst, tvGroupTitle, tvPos,
          tvReg, tvScore, tvShou, tvUserName);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
