/*
 * Wraps the view tree inflated from R.layout.dialog_aisearch in one object with typed, final
 * references to its ConstraintLayout root, twenty-two child views and a nested
 * ItemTranLinkMultiBinding for productCard. Either inflate overload creates the tree and hands its
 * root to bind. Callers can also pass an already inflated root straight to bind. bind looks up
 * every required id in a fixed order and builds the instance through the constructor. A missing id
 * stops binding with a NullPointerException naming that id, so a binding returned by bind holds a
 * found view in every field.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

/**
 * Each field is assigned once in the constructor, so a binding stays tied to the one view tree it
 * was built from; inflating the layout again needs a new binding.
 */
public final class DialogAisearchBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgChannel;

  @NonNull
  public final View bgSimilar;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final YbButton btnSearch;

  @NonNull
  public final ImageView btnTranlink;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout ctlSimilar;

  @NonNull
  public final Group groupMore;

  @NonNull
  public final Group groupSimilar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSimilar1;

  @NonNull
  public final ImageView ivSimilar2;

  /**
   * Unlike the other fields this holds a nested binding, not a view: bind finds the productCard
   * view and wraps it with ItemTranLinkMultiBinding.bind before storing the result.
   */
  @NonNull
  public final ItemTranLinkMultiBinding productCard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRoea;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitleCa;

  /**
   * Stores the references as given, with no checks; bind is the path that ensures every argument
   * was found in the layout, so direct callers must supply the views themselves.
   */
  public DialogAisearchBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottom,
      @NonNull View bgChannel, @NonNull View bgSimilar, @NonNull ImageView bgTop,
      @NonNull YbButton btnSearch, @NonNull ImageView btnTranlink, @NonNull ConstraintLayout clAll,
      @NonNull TextView content, @NonNull ConstraintLayout ctlSimilar, @NonNull Group groupMore,
      @NonNull Group groupSimilar, @NonNull ImageView ivClose, @NonNull ImageView ivMore,
      @NonNull ImageView ivSimilar1, @NonNull ImageView ivSimilar2,
      @NonNull ItemTranLinkMultiBinding productCard, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvMaterial, @NonNull TextView tvMore, @NonNull TextView tvRoea,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitleCa) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgChannel = bgChannel;
    this.bgSimilar = bgSimilar;
    this.bgTop = bgTop;
    this.btnSearch = btnSearch;
    this.btnTranlink = btnTranlink;
    this.clAll = clAll;
    this.content = content;
    this.ctlSimilar = ctlSimilar;
    this.groupMore = groupMore;
    this.groupSimilar = groupSimilar;
    this.ivClose = ivClose;
    this.ivMore = ivMore;
    this.ivSimilar1 = ivSimilar1;
    this.ivSimilar2 = ivSimilar2;
    this.productCard = productCard;
    this.recyclerView = recyclerView;
    this.tvMaterial = tvMaterial;
    this.tvMore = tvMore;
    this.tvRoea = tvRoea;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitleCa = tvTitleCa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAisearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from a container and
    // attaches it nowhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAisearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false while parent is still passed, so the inflater can build layout params
    // for the root from parent yet returns the layout's own root rather than parent; attaching is
    // left to the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_aisearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAisearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Every lookup sets id before searching, so breaking out of this labeled block leaves id
    // naming the first view not found; because the checks run in this order, if both groupMore and
    // tvTitle are missing only groupMore is reported.
    missingId: {
      id = R.id.bgBottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bgChannel;
      View bgChannel = ViewBindings.findChildViewById(rootView, id);
      if (bgChannel == null) {
        break missingId;
      }

      id = R.id.bgSimilar;
      View bgSimilar = ViewBindings.findChildViewById(rootView, id);
      if (bgSimilar == null) {
        break missingId;
      }

      id = R.id.bgTop;
      // The generic lookup result is cast to the declared type on assignment, so a view with this
      // id but of another class throws ClassCastException instead of breaking out.
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      YbButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnTranlink;
      ImageView btnTranlink = ViewBindings.findChildViewById(rootView, id);
      if (btnTranlink == null) {
        break missingId;
      }

      // The resource id is cl_all while the field is clAll; a failure here is reported with the
      // resource name, not the field name.
      id = R.id.cl_all;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ctlSimilar;
      ConstraintLayout ctlSimilar = ViewBindings.findChildViewById(rootView, id);
      if (ctlSimilar == null) {
        break missingId;
      }

      id = R.id.groupMore;
      Group groupMore = ViewBindings.findChildViewById(rootView, id);
      if (groupMore == null) {
        break missingId;
      }

      id = R.id.groupSimilar;
      Group groupSimilar = ViewBindings.findChildViewById(rootView, id);
      if (groupSimilar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivSimilar1;
      ImageView ivSimilar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSimilar1 == null) {
        break missingId;
      }

      id = R.id.ivSimilar2;
      ImageView ivSimilar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSimilar2 == null) {
        break missingId;
      }

      id = R.id.productCard;
      View productCard = ViewBindings.findChildViewById(rootView, id);
      if (productCard == null) {
        break missingId;
      }
      // The nested bind runs here, before recyclerView and the later ids are checked, and its
      // result rather than the raw view goes into the productCard field.
      ItemTranLinkMultiBinding binding_productCard = ItemTranLinkMultiBinding.bind(productCard);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvMaterial;
      TextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_roea;
      TextView tvRoea = ViewBindings.findChildViewById(rootView, id);
      if (tvRoea == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_ca;
      TextView tvTitleCa = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCa == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeeded; the cast requires the layout's root
      // to be a ConstraintLayout, as getRoot's return type assumes.
      return new DialogAisearchBinding((ConstraintLayout) rootView, bgBottom, bgChannel, bgSimilar,
          bgTop, btnSearch, btnTranlink, clAll, content, ctlSimilar, groupMore, groupSimilar,
          ivClose, ivMore, ivSimilar1, ivSimilar2, binding_productCard, recyclerView, tvMaterial,
          tvMore, tvRoea, tvTitle, tvTitle1, tvTitleCa);
    }
    // Converts the int id to its resource name, of the form package:id/entry; for example, if only
    // the last check fails, the name ends in id/tv_title_ca.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate declare nothing; this line is reached only through
    // a break out of the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
