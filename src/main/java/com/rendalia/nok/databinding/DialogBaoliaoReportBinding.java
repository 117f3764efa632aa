/*
 * Binds the dialog_baoliao_report layout's five required children, a RecyclerView, a reason input,
 * a count label and two text actions, to typed fields. Both inflate overloads hand the tree to
 * bind, which finds each ID in order and throws at the first one absent. The top view is cast to
 * ConstraintLayout and returned by getRoot.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

/**
 * Views of the dialog_baoliao_report layout; bind fills every field or throws, so none is null.
 */
public final class DialogBaoliaoReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the ID rvContent; countView likewise comes from tvCount.
   */
  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  public DialogBaoliaoReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentList, @NonNull EditText etReason, @NonNull TextView countView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.etReason = etReason;
    this.countView = countView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaoliaoReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaoliaoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the root, and false keeps the inflater from attaching it
    // before the check below.
    View root = inflater.inflate(R.layout.dialog_baoliao_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaoliaoReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is found first; with rvContent missing no other ID is searched.
      id = R.id.rvContent;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The binding is built only after all five children were found, and rootView must be a
      // ConstraintLayout for the cast.
      return new DialogBaoliaoReportBinding((ConstraintLayout) rootView, contentList, etReason,
          countView, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the missing ID's resource name, such as one ending in id/tvConfirm when
    // that action is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
