/*
 * Wraps the activity_corporate_certification layout in a binding whose fields give typed access to
 * its 26 required views plus the root. inflate builds the tree and hands the root to bind. bind
 * finds each view under that root by id, in declaration order, and stops at the first one absent.
 * Only when all are found does it call the constructor. Every field is final and set once, so a
 * binding stays tied to the one tree it was made from.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.NetTagTextViewLayout;
import com.rendalia.common.view.ScrollEditText;
import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class ActivityCorporateCertificationBinding implements ViewBinding {
  /**
   * The tree's root, cast from the view that bind received; getRoot hands back this exact object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barrier and Group are ConstraintLayout helper views rather than drawn widgets, yet they carry
   * ids in the layout and are required here like every other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final YbButton btnConfirm;

  @NonNull
  public final ImageView cbProtocol;

  @NonNull
  public final ScrollEditText etCompanyAddress;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etCompanyNo;

  @NonNull
  public final EditText etCompanyOwner;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageFilterView ivContent;

  @NonNull
  public final ImageFilterView ivSelector;

  /**
   * layout1 and layout2 are nested ConstraintLayouts distinct from rootView; the search in bind
   * reaches views at any depth below the root, so nesting does not hide them.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final NetTagTextViewLayout tagTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZfbAccount;

  @NonNull
  public final TextView tvZfbName;

  @NonNull
  public final TextView tvZfbPhone;

  @NonNull
  public final TextView tvZfbVerificationCode;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  /**
   * The constructor stores its arguments as given and checks none of them; bind is the route that
   * guarantees each one was actually found in the layout.
   */
  public ActivityCorporateCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull YbButton btnConfirm, @NonNull ImageView cbProtocol,
      @NonNull ScrollEditText etCompanyAddress, @NonNull EditText etCompanyName,
      @NonNull EditText etCompanyNo, @NonNull EditText etCompanyOwner,
      @NonNull Group groupContent, @NonNull ImageView ivClose, @NonNull ImageFilterView ivContent,
      @NonNull ImageFilterView ivSelector, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull NetTagTextViewLayout tagTextView,
      @NonNull Toolbar toolbar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvProtocol, @NonNull TextView tvTitle, @NonNull TextView tvZfbAccount,
      @NonNull TextView tvZfbName, @NonNull TextView tvZfbPhone,
      @NonNull TextView tvZfbVerificationCode, @NonNull View vDivider1, @NonNull View vDivider2,
      @NonNull View vDivider3) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnConfirm = btnConfirm;
    this.cbProtocol = cbProtocol;
    this.etCompanyAddress = etCompanyAddress;
    this.etCompanyName = etCompanyName;
    this.etCompanyNo = etCompanyNo;
    this.etCompanyOwner = etCompanyOwner;
    this.groupContent = groupContent;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.ivSelector = ivSelector;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.tagTextView = tagTextView;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvProtocol = tvProtocol;
    this.tvTitle = tvTitle;
    this.tvZfbAccount = tvZfbAccount;
    this.tvZfbName = tvZfbName;
    this.tvZfbPhone = tvZfbPhone;
    this.tvZfbVerificationCode = tvZfbVerificationCode;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporateCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to generate layout params against, so the root
    // comes back without params from its layout file until it is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporateCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent while leaving the attach to the step below.
    View root = inflater.inflate(R.layout.activity_corporate_certification, parent, false);
    if (attachToParent) {
      // This is the only place parent is dereferenced, so a null parent is allowed exactly when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporateCertificationBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.barrier;
      // findChildViewById is generic, so the declared type of each local chooses the cast. A view
      // found under this id but of another class fails with ClassCastException at this assignment
      // instead of returning null.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      // YbButton, ScrollEditText and NetTagTextViewLayout are this project's own view classes; the
      // layout must declare them under these ids with these classes for the casts to hold.
      YbButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cbProtocol;
      ImageView cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.etCompanyAddress;
      ScrollEditText etCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyAddress == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etCompanyNo;
      EditText etCompanyNo = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyNo == null) {
        break missingId;
      }

      id = R.id.etCompanyOwner;
      EditText etCompanyOwner = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyOwner == null) {
        break missingId;
      }

      id = R.id.groupContent;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageFilterView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivSelector;
      ImageFilterView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.tagTextView;
      NetTagTextViewLayout tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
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

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvZfbAccount;
      TextView tvZfbAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbAccount == null) {
        break missingId;
      }

      id = R.id.tvZfbName;
      TextView tvZfbName = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbName == null) {
        break missingId;
      }

      id = R.id.tvZfbPhone;
      TextView tvZfbPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbPhone == null) {
        break missingId;
      }

      id = R.id.tvZfbVerificationCode;
      TextView tvZfbVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbVerificationCode == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      // The three dividers are bound as plain View, so any view class carrying these ids satisfies
      // the lookup.
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vDivider3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the root itself must also be a
      // ConstraintLayout for this cast to pass.
      return new ActivityCorporateCertificationBinding((ConstraintLayout) rootView, barrier,
          btnConfirm, cbProtocol, etCompanyAddress, etCompanyName, etCompanyNo, etCompanyOwner,
          groupContent, ivClose, ivContent, ivSelector, layout1, layout2, tagTextView, toolbar, tv1,
          tv2, tvProtocol, tvTitle, tvZfbAccount, tvZfbName, tvZfbPhone, tvZfbVerificationCode,
          vDivider1, vDivider2, vDivider3);
    }
    // The labeled block ends in a return, so control gets here only through a break, with id
    // holding the first missing view. getResourceName turns that number into a readable name. For
    // example, a missing tvZfbName yields a message ending in :id/tvZfbName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
