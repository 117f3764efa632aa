/*
 * Binds the banner_image_num layout: inflate builds the tree and bind pulls out an image, a
 * number-indicator text and a title container, stopping at the first one absent. The resulting
 * object only holds these references, with the RelativeLayout root returned by getRoot.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class BannerImageNumBinding implements ViewBinding {
@NonNull
public final RelativeLayout root;

@NonNull
public final ImageView image;

@NonNull
public final TextView numIndicator;

/**
 * A RelativeLayout found beneath the root, separate from the root field even though both have the
 * same type.
 */
@NonNull
public final RelativeLayout titleView;

public BannerImageNumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
    @NonNull TextView numIndicator, @NonNull RelativeLayout titleView) {
  this.root = rootView;
  this.image = image;
  this.numIndicator = numIndicator;
  this.titleView = titleView;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return root;
}

@NonNull
public static BannerImageNumBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static BannerImageNumBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.banner_image_num, parent, false);
  // Attaches only on request; passing true needs a non-null parent.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static BannerImageNumBinding bind(@NonNull View rootView) {
  // Each required child is looked up in turn; the first missing one is reported by its id.
  int id;
  missingId: {
    id = R.id.image;
    ImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      break missingId;
    }

    id = R.id.numIndicator;
    TextView numIndicator = ViewBindings.findChildViewById(rootView, id);
    if (numIndicator == null) {
      break missingId;
    }

    id = R.id.titleView;
    RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
    if (titleView == null) {
      break missingId;
    }

    // The cast requires the layout's outermost element to be a RelativeLayout.
    return new BannerImageNumBinding((RelativeLayout) rootView, image, numIndicator, titleView);
  }
  // id still holds the lookup that failed, so the message names that view.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
