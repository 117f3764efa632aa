/*
 * Keeps direct references to the views of the sign-in confirmation dialog layout so callers need
 * no repeated id lookups. Both inflate overloads parse the layout and pass its root to bind, which
 * finds each child by id and builds the instance. bind throws NullPointerException for the first
 * id it cannot find, and it needs a FrameLayout root because it casts the root to one.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

/**
 * Instances are created only after all seven child views are found, so every field is non-null.
 */
public final class DialogSigninConfirmBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout customView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final YbButton tvDisAgree;

  @NonNull
  public final TextView tvTip;

  public DialogSigninConfirmBinding(@NonNull FrameLayout rootView, @NonNull Barrier bottomBarrier,
      @NonNull TextView content, @NonNull FrameLayout customView, @NonNull TextView title,
      @NonNull TextView tvAgree, @NonNull YbButton tvDisAgree, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.content = content;
    this.customView = customView;
    this.title = title;
    this.tvAgree = tvAgree;
    this.tvDisAgree = tvDisAgree;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigninConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Attaching is done separately
    // below, so passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_signin_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninConfirmBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to the view that was not
    // found. A successful pass returns from inside the block, so the throw after it never runs.
    missingId: {
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.customView;
      FrameLayout customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvDisAgree;
      // The lookup's generic return is cast to YbButton, so a view of another class with this id
      // fails with ClassCastException rather than the missing-view error.
      YbButton tvDisAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisAgree == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a FrameLayout.
      return new DialogSigninConfirmBinding((FrameLayout) rootView, bottomBarrier, content,
          customView, title, tvAgree, tvDisAgree, tvTip);
    }
    // The resource name has the form package:id/entry, which identifies the missing view more
    // readably than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
