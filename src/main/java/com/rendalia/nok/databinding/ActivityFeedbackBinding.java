/*
 * Binds a root and four views inside one inflated layout to typed final fields. Either inflate
 * overload inflates the layout and calls bind. bind looks up each view by id and throws naming the
 * first one it cannot find.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbButton;
import com.rendalia.nok.R;

/**
 * Views of the activity_feedback layout; bind fills every field or throws, so none is null.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final YbButton btNext;

  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull EditText etContent, @NonNull TextView tvCount, @NonNull YbButton btNext) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.etContent = etContent;
    this.tvCount = tvCount;
    this.btNext = btNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params to the inflater. Attaching waits for the addView below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The id is updated before each lookup, so a break carries the missing view's id out of the
    // block. Lookups stop at the first null, so only one missing view is ever reported.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.btNext;
      YbButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a ConstraintLayout makes
      // the cast throw.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, toolbar, etContent, tvCount,
          btNext);
    }
    // getResourceName supplies the package:type/entry form of the held id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
