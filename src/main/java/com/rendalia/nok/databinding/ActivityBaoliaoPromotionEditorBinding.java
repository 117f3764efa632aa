/*
 * Binds the views of the activity_baoliao_promotion_editor layout to typed final fields, so
 * callers reach each widget without repeated lookups. Both inflate methods end in bind, and
 * callers that already hold an inflated root can call bind directly. bind looks up all seventeen
 * child views by ID in a fixed order and builds the instance only when every one is found. The
 * first missing ID stops the lookup with a NullPointerException that names it. After construction
 * the fields never change, and getRoot returns the same root view that bind received.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.ScrollEditText;
import com.rendalia.nok.R;

public final class ActivityBaoliaoPromotionEditorBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.etDescription, and mark is bound from R.id.etMark. Field names here do not
   * match the layout IDs, so look up a widget by the ID used in bind, not by the field name.
   */
  @NonNull
  public final ScrollEditText description;

  @NonNull
  public final ScrollEditText mark;

  @NonNull
  public final EditText price;

  @NonNull
  public final EditText title;

  /**
   * Bound from R.id.llCoupon. goodsLayout below comes from R.id.llGoods, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final ConstraintLayout goodsLayout;

  /**
   * Bound from R.id.rvPhoto, and photoList2 from R.id.rvPhoto2.
   */
  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final RecyclerView photoList2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  /**
   * Stores the views exactly as passed, with no checks of its own. Only bind guarantees that every
   * argument was found under the same root.
   */
  public ActivityBaoliaoPromotionEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollEditText description, @NonNull ScrollEditText mark, @NonNull EditText price,
      @NonNull EditText title, @NonNull ConstraintLayout couponLayout,
      @NonNull ConstraintLayout goodsLayout, @NonNull RecyclerView photoList,
      @NonNull RecyclerView photoList2, @NonNull ScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView commit, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView title5,
      @NonNull TextView title6) {
    this.rootView = rootView;
    this.description = description;
    this.mark = mark;
    this.price = price;
    this.title = title;
    this.couponLayout = couponLayout;
    this.goodsLayout = goodsLayout;
    this.photoList = photoList;
    this.photoList2 = photoList2;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.commit = commit;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityBaoliaoPromotionEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaoliaoPromotionEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only
    // supplies layout params. Attaching by hand below keeps root, rather than the parent that
    // inflate would return when attaching, as the view passed to bind.
    View root = inflater.inflate(R.layout.activity_baoliao_promotion_editor, parent, false);
    // Passing true together with a null parent fails at addView with a NullPointerException, so
    // true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaoliaoPromotionEditorBinding bind(@NonNull View rootView) {
    // id is set before each lookup. After a break it still holds the ID of the view that was not
    // found, which the error path below reads.
    int id;
    // Labeled block. Any failed lookup breaks out to the error path, so the return inside is
    // reached only after all seventeen lookups succeed, in the order listed.
    missingId: {
      id = R.id.etDescription;
      ScrollEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.etMark;
      ScrollEditText mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.llGoods;
      ConstraintLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.rvPhoto2;
      RecyclerView photoList2 = ViewBindings.findChildViewById(rootView, id);
      if (photoList2 == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.tvTitle5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.tvTitle6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child ID was found.
      return new ActivityBaoliaoPromotionEditorBinding((ConstraintLayout) rootView, description,
          mark, price, title, couponLayout, goodsLayout, photoList, photoList2, scrollView, toolbar,
          commit, title1, title2, title3, title4, title5, title6);
    }
    // Example: if etPrice is absent, the third lookup breaks, id still holds R.id.etPrice, and the
    // message ends with that ID's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
