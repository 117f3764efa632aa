/*
 * Binds the dialog_team_member layout, the largest of these dialogs, to 44 typed child fields plus
 * its LinearLayout root. The inflate overloads build the tree from the layout resource, attach it
 * to a parent only when asked, and hand it to bind. bind then searches below the root for each ID
 * in a fixed order, assigning id before every search so that a failure can name the view. Only
 * when all 44 searches succeed does it call the constructor. Nothing is cached, so each call to
 * bind or inflate yields a new, independent instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.YbButton;

import app.res.AppResources;

/**
 * Each field is final and set once by the constructor, so an instance always refers to the same
 * views it was bound to.
 */
public final class DialogTeamMemberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * group1 to group4, groupInvitation and groupMore are ConstraintLayout Groups; a visibility
   * change on a Group applies to every view it references in the layout.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final Group group4;

  @NonNull
  public final Group groupInvitation;

  @NonNull
  public final Group groupMore;

  /**
   * Typed as the Material ShapeableImageView, so this field exposes that class's shape appearance
   * API on top of the ImageView API.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Despite the iv prefix, this is bound as a ConstraintLayout, so it gives a container, not an
   * image view.
   */
  @NonNull
  public final ConstraintLayout ivBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv44;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv55;

  @NonNull
  public final TextView tv555;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * tvCopyNum, tvCopyWechat, tvFirst, tvSecond and tvUpdateRemark are the YbButton children; bind
   * finds them by ID in the same way as the TextViews.
   */
  @NonNull
  public final YbButton tvCopyNum;

  @NonNull
  public final YbButton tvCopyWechat;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final YbButton tvFirst;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvInvitationName;

  @NonNull
  public final TextView tvInvitationPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final YbButton tvSecond;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final YbButton tvUpdateRemark;

  @NonNull
  public final TextView tvWechat;

  /**
   * v1 to v4 are held only as plain View, so the binding offers no type-specific API for them.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  /**
   * Takes the root followed by all 44 children, in the same order as the fields, and stores each
   * one as given.
   */
  public DialogTeamMemberBinding(@NonNull LinearLayout rootView, @NonNull Group group1,
      @NonNull Group group2, @NonNull Group group3, @NonNull Group group4,
      @NonNull Group groupInvitation, @NonNull Group groupMore, @NonNull ShapeableImageView ivAvatar,
      @NonNull ConstraintLayout ivBottom, @NonNull ImageView ivClose, @NonNull ImageView ivHeader,
      @NonNull TextView tv1, @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tv2,
      @NonNull TextView tv22, @NonNull TextView tv3, @NonNull TextView tv33, @NonNull TextView tv4,
      @NonNull TextView tv44, @NonNull TextView tv5, @NonNull TextView tv55,
      @NonNull TextView tv555, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tv9, @NonNull YbButton tvCopyNum, @NonNull YbButton tvCopyWechat,
      @NonNull TextView tvDate, @NonNull YbButton tvFirst, @NonNull TextView tvInvitation,
      @NonNull TextView tvInvitationName, @NonNull TextView tvInvitationPhone,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvRemark,
      @NonNull YbButton tvSecond, @NonNull TextView tvTel, @NonNull YbButton tvUpdateRemark,
      @NonNull TextView tvWechat, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View v4) {
    this.rootView = rootView;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.groupInvitation = groupInvitation;
    this.groupMore = groupMore;
    this.ivAvatar = ivAvatar;
    this.ivBottom = ivBottom;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv3 = tv3;
    this.tv33 = tv33;
    this.tv4 = tv4;
    this.tv44 = tv44;
    this.tv5 = tv5;
    this.tv55 = tv55;
    this.tv555 = tv555;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvCopyNum = tvCopyNum;
    this.tvCopyWechat = tvCopyWechat;
    this.tvDate = tvDate;
    this.tvFirst = tvFirst;
    this.tvInvitation = tvInvitation;
    this.tvInvitationName = tvInvitationName;
    this.tvInvitationPhone = tvInvitationPhone;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRemark = tvRemark;
    this.tvSecond = tvSecond;
    this.tvTel = tvTel;
    this.tvUpdateRemark = tvUpdateRemark;
    this.tvWechat = tvWechat;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received and cast, which is the root produced by inflate
    // when the binding came from there.
    return rootView;
  }

  @NonNull
  public static DialogTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with the parent's layout params while the
    // false flag keeps it detached.
    View root = inflater.inflate(AppResources.Layout2.dialog_team_member, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and that contains all 44 IDs somewhere
   * below it; extra views in the tree are ignored.
   */
  @NonNull
  public static DialogTeamMemberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break from any check below jumps past the return to the message code, with id still
    // holding the ID of the view that was not found.
    missingId: {
      // Groups are tried first, and the rest follow the field order. That order is sorted by name
      // as text, so tv10 and tv11 are tried before tv2.
      id = AppResources.Id.group1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = AppResources.Id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = AppResources.Id.group3;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = AppResources.Id.group4;
      Group group4 = ViewBindings.findChildViewById(rootView, id);
      if (group4 == null) {
        break missingId;
      }

      id = AppResources.Id.groupInvitation;
      Group groupInvitation = ViewBindings.findChildViewById(rootView, id);
      if (groupInvitation == null) {
        break missingId;
      }

      id = AppResources.Id.groupMore;
      Group groupMore = ViewBindings.findChildViewById(rootView, id);
      if (groupMore == null) {
        break missingId;
      }

      // The result is cast to the declared type at this assignment. A view with this ID but of
      // another class fails with ClassCastException rather than reaching the missing-ID path.
      id = AppResources.Id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Looked up as a ConstraintLayout, so the layout's view with this ID must be that class or a
      // subclass of it.
      id = AppResources.Id.ivBottom;
      ConstraintLayout ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = AppResources.Id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.Id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = AppResources.Id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Because of the text ordering, a layout missing both tv2 and tv10 is reported as missing
      // tv10.
      id = AppResources.Id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = AppResources.Id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = AppResources.Id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = AppResources.Id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = AppResources.Id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = AppResources.Id.tv33;
      TextView tv33 = ViewBindings.findChildViewById(rootView, id);
      if (tv33 == null) {
        break missingId;
      }

      id = AppResources.Id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = AppResources.Id.tv44;
      TextView tv44 = ViewBindings.findChildViewById(rootView, id);
      if (tv44 == null) {
        break missingId;
      }

      id = AppResources.Id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = AppResources.Id.tv55;
      TextView tv55 = ViewBindings.findChildViewById(rootView, id);
      if (tv55 == null) {
        break missingId;
      }

      id = AppResources.Id.tv555;
      TextView tv555 = ViewBindings.findChildViewById(rootView, id);
      if (tv555 == null) {
        break missingId;
      }

      id = AppResources.Id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = AppResources.Id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = AppResources.Id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = AppResources.Id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      // Each YbButton ID must resolve to a YbButton; the same cast rule applies as for the other
      // typed lookups.
      id = AppResources.Id.tvCopyNum;
      YbButton tvCopyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyNum == null) {
        break missingId;
      }

      id = AppResources.Id.tvCopyWechat;
      YbButton tvCopyWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyWechat == null) {
        break missingId;
      }

      id = AppResources.Id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = AppResources.Id.tvFirst;
      YbButton tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = AppResources.Id.tvInvitation;
      TextView tvInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitation == null) {
        break missingId;
      }

      id = AppResources.Id.tvInvitationName;
      TextView tvInvitationName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationName == null) {
        break missingId;
      }

      id = AppResources.Id.tvInvitationPhone;
      TextView tvInvitationPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationPhone == null) {
        break missingId;
      }

      id = AppResources.Id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.Id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = AppResources.Id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = AppResources.Id.tvSecond;
      YbButton tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = AppResources.Id.tvTel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = AppResources.Id.tvUpdateRemark;
      YbButton tvUpdateRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateRemark == null) {
        break missingId;
      }

      id = AppResources.Id.tvWechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // Plain View lookups must still succeed; a layout without v1 stops bind here, just as a
      // missing TextView would.
      id = AppResources.Id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = AppResources.Id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = AppResources.Id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // v4 is the last ID tried, so reaching the return below means every lookup found its view.
      id = AppResources.Id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; any other root class throws
      // ClassCastException here even after every child was found.
      return new DialogTeamMemberBinding((LinearLayout) rootView, group1, group2, group3, group4,
          groupInvitation, groupMore, ivAvatar, ivBottom, ivClose, ivHeader, tv1, tv10, tv11, tv2,
          tv22, tv3, tv33, tv4, tv44, tv5, tv55, tv555, tv6, tv7, tv8, tv9, tvCopyNum, tvCopyWechat,
          tvDate, tvFirst, tvInvitation, tvInvitationName, tvInvitationPhone, tvName, tvNum,
          tvRemark, tvSecond, tvTel, tvUpdateRemark, tvWechat, v1, v2, v3, v4);
    }
    // For example, with tvRemark missing, id holds AppResources.Id.tvRemark, and the message ends
    // with that ID's full name in the package:type/entry form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing drops the views found so far; no binding object exists for this tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
