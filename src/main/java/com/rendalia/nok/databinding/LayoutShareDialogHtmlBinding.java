/*
 * Binds layout_share_dialog_html, a ConstraintLayout root holding a CardView and a WebView, to
 * final typed fields. inflate creates the tree and passes it to bind, and bind can also take a
 * tree inflated elsewhere. bind looks up cardView and then webView, and stops at the first one
 * that is absent, throwing a NullPointerException with that id's resource name.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class LayoutShareDialogHtmlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final WebView webView;

  public LayoutShareDialogHtmlBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareDialogHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareDialogHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters match it; attaching happens
    // separately below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_share_dialog_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareDialogHtmlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it names the view that failed. For
      // example, if cardView exists but webView does not, the message ends in id/webView.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new LayoutShareDialogHtmlBinding((ConstraintLayout) rootView, cardView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
