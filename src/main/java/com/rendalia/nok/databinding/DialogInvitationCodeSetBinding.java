/*
 * Gives typed access to the views of the invitation-code dialog layout, so callers use fields
 * instead of repeated id lookups. Both inflate methods end in bind, and a caller who already has
 * an inflated root can call bind directly. bind looks up six child views by id in a fixed order.
 * It then either builds the instance or throws, naming the first view it could not find. All
 * fields are final, so a binding always refers to the same views.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class DialogInvitationCodeSetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final YbButton btnSet;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvInfo;

  /**
   * Stores the views exactly as given and checks nothing, since the non-null rule is only an
   * annotation; bind is the path that ensures each field was actually found.
   */
  public DialogInvitationCodeSetBinding(@NonNull LinearLayout rootView, @NonNull YbButton btnSet,
      @NonNull EditText etCode, @NonNull ImageView ivClose, @NonNull ImageView ivHeader,
      @NonNull ImageView ivInfo, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.ivInfo = ivInfo;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationCodeSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the size
    // attributes on the layout's root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationCodeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added by hand below, while passing the parent still
    // lets the inflater build matching layout parameters. A true attachToParent with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_invitation_code_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationCodeSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSet;
      // The lookup's result type comes from this assignment, so a view under this id that is not a
      // YbButton fails with ClassCastException instead of taking the missing-view path.
      YbButton btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogInvitationCodeSetBinding((LinearLayout) rootView, btnSet, etCode, ivClose,
          ivHeader, ivInfo, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
