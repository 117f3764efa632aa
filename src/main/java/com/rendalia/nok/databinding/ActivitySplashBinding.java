/*
 * Binds the splash layout's four required child views to typed fields. Both inflate overloads end
 * in bind, which looks each child up by ID and either builds the binding or throws naming the
 * first missing ID. getRoot hands back the top view, which bind casts to ConstraintLayout.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

/**
 * Views of the activity_splash layout; bind fills every field or throws, so none is null.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Bound from the ID ivLogo, not from an ID matching the field name.
   */
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout skipLayout;

  @NonNull
  public final TextView tv;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView logoImage, @NonNull LinearLayout skipLayout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.logoImage = logoImage;
    this.skipLayout = skipLayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the parent
    // without attaching it; attaching, if wanted, happens just below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run iv, ivLogo, llSkip, tv, and the first null ends the block, so with ivLogo
      // absent llSkip and tv are never checked.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.llSkip;
      LinearLayout skipLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, iv, logoImage, skipLayout, tv);
    }
    // id still holds the failed lookup's ID, so a missing ivLogo gives a message ending in a name
    // of the form package:id/ivLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
