/*
 * Binds layout_share_picture, a LinearLayout root with an ImageView, a YbShareView and a ViewStub,
 * to final typed fields. inflate builds the tree and calls bind. bind resolves iv, shareView and
 * vsWebView in that order and throws a NullPointerException naming the first one that is absent.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.share.shareaction.YbShareView;

public final class LayoutSharePictureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final YbShareView shareView;

  /**
   * This holds the stub itself, not the view it inflates. After ViewStub.inflate replaces the stub
   * in the hierarchy, this reference still points to the removed stub.
   */
  @NonNull
  public final ViewStub webViewStub;

  public LayoutSharePictureBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull YbShareView shareView, @NonNull ViewStub vsWebView) {
    this.rootView = rootView;
    this.iv = iv;
    this.shareView = shareView;
    this.webViewStub = vsWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters for that parent.
    // The addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_share_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.shareView;
      YbShareView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      // Only the stub has to exist at bind time. An uninflated ViewStub sits in the tree under its
      // own id, so this lookup succeeds before anything has been inflated into it.
      id = R.id.vsWebView;
      ViewStub vsWebView = ViewBindings.findChildViewById(rootView, id);
      if (vsWebView == null) {
        break missingId;
      }

      return new LayoutSharePictureBinding((LinearLayout) rootView, iv, shareView, vsWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
