/*
 * Gives typed access to the authsdk_loading_dialog_layout view tree, whose LinearLayout root also
 * serves as the loading container. The inflate methods build the tree and pass its root to bind.
 * bind finds the image and progress bar by id, uses the root for both rootView and llyLoading, and
 * throws with the first id that is missing.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class AuthsdkLoadingDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llyLoading;

  @NonNull
  public final MaterialProgressBar progress;

  /**
   * The field names drop the authsdk prefix that the parameters and ids carry, so ivLoading holds
   * the view with id authsdk_iv_loading and llyLoading is the same object as rootView.
   */
  public AuthsdkLoadingDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView authsdkIvLoading, @NonNull LinearLayout authsdkLlyLoading,
      @NonNull MaterialProgressBar progress) {
    this.rootView = rootView;
    this.ivLoading = authsdkIvLoading;
    this.llyLoading = authsdkLlyLoading;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthsdkLoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthsdkLoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added by hand when requested, so bind always
    // receives this layout's own root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.authsdk_loading_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthsdkLoadingDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If rootView is not a LinearLayout, the cast inside this block throws ClassCastException,
    // which is not reported through the missing-id path.
    missingId: {
      id = R.id.authsdk_iv_loading;
      ImageView authsdkIvLoading = ViewBindings.findChildViewById(rootView, id);
      if (authsdkIvLoading == null) {
        break missingId;
      }

      // The root layout itself is the loading container.
      LinearLayout authsdkLlyLoading = (LinearLayout) rootView;

      id = R.id.progress;
      MaterialProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new AuthsdkLoadingDialogLayoutBinding((LinearLayout) rootView, authsdkIvLoading,
          authsdkLlyLoading, progress);
    }
    // id here holds either authsdk_iv_loading or progress, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
