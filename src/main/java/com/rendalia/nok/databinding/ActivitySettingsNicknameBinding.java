/*
 * Gives typed access to the four views of the activity_settings_nickname layout under its
 * ConstraintLayout root. inflate builds the tree and passes the root to bind. bind looks up each
 * required view by id and either builds the binding with all four references or throws
 * NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rendalia.nok.R;

public final class ActivitySettingsNicknameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etNickName;

  @NonNull
  public final TextInputLayout tilNickName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNext;

  public ActivitySettingsNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etNickName, @NonNull TextInputLayout tilNickName,
      @NonNull Toolbar toolbar, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.tilNickName = tilNickName;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsNicknameBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    // Checked in this order: etNickName, tilNickName, toolbar, tvNext. If both the edit text and
    // its layout are absent, the message names etNickName alone.
    missingId: {
      id = R.id.etNickName;
      // The variable's type sets the cast, so a plain EditText with this id throws
      // ClassCastException rather than counting as missing.
      TextInputEditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.tilNickName;
      TextInputLayout tilNickName = ViewBindings.findChildViewById(rootView, id);
      if (tilNickName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivitySettingsNicknameBinding((ConstraintLayout) rootView, etNickName,
          tilNickName, toolbar, tvNext);
    }
    // getResourceName turns the numeric id into a "package:id/name" string, for example ending
    // "id/tvNext" when tvNext was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
