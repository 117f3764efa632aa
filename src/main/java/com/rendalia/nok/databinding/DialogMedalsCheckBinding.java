/*
 * Binds the medals-check dialog, whose LinearLayout root holds two buttons, three parallel medal
 * slots and four further text views. Each slot has a container, two image views and a text view,
 * numbered 1 to 3. Both inflate methods pass the inflated root to bind. bind looks up eighteen
 * child views in a fixed sequence and stops at the first one it cannot find. The order of that
 * sequence decides which id is reported when several are missing. A successful bind yields a
 * binding whose nineteen final fields, the root included, all point into the same view tree.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class DialogMedalsCheckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final YbButton btLeft;

  @NonNull
  public final TextView btRight;

  @NonNull
  public final ConstraintLayout ctlMedal1;

  @NonNull
  public final ConstraintLayout ctlMedal2;

  @NonNull
  public final ConstraintLayout ctlMedal3;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivMedal1;

  @NonNull
  public final ImageView ivMedal2;

  @NonNull
  public final ImageView ivMedal3;

  @NonNull
  public final TextView tvMedal1;

  @NonNull
  public final TextView tvMedal2;

  @NonNull
  public final TextView tvMedal3;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPrefix;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSuffix;

  /**
   * Receives the root plus eighteen child views in exactly the order bind finds them. Many
   * neighbouring arguments share a type, such as ivMedal1 to ivMedal3 or the four trailing
   * TextViews, so a reordered call compiles and misassigns them without any error.
   */
  public DialogMedalsCheckBinding(@NonNull LinearLayout rootView, @NonNull YbButton btLeft,
      @NonNull TextView btRight, @NonNull ConstraintLayout ctlMedal1,
      @NonNull ConstraintLayout ctlMedal2, @NonNull ConstraintLayout ctlMedal3,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView ivMedal1, @NonNull ImageView ivMedal2, @NonNull ImageView ivMedal3,
      @NonNull TextView tvMedal1, @NonNull TextView tvMedal2, @NonNull TextView tvMedal3,
      @NonNull TextView tvNickname, @NonNull TextView tvPrefix, @NonNull TextView tvSubTitle,
      @NonNull TextView tvSuffix) {
    this.rootView = rootView;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.ctlMedal1 = ctlMedal1;
    this.ctlMedal2 = ctlMedal2;
    this.ctlMedal3 = ctlMedal3;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivMedal1 = ivMedal1;
    this.ivMedal2 = ivMedal2;
    this.ivMedal3 = ivMedal3;
    this.tvMedal1 = tvMedal1;
    this.tvMedal2 = tvMedal2;
    this.tvMedal3 = tvMedal3;
    this.tvNickname = tvNickname;
    this.tvPrefix = tvPrefix;
    this.tvSubTitle = tvSubTitle;
    this.tvSuffix = tvSuffix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalsCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the inflater's attach flag off; a true attachToParent is carried
    // out by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_medals_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalsCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btLeft;
      // btLeft must be a YbButton under its id, or this typed assignment throws
      // ClassCastException.
      YbButton btLeft = ViewBindings.findChildViewById(rootView, id);
      if (btLeft == null) {
        break missingId;
      }

      id = R.id.btRight;
      // btRight is fetched as a TextView, unlike btLeft, so any TextView subclass under that id
      // satisfies this lookup.
      TextView btRight = ViewBindings.findChildViewById(rootView, id);
      if (btRight == null) {
        break missingId;
      }

      // The slots are resolved group by group: the three containers, then iv1 to iv3, ivMedal1 to
      // ivMedal3 and tvMedal1 to tvMedal3. A missing container is therefore reported before any
      // missing image in an earlier slot.
      id = R.id.ctlMedal1;
      ConstraintLayout ctlMedal1 = ViewBindings.findChildViewById(rootView, id);
      if (ctlMedal1 == null) {
        break missingId;
      }

      id = R.id.ctlMedal2;
      ConstraintLayout ctlMedal2 = ViewBindings.findChildViewById(rootView, id);
      if (ctlMedal2 == null) {
        break missingId;
      }

      id = R.id.ctlMedal3;
      ConstraintLayout ctlMedal3 = ViewBindings.findChildViewById(rootView, id);
      if (ctlMedal3 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ivMedal1;
      ImageView ivMedal1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal1 == null) {
        break missingId;
      }

      id = R.id.ivMedal2;
      ImageView ivMedal2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal2 == null) {
        break missingId;
      }

      id = R.id.ivMedal3;
      ImageView ivMedal3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal3 == null) {
        break missingId;
      }

      id = R.id.tvMedal1;
      TextView tvMedal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMedal1 == null) {
        break missingId;
      }

      id = R.id.tvMedal2;
      TextView tvMedal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMedal2 == null) {
        break missingId;
      }

      id = R.id.tvMedal3;
      TextView tvMedal3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMedal3 == null) {
        break missingId;
      }

      // The four remaining text views are checked last, so a layout lacking only one of them
      // passes the fourteen earlier lookups before failing here.
      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPrefix;
      TextView tvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefix == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSuffix;
      TextView tvSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffix == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException
      // after all eighteen lookups have succeeded.
      return new DialogMedalsCheckBinding((LinearLayout) rootView, btLeft, btRight, ctlMedal1,
          ctlMedal2, ctlMedal3, iv1, iv2, iv3, ivMedal1, ivMedal2, ivMedal3, tvMedal1, tvMedal2,
          tvMedal3, tvNickname, tvPrefix, tvSubTitle, tvSuffix);
    }
    // Example: with tvMedal2 and tvSuffix both absent, twelve lookups succeed and the thirteenth,
    // tvMedal2, breaks out. The message names only tvMedal2, and tvSuffix is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
