/*
 * View binding for the layout activity_baoliao_goods_editor: it turns the inflated view tree into
 * an object with one typed, final field per view that has an id. Control runs from either inflate
 * overload to bind, and from bind to the constructor. inflate creates the tree and can attach it
 * to a parent. bind looks up every required child by id and stops at the first one it cannot find,
 * throwing an exception that names that id. Only after all lookups succeed does it build the
 * binding, so a caller never receives a partly filled object.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.CancelableRadioButton;
import com.rendalia.common.view.CounterView;
import com.rendalia.common.view.ScrollEditText;
import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

/**
 * Holds direct references to the views of one inflated copy of the layout. A separate instance is
 * needed for each inflation, because the fields point into that particular view tree and stay
 * valid only as long as it does.
 */
public final class ActivityBaoliaoGoodsEditorBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the view it is given to ConstraintLayout before
   * storing it here, so the layout's root element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field and the ones after it each hold the view whose R.id has the same name as the field.
   * bind finds them and never lets a null reach the constructor.
   */
  @NonNull
  public final ImageView add13;

  @NonNull
  public final ImageView add14;

  @NonNull
  public final YbButton btnGenerate;

  @NonNull
  public final CheckBox cbCount;

  @NonNull
  public final CheckBox cbPost;

  @NonNull
  public final CheckBox cbPrice;

  @NonNull
  public final TextView content13;

  @NonNull
  public final TextView content14;

  @NonNull
  public final CounterView counter;

  @NonNull
  public final ImageView delete13;

  @NonNull
  public final ImageView delete14;

  @NonNull
  public final EditText etChannel;

  @NonNull
  public final ScrollEditText etDescription;

  @NonNull
  public final EditText etMark;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ScrollEditText etTitle;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final ConstraintLayout flAdd13;

  @NonNull
  public final ConstraintLayout flAdd14;

  /**
   * Group is a ConstraintLayout helper. Setting its visibility applies the same visibility to
   * every view it references, so code that shows or hides sections can toggle this one field
   * instead of each view.
   */
  @NonNull
  public final Group groupMark;

  @NonNull
  public final Group groupMore;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ConstraintLayout llCoupon;

  @NonNull
  public final ConstraintLayout llGoods;

  @NonNull
  public final CancelableRadioButton rbBai;

  @NonNull
  public final CancelableRadioButton rbQian;

  @NonNull
  public final RadioGroup rgHuo;

  /**
   * The RecyclerView fields come out of bind without an adapter or layout manager, because nothing
   * in this class sets them. The caller must attach both before the lists display anything.
   */
  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvPhoto2;

  @NonNull
  public final RecyclerView rvPhoto3;

  @NonNull
  public final ScrollView scroll;

  /**
   * This is the AppCompat Toolbar, not the framework one, so it can be passed to
   * AppCompatActivity.setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle10;

  @NonNull
  public final TextView tvTitle11;

  @NonNull
  public final TextView tvTitle12;

  @NonNull
  public final TextView tvTitle13;

  @NonNull
  public final TextView tvTitle14;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle4Info;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvTitle7;

  @NonNull
  public final TextView tvTitle8;

  @NonNull
  public final TextView tvTitle9;

  /**
   * Stores the given views and does no checks of its own. The guarantee that no field is null
   * comes from bind, which calls this only after every lookup has succeeded. Parameters are in the
   * same order as the lookups in bind.
   */
  public ActivityBaoliaoGoodsEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView add13, @NonNull ImageView add14, @NonNull YbButton btnGenerate,
      @NonNull CheckBox cbCount, @NonNull CheckBox cbPost, @NonNull CheckBox cbPrice,
      @NonNull TextView content13, @NonNull TextView content14, @NonNull CounterView counter,
      @NonNull ImageView delete13, @NonNull ImageView delete14, @NonNull EditText etChannel,
      @NonNull ScrollEditText etDescription, @NonNull EditText etMark, @NonNull EditText etPrice,
      @NonNull ScrollEditText etTitle, @NonNull FrameLayout flAdd,
      @NonNull ConstraintLayout flAdd13, @NonNull ConstraintLayout flAdd14, @NonNull Group groupMark,
      @NonNull Group groupMore, @NonNull ImageView ivCancel, @NonNull ImageView ivMore,
      @NonNull ConstraintLayout llCoupon, @NonNull ConstraintLayout llGoods,
      @NonNull CancelableRadioButton rbBai, @NonNull CancelableRadioButton rbQian,
      @NonNull RadioGroup rgHuo, @NonNull RecyclerView rvCoupon, @NonNull RecyclerView rvPhoto,
      @NonNull RecyclerView rvPhoto2, @NonNull RecyclerView rvPhoto3, @NonNull ScrollView scroll,
      @NonNull Toolbar toolbar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvCommit, @NonNull TextView tvMore, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle10, @NonNull TextView tvTitle11,
      @NonNull TextView tvTitle12, @NonNull TextView tvTitle13, @NonNull TextView tvTitle14,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
      @NonNull TextView tvTitle4Info, @NonNull TextView tvTitle5, @NonNull TextView tvTitle6,
      @NonNull TextView tvTitle7, @NonNull TextView tvTitle8, @NonNull TextView tvTitle9) {
    this.rootView = rootView;
    this.add13 = add13;
    this.add14 = add14;
    this.btnGenerate = btnGenerate;
    this.cbCount = cbCount;
    this.cbPost = cbPost;
    this.cbPrice = cbPrice;
    this.content13 = content13;
    this.content14 = content14;
    this.counter = counter;
    this.delete13 = delete13;
    this.delete14 = delete14;
    this.etChannel = etChannel;
    this.etDescription = etDescription;
    this.etMark = etMark;
    this.etPrice = etPrice;
    this.etTitle = etTitle;
    this.flAdd = flAdd;
    this.flAdd13 = flAdd13;
    this.flAdd14 = flAdd14;
    this.groupMark = groupMark;
    this.groupMore = groupMore;
    this.ivCancel = ivCancel;
    this.ivMore = ivMore;
    this.llCoupon = llCoupon;
    this.llGoods = llGoods;
    this.rbBai = rbBai;
    this.rbQian = rbQian;
    this.rgHuo = rgHuo;
    this.rvCoupon = rvCoupon;
    this.rvPhoto = rvPhoto;
    this.rvPhoto2 = rvPhoto2;
    this.rvPhoto3 = rvPhoto3;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCommit = tvCommit;
    this.tvMore = tvMore;
    this.tvPrice = tvPrice;
    this.tvTitle1 = tvTitle1;
    this.tvTitle10 = tvTitle10;
    this.tvTitle11 = tvTitle11;
    this.tvTitle12 = tvTitle12;
    this.tvTitle13 = tvTitle13;
    this.tvTitle14 = tvTitle14;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle4Info = tvTitle4Info;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
    this.tvTitle9 = tvTitle9;
  }

  /**
   * Returns the same view that bind received, typed as ConstraintLayout. It is what a caller hands
   * to setContentView, or adds to a container, to show the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for activities. It inflates with no parent and no attaching, and the caller
   * then shows the root, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityBaoliaoGoodsEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaoliaoGoodsEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, not the
    // parent; with true it would return the parent, and bind would cast and search the wrong view.
    // The parent, when given, is still passed so that the root's layout_ attributes become proper
    // LayoutParams for that parent type. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_baoliao_goods_editor, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, whether from inflate or from a hierarchy
   * built some other way. If a required id is missing it throws, naming that id. If every id is
   * found but rootView is not a ConstraintLayout, the cast in the return statement throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityBaoliaoGoodsEditorBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Labeled block used as a single failure exit. Each step stores the id in id before searching,
    // so when a lookup returns null and breaks out, id still holds the id that failed. Control
    // then skips the return and reaches the error code after the block. Example: if etPrice is
    // absent, id equals R.id.etPrice when the break runs, and the views already found are simply
    // dropped.
    missingId: {
      id = R.id.add13;
      // findChildViewById returns null when no view under rootView carries the id. Its generic
      // return type takes the declared type of the local variable. So if a view with this id
      // exists but has a different class, the assignment throws ClassCastException rather than
      // taking the missing-view path.
      ImageView add13 = ViewBindings.findChildViewById(rootView, id);
      if (add13 == null) {
        break missingId;
      }

      id = R.id.add14;
      ImageView add14 = ViewBindings.findChildViewById(rootView, id);
      if (add14 == null) {
        break missingId;
      }

      id = R.id.btnGenerate;
      YbButton btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters, not in layout order, so only
      // the first missing id in this sequence is reported. Example: if both cbCount and tvTitle9
      // are absent, only cbCount appears in the message, and tvTitle9 shows up only after cbCount
      // is restored.
      id = R.id.cbCount;
      CheckBox cbCount = ViewBindings.findChildViewById(rootView, id);
      if (cbCount == null) {
        break missingId;
      }

      id = R.id.cbPost;
      CheckBox cbPost = ViewBindings.findChildViewById(rootView, id);
      if (cbPost == null) {
        break missingId;
      }

      id = R.id.cbPrice;
      CheckBox cbPrice = ViewBindings.findChildViewById(rootView, id);
      if (cbPrice == null) {
        break missingId;
      }

      id = R.id.content13;
      TextView content13 = ViewBindings.findChildViewById(rootView, id);
      if (content13 == null) {
        break missingId;
      }

      id = R.id.content14;
      TextView content14 = ViewBindings.findChildViewById(rootView, id);
      if (content14 == null) {
        break missingId;
      }

      id = R.id.counter;
      CounterView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.delete13;
      ImageView delete13 = ViewBindings.findChildViewById(rootView, id);
      if (delete13 == null) {
        break missingId;
      }

      id = R.id.delete14;
      ImageView delete14 = ViewBindings.findChildViewById(rootView, id);
      if (delete14 == null) {
        break missingId;
      }

      id = R.id.etChannel;
      EditText etChannel = ViewBindings.findChildViewById(rootView, id);
      if (etChannel == null) {
        break missingId;
      }

      id = R.id.etDescription;
      ScrollEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etMark;
      EditText etMark = ViewBindings.findChildViewById(rootView, id);
      if (etMark == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etTitle;
      ScrollEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.flAdd;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.flAdd13;
      ConstraintLayout flAdd13 = ViewBindings.findChildViewById(rootView, id);
      if (flAdd13 == null) {
        break missingId;
      }

      id = R.id.flAdd14;
      ConstraintLayout flAdd14 = ViewBindings.findChildViewById(rootView, id);
      if (flAdd14 == null) {
        break missingId;
      }

      id = R.id.groupMark;
      Group groupMark = ViewBindings.findChildViewById(rootView, id);
      if (groupMark == null) {
        break missingId;
      }

      id = R.id.groupMore;
      Group groupMore = ViewBindings.findChildViewById(rootView, id);
      if (groupMore == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      ConstraintLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.llGoods;
      ConstraintLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.rbBai;
      CancelableRadioButton rbBai = ViewBindings.findChildViewById(rootView, id);
      if (rbBai == null) {
        break missingId;
      }

      id = R.id.rbQian;
      CancelableRadioButton rbQian = ViewBindings.findChildViewById(rootView, id);
      if (rbQian == null) {
        break missingId;
      }

      id = R.id.rgHuo;
      RadioGroup rgHuo = ViewBindings.findChildViewById(rootView, id);
      if (rgHuo == null) {
        break missingId;
      }

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.rvPhoto2;
      RecyclerView rvPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto2 == null) {
        break missingId;
      }

      id = R.id.rvPhoto3;
      RecyclerView rvPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto3 == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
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

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle10;
      TextView tvTitle10 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle10 == null) {
        break missingId;
      }

      id = R.id.tvTitle11;
      TextView tvTitle11 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle11 == null) {
        break missingId;
      }

      id = R.id.tvTitle12;
      TextView tvTitle12 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle12 == null) {
        break missingId;
      }

      id = R.id.tvTitle13;
      TextView tvTitle13 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle13 == null) {
        break missingId;
      }

      id = R.id.tvTitle14;
      TextView tvTitle14 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle14 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tvTitle4Info;
      TextView tvTitle4Info = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4Info == null) {
        break missingId;
      }

      id = R.id.tvTitle5;
      TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tvTitle6;
      TextView tvTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle6 == null) {
        break missingId;
      }

      id = R.id.tvTitle7;
      TextView tvTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle7 == null) {
        break missingId;
      }

      id = R.id.tvTitle8;
      TextView tvTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle8 == null) {
        break missingId;
      }

      id = R.id.tvTitle9;
      TextView tvTitle9 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle9 == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view, so every argument here is
      // non-null. The cast of rootView is the last check left and applies only to the root, not to
      // its children.
      return new ActivityBaoliaoGoodsEditorBinding((ConstraintLayout) rootView, add13, add14,
          btnGenerate, cbCount, cbPost, cbPrice, content13, content14, counter, delete13, delete14,
          etChannel, etDescription, etMark, etPrice, etTitle, flAdd, flAdd13, flAdd14, groupMark,
          groupMore, ivCancel, ivMore, llCoupon, llGoods, rbBai, rbQian, rgHuo, rvCoupon, rvPhoto,
          rvPhoto2, rvPhoto3, scroll, toolbar, tv1, tv2, tvCommit, tvMore, tvPrice, tvTitle1,
          tvTitle10, tvTitle11, tvTitle12, tvTitle13, tvTitle14, tvTitle2, tvTitle3, tvTitle4,
          tvTitle4Info, tvTitle5, tvTitle6, tvTitle7, tvTitle8, tvTitle9);
    }
    // Only reached through a break, when id holds the id whose lookup failed. getResourceName
    // turns the integer back into its "package:id/name" form, so the message shows a readable
    // entry name such as etPrice instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so bind declares nothing and callers are not forced to catch it. It
    // means the view passed to bind was not inflated from this layout, or the layout lacks a view
    // this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
