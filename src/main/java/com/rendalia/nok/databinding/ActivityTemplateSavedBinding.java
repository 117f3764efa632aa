/*
 * Binds the activity_template_saved layout's seven required children, two YbButtons, a poster
 * image, a toolbar and three text views, to typed fields. Its top view is a LinearLayout, which
 * getRoot returns with that type. Both inflate overloads create the tree and end in bind, which
 * checks the IDs in field order and throws on the first one missing.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

/**
 * Holds the views of the activity_template_saved layout. Every field is non-null once built
 * through bind, because bind throws instead of returning a binding with a missing view.
 */
public final class ActivityTemplateSavedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final YbButton btSave;

  @NonNull
  public final YbButton btShare;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvName;

  /**
   * Assigns the views as passed without checks; callers outside bind must supply non-null views
   * themselves to keep the annotations true.
   */
  public ActivityTemplateSavedBinding(@NonNull LinearLayout rootView, @NonNull YbButton btSave, @NonNull YbButton btShare, @NonNull ImageView ivPoster, @NonNull Toolbar toolbar, @NonNull TextView tvCopy, @NonNull TextView tvLink, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.btShare = btShare;
    this.ivPoster = ivPoster;
    this.toolbar = toolbar;
    this.tvCopy = tvCopy;
    this.tvLink = tvLink;
    this.tvName = tvName;
  }

  /**
   * Returns LinearLayout rather than View, narrowing the interface's return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built from activity_template_saved with parent used only for layout params; it
    // is attached below only if asked.
    View root = inflater.inflate(R.layout.activity_template_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateSavedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the block is left early it still names the view that
    // was not found.
    missingId: {
      // btSave is looked up first, so it is the one reported when every view is missing.
      id = R.id.btSave;
      YbButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.btShare;
      YbButton btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.ivPoster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; a ConstraintLayout root would fail here
      // after all seven lookups passed.
      return new ActivityTemplateSavedBinding((LinearLayout) rootView, btSave, btShare, ivPoster, toolbar, tvCopy, tvLink, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed text with the resource name, for example one ending in id/tvLink
    // when only tvLink is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
