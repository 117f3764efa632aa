/*
 * Holds typed references to the views of the activity_phone_register layout so callers read fields
 * instead of repeating lookups. A caller can call either inflate overload, which builds the
 * layout, or pass an already inflated view to bind. Both paths end in bind, which finds all ten
 * child views by ID and builds the binding. If a view is absent, bind throws a
 * NullPointerException naming the first missing ID. The root must be a ConstraintLayout, and each
 * field is set once in the constructor and never reassigned.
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

public final class ActivityPhoneRegisterBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind fills it by casting the view it was
   * given.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YbButton nextButton;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final ConstraintLayout codeInputContainer;

  @NonNull
  public final LinearLayout phoneInputContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final TextView phonePrefixText;

  @NonNull
  public final TextView tipText;

  /**
   * Stores each view as given, with no checks of its own; bind checks every lookup for null before
   * calling here, so direct callers must pass real views from this layout themselves.
   */
  public ActivityPhoneRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbButton btNext, @NonNull TextInputEditText etCode,
      @NonNull TextInputLayout etCodeLayout, @NonNull TextInputEditText etPhoneInput,
      @NonNull ConstraintLayout llCodeInput, @NonNull LinearLayout llPhoneInput,
      @NonNull Toolbar toolbar, @NonNull TextView tvGetCode, @NonNull TextView tvPhonePrefix,
      @NonNull TextView tvTip) {
    // Parameters keep the layout's ID names while fields use other names, so the mapping is by
    // position: btNext fills nextButton, etCode fills codeInput and llCodeInput fills
    // codeInputContainer.
    this.root = rootView;
    this.nextButton = btNext;
    this.codeInput = etCode;
    this.codeLayout = etCodeLayout;
    this.phoneInput = etPhoneInput;
    this.codeInputContainer = llCodeInput;
    this.phoneInputContainer = llPhoneInput;
    this.toolbar = toolbar;
    this.getCodeText = tvGetCode;
    this.phonePrefixText = tvPhonePrefix;
    this.tipText = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only to build layout params for the root
    // and returns the layout root itself; attaching is done separately below. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_phone_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneRegisterBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it still names the missing view, which
    // the message below reports.
    int id;
    // Lookups run in a fixed order and the first null breaks out of this labeled block, skipping
    // the return; e.g. if btNext exists but etCode does not, id is R.id.etCode at the break and no
    // later IDs are checked.
    missingId: {
      id = R.id.btNext;
      YbButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.etCode;
      TextInputEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etCodeLayout;
      TextInputLayout etCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (etCodeLayout == null) {
        break missingId;
      }

      id = R.id.etPhoneInput;
      TextInputEditText etPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneInput == null) {
        break missingId;
      }

      id = R.id.llCodeInput;
      ConstraintLayout llCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (llCodeInput == null) {
        break missingId;
      }

      id = R.id.llPhoneInput;
      LinearLayout llPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvPhonePrefix;
      TextView tvPhonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePrefix == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child view was found.
      return new ActivityPhoneRegisterBinding((ConstraintLayout) rootView, btNext, etCode,
          etCodeLayout, etPhoneInput, llCodeInput, llPhoneInput, toolbar, tvGetCode, tvPhonePrefix,
          tvTip);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
