/*
 * Wraps the video player screen's layout so callers reach its two buttons and its player through
 * typed fields instead of repeated lookups. A caller either inflates the layout through one of the
 * inflate methods, which pass the new tree to bind, or passes an existing tree straight to bind.
 * bind resolves every required child and throws if any is absent. Otherwise it builds an instance
 * whose fields stay fixed for its life.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.classroom.view.ShareVideoPlayer;

public final class ActivityVideoGenerationPlayerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, since bind casts the root view itself to fill both fields.
   */
  @NonNull
  public final RelativeLayout activityPlay;

  @NonNull
  public final YbButton btnDownload;

  @NonNull
  public final YbButton btnShare;

  @NonNull
  public final ShareVideoPlayer videoPlayer;

  /**
   * Stores the references as given, with no lookups or checks; bind is the path that verifies
   * them.
   */
  public ActivityVideoGenerationPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPlay, @NonNull YbButton btnDownload,
      @NonNull YbButton btnShare, @NonNull ShareVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.activityPlay = activityPlay;
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoGenerationPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with a null parent the inflater applies no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoGenerationPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the root is added by hand below. Passing attachToParent
    // true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_generation_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoGenerationPlayerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that came
    // back null.
    int id;
    missingId: {
      // Casts without a check, so a root that is not a RelativeLayout throws ClassCastException
      // before any child lookup runs.
      RelativeLayout activityPlay = (RelativeLayout) rootView;
      id = R.id.btnDownload;
      YbButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnShare;
      YbButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.video_player;
      ShareVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityVideoGenerationPlayerBinding((RelativeLayout) rootView, activityPlay,
          btnDownload, btnShare, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
