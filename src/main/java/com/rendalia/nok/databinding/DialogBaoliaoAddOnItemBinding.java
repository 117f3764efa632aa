/*
 * Binds the dialog_baoliao_add_on_item layout's four required children, title and link inputs, a
 * CounterView and a YbButton, to typed fields. Each inflate overload ends in bind, which looks the
 * IDs up in field order and either builds the binding or throws naming the first missing one.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.CounterView;
import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

/**
 * Views of the dialog_baoliao_add_on_item layout; bind fills every field or throws, so none is null.
 */
public final class DialogBaoliaoAddOnItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final CounterView counterView;

  @NonNull
  public final YbButton btnConfirm;

  public DialogBaoliaoAddOnItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etTitle, @NonNull EditText etLink, @NonNull CounterView counterView,
      @NonNull YbButton btnConfirm) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.etLink = etLink;
    this.counterView = counterView;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaoliaoAddOnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaoliaoAddOnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the root; false defers attaching to the check
    // below.
    View root = inflater.inflate(R.layout.dialog_baoliao_add_on_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaoliaoAddOnItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // etTitle is checked first and btnConfirm last, so a dialog missing only btnConfirm passes
      // three lookups before failing.
      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.etLink;
      EditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.counterView;
      CounterView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      YbButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast, even though only its descendants were
      // searched.
      return new DialogBaoliaoAddOnItemBinding((ConstraintLayout) rootView, etTitle, etLink,
          counterView, btnConfirm);
    }
    // With counterView missing the message ends in a name of the form package:id/counterView, and
    // the exception type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
