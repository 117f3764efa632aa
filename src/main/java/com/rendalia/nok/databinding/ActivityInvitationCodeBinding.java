/*
 * Binds the activity_invitation_code layout to typed fields: the button, the text input and its
 * layout, a container, the toolbar and two text views. Both inflate methods end in bind, and
 * callers can also call bind on a view they already hold. bind checks seven ids in a fixed order
 * and throws on the first that is missing. Because of this, a binding object exists only when
 * every field refers to a real view.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class ActivityInvitationCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btNext;

  @NonNull
  public final TextInputEditText etInvitationCode;

  @NonNull
  public final LinearLayout llPhoneInput;

  @NonNull
  public final TextInputLayout tilInvitationCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoInvitation;

  @NonNull
  public final TextView tvTip;

  /**
   * Only stores the given views; it does no checking, so direct callers must pass the views
   * belonging to the same root.
   */
  public ActivityInvitationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbButton btNext, @NonNull TextInputEditText etInvitationCode,
      @NonNull LinearLayout llPhoneInput, @NonNull TextInputLayout tilInvitationCode,
      @NonNull Toolbar toolbar, @NonNull TextView tvNoInvitation, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etInvitationCode = etInvitationCode;
    this.llPhoneInput = llPhoneInput;
    this.tilInvitationCode = tilInvitationCode;
    this.toolbar = toolbar;
    this.tvNoInvitation = tvNoInvitation;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself. The parent, when present,
    // only supplies layout params, and attaching happens through addView when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationCodeBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the code after the block knows which view was
    // missing.
    int id;
    // Each lookup that returns null breaks out to the error path below. The return inside is
    // reached only when all seven views exist.
    missingId: {
      id = R.id.btNext;
      YbButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.etInvitationCode;
      TextInputEditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.llPhoneInput;
      LinearLayout llPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneInput == null) {
        break missingId;
      }

      id = R.id.tilInvitationCode;
      TextInputLayout tilInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tilInvitationCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoInvitation;
      TextView tvNoInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInvitation == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; a different root
      // type throws ClassCastException.
      return new ActivityInvitationCodeBinding((ConstraintLayout) rootView, btNext,
          etInvitationCode, llPhoneInput, tilInvitationCode, toolbar, tvNoInvitation, tvTip);
    }
    // The resource name gives a readable message, such as the full name of the btNext id when that
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
