/*
 * Inflates or wraps the activity_log_off_status layout and holds typed references to its toolbar,
 * two status Groups, two YbButtons and a TextView. Both inflate overloads end in bind. bind looks
 * up each id under the root in a fixed order and passes the found views to the constructor. The
 * root must be a ConstraintLayout because bind casts it.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

/**
 * Views of the activity_log_off_status layout; bind fills every field or throws, so none is null.
 */
public final class ActivityLogOffStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is a ConstraintLayout Group, so changing its visibility applies to every view it
   * references, and one call can show or hide a whole block.
   */
  @NonNull
  public final Group firstStatusGroup;

  @NonNull
  public final YbButton confirmButton;

  @NonNull
  public final Group secondStatusGroup;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final YbButton secondConfirmButton;

  /**
   * Stores the views as given, with no checks; only bind makes sure they are present.
   */
  public ActivityLogOffStatusBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull Group firstStatusGroup, @NonNull YbButton confirmButton,
      @NonNull Group secondStatusGroup, @NonNull TextView leftText,
      @NonNull YbButton secondConfirmButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.firstStatusGroup = firstStatusGroup;
    this.confirmButton = confirmButton;
    this.secondStatusGroup = secondStatusGroup;
    this.leftText = leftText;
    this.secondConfirmButton = secondConfirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOffStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params. The addView below
    // does the attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_log_off_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffStatusBinding bind(@NonNull View rootView) {
    int id;
    // When btnConfirm is absent, id already holds R.id.btnConfirm at the break. The later lookups
    // never run, and the error names btnConfirm.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.firstStatusGroup;
      Group firstStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstStatusGroup == null) {
        break missingId;
      }

      // Resource ids differ from field names (btnConfirm fills confirmButton), so renaming a field
      // leaves this lookup unchanged.
      id = R.id.btnConfirm;
      YbButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.secondStatusGroup;
      Group secondStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondStatusGroup == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.btnSecondConfirm;
      YbButton secondConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (secondConfirmButton == null) {
        break missingId;
      }

      return new ActivityLogOffStatusBinding((ConstraintLayout) rootView, toolbar, firstStatusGroup,
          confirmButton, secondStatusGroup, leftText, secondConfirmButton);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
