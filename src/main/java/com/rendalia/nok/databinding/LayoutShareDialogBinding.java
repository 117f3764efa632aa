/*
 * Wraps the view tree of layout_share_dialog, a FrameLayout root holding one YbShareView, in an
 * object with final typed fields. Either inflate overload builds the tree and hands it to bind.
 * bind looks up the child, casts the root and returns the binding, or throws a
 * NullPointerException naming the id when the child is absent.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.share.shareaction.YbShareView;

public final class LayoutShareDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final YbShareView shareView;

  public LayoutShareDialogBinding(@NonNull FrameLayout rootView,
      @NonNull YbShareView shareView) {
    this.rootView = rootView;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root's layout parameters be built for that parent.
    // Attachment is done by hand on the next lines, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.shareView;
      YbShareView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new LayoutShareDialogBinding((FrameLayout) rootView, shareView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
