/*
 * Binds the fragment_create_share_type_web layout: a share button and a tabWeb container under a
 * ConstraintLayout root. inflate inflates the layout without attaching and adds it to the parent
 * only on request. It then calls bind, which looks up both views by id and builds the binding only
 * if both exist.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

public final class FragmentCreateShareTypeWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbButton btnShare;

  @NonNull
  public final ConstraintLayout tabWeb;

  public FragmentCreateShareTypeWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbButton btnShare, @NonNull ConstraintLayout tabWeb) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.tabWeb = tabWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateShareTypeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateShareTypeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_share_type_web, parent, false);
    // Requesting attachment with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateShareTypeWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnShare is checked before tabWeb, so if both are absent the error names btnShare.
      id = R.id.btnShare;
      YbButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.tabWeb;
      ConstraintLayout tabWeb = ViewBindings.findChildViewById(rootView, id);
      if (tabWeb == null) {
        break missingId;
      }

      return new FragmentCreateShareTypeWebBinding((ConstraintLayout) rootView, btnShare, tabWeb);
    }
    // Reached only by a break; id still holds the failed lookup, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
