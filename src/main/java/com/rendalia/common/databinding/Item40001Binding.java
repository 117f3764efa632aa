/*
 * Binds the views of the item_40001 layout, whose root is a ConstraintLayout, to final fields so
 * an adapter or screen can fill them directly. inflate creates the hierarchy and hands it to bind,
 * which looks up each id in a fixed sequence from banner to viewPlaceHolder. The first id not
 * found stops the sequence and becomes the subject of a NullPointerException, so a layout change
 * that drops or renames any of these ids breaks binding as a whole. The constructor only stores
 * what bind found and performs no checks of its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;
import com.rendalia.common.view.AvatarFrameView;
import com.rendalia.common.view.YbButton;
import com.rendalia.common.view.tag.TagContainer;

import app.res.AppResources;

public final class Item40001Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Banner banner;

  @NonNull
  public final YbButton btnCopy;

  @NonNull
  public final TextView btnRecommendCopy;

  /**
   * A Guideline only positions sibling views and draws nothing, yet bind still requires an element
   * with the gridGuide id, so removing it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline gridGuide;

  @NonNull
  public final RecyclerView imgGrid;

  @NonNull
  public final ShapeableImageView imgSingle;

  @NonNull
  public final AvatarFrameView ivAvatar;

  @NonNull
  public final ImageView ivMedalFirst;

  @NonNull
  public final ImageView ivMedalSecond;

  @NonNull
  public final ImageView ivMedalThird;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout medalIcons;

  /**
   * Like gridGuide, this Barrier is a ConstraintLayout helper rather than visible content, and it
   * is still a required lookup in bind.
   */
  @NonNull
  public final Barrier photoBarrier;

  @NonNull
  public final RecyclerView rvLink;

  @NonNull
  public final TagContainer tagContainer;

  /**
   * Typed as LinearLayout despite its tv prefix. findChildViewById is generic, so the cast happens
   * at the assignment in bind, and a different element type under this id throws
   * ClassCastException there instead of the missing-view exception.
   */
  @NonNull
  public final LinearLayout tvAdd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Also a LinearLayout behind a tv name; the same rule as tvAdd applies if the layout element
   * type changes.
   */
  @NonNull
  public final LinearLayout tvShare;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as plain View, so any element carrying this id satisfies the lookup regardless of its
   * class.
   */
  @NonNull
  public final View viewPlaceHolder;

  public Item40001Binding(@NonNull ConstraintLayout root, @NonNull Banner banner,
      @NonNull YbButton btnCopy, @NonNull TextView btnRecommendCopy,
      @NonNull Guideline gridGuide, @NonNull RecyclerView imgGrid,
      @NonNull ShapeableImageView imgSingle, @NonNull AvatarFrameView ivAvatar,
      @NonNull ImageView ivMedalFirst, @NonNull ImageView ivMedalSecond,
      @NonNull ImageView ivMedalThird, @NonNull LinearLayout llCopy,
      @NonNull LinearLayout llRecommend, @NonNull LinearLayout medalIcons,
      @NonNull Barrier photoBarrier, @NonNull RecyclerView rvLink,
      @NonNull TagContainer tagContainer, @NonNull LinearLayout tvAdd,
      @NonNull TextView tvContent, @NonNull TextView tvCopy, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvRecommend, @NonNull LinearLayout tvShare,
      @NonNull TextView tvTime, @NonNull View viewPlaceHolder) {
    this.root = root;
    this.banner = banner;
    this.btnCopy = btnCopy;
    this.btnRecommendCopy = btnRecommendCopy;
    this.gridGuide = gridGuide;
    this.imgGrid = imgGrid;
    this.imgSingle = imgSingle;
    this.ivAvatar = ivAvatar;
    this.ivMedalFirst = ivMedalFirst;
    this.ivMedalSecond = ivMedalSecond;
    this.ivMedalThird = ivMedalThird;
    this.llCopy = llCopy;
    this.llRecommend = llRecommend;
    this.medalIcons = medalIcons;
    this.photoBarrier = photoBarrier;
    this.rvLink = rvLink;
    this.tagContainer = tagContainer;
    this.tvAdd = tvAdd;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvRecommend = tvRecommend;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static Item40001Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item40001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the inflated root. parent, if
    // given, only supplies LayoutParams until the manual addView below.
    View root = inflater.inflate(AppResources.Layout2.item_40001, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item40001Binding bind(@NonNull View rootView) {
    int id;
    // Before each of the twenty-five lookups, id is overwritten, so after a break it holds exactly
    // the id that was not found. For example, a layout missing tvTime stops at the twenty-fourth
    // lookup, and the message reports tvTime even though viewPlaceHolder was never checked.
    missingId: {
      id = AppResources.Id.banner;
      // The declared type on the left decides the cast. A Banner lookup that finds some other view
      // class fails with ClassCastException at this assignment.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = AppResources.Id.btnCopy;
      YbButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = AppResources.Id.btnRecommendCopy;
      TextView btnRecommendCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommendCopy == null) {
        break missingId;
      }

      id = AppResources.Id.gridGuide;
      Guideline gridGuide = ViewBindings.findChildViewById(rootView, id);
      if (gridGuide == null) {
        break missingId;
      }

      id = AppResources.Id.imgGrid;
      RecyclerView imgGrid = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid == null) {
        break missingId;
      }

      id = AppResources.Id.imgSingle;
      ShapeableImageView imgSingle = ViewBindings.findChildViewById(rootView, id);
      if (imgSingle == null) {
        break missingId;
      }

      id = AppResources.Id.ivAvatar;
      AvatarFrameView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Underscored ids such as iv_medal_first feed camelCase fields; the three medal images are
      // looked up separately from their medal_icons container further down.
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

      id = AppResources.Id.llCopy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = AppResources.Id.llRecommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = AppResources.Id.medal_icons;
      LinearLayout medalIcons = ViewBindings.findChildViewById(rootView, id);
      if (medalIcons == null) {
        break missingId;
      }

      id = AppResources.Id.photoBarrier;
      Barrier photoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (photoBarrier == null) {
        break missingId;
      }

      id = AppResources.Id.rvLink;
      RecyclerView rvLink = ViewBindings.findChildViewById(rootView, id);
      if (rvLink == null) {
        break missingId;
      }

      id = AppResources.Id.tagContainer;
      TagContainer tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = AppResources.Id.tvAdd;
      LinearLayout tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = AppResources.Id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = AppResources.Id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = AppResources.Id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = AppResources.Id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.Id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = AppResources.Id.tvShare;
      LinearLayout tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = AppResources.Id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = AppResources.Id.viewPlaceHolder;
      View viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. The cast requires the
      // layout's root element to be a ConstraintLayout, or a ClassCastException is thrown here.
      return new Item40001Binding((ConstraintLayout) rootView, banner, btnCopy, btnRecommendCopy,
          gridGuide, imgGrid, imgSingle, ivAvatar, ivMedalFirst, ivMedalSecond, ivMedalThird,
          llCopy, llRecommend, medalIcons, photoBarrier, rvLink, tagContainer, tvAdd, tvContent,
          tvCopy, tvCount, tvName, tvRecommend, tvShare, tvTime, viewPlaceHolder);
    }
    // Resolves the failing numeric id into its resource name so the exception message reads as a
    // view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
