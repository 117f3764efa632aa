/*
 * Holds the views of the image preview screen. inflate builds the tree from
 * activity_image_preview, and bind looks up five required children by id in a fixed order. bind
 * then wraps them, with the root cast to TouchCloseLayout. Callers reach each view through a final
 * field after this single lookup. If any child is absent, bind throws a NullPointerException
 * naming that view's resource instead of returning a partial object.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyjingfish.openimagelib.widget.TouchCloseLayout;

import app.res.AppResources;

public final class ActivityImagePreviewBinding implements ViewBinding {
  /**
   * The same view that was given to bind. getRoot returns it, typed as TouchCloseLayout.
   */
  @NonNull
  public final TouchCloseLayout rootView;

  @NonNull
  public final FrameLayout flTouchView;

  @NonNull
  public final TextView imgDownload;

  @NonNull
  public final TextView imgSearchButton;

  @NonNull
  public final View vBg;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityImagePreviewBinding(@NonNull TouchCloseLayout rootView,
      @NonNull FrameLayout flTouchView, @NonNull TextView imgDownload,
      @NonNull TextView imgSearchButton, @NonNull View vBg, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flTouchView = flTouchView;
    this.imgDownload = imgDownload;
    this.imgSearchButton = imgSearchButton;
    this.vBg = vBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public TouchCloseLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent. Attaching is left to the branch below and happens only on request.
    View root = inflater.inflate(AppResources.Layout2.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Break out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, a missing img_download is reported under that name, not under fl_touch_view.
    missingId: {
      id = AppResources.Id.fl_touch_view;
      FrameLayout flTouchView = ViewBindings.findChildViewById(rootView, id);
      if (flTouchView == null) {
        break missingId;
      }

      id = AppResources.Id.img_download;
      TextView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = AppResources.Id.imgSearchButton;
      TextView imgSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchButton == null) {
        break missingId;
      }

      id = AppResources.Id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = AppResources.Id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a TouchCloseLayout.
      return new ActivityImagePreviewBinding((TouchCloseLayout) rootView, flTouchView, imgDownload,
          imgSearchButton, vBg, viewPager);
    }
    // getResourceName gives the full "package:type/entry" form, so the message pinpoints the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
