/*
 * Binds the indicator_xianbao_page layout to typed fields: inflate builds the view tree and hands
 * its root to bind, which looks up each required child by id. bind either returns a binding
 * holding the root and both text views or throws a NullPointerException naming the first id it
 * could not find. Callers reach the views through the final fields and getRoot.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class IndicatorXianbaoPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView title;

  /**
   * The tvTitle parameter, found under R.id.tvTitle in bind, is stored in the field named title.
   */
  public IndicatorXianbaoPageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.badge = badge;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorXianbaoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorXianbaoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent while still
    // returning the layout's own root, which bind casts; attaching happens by hand below.
    View root = inflater.inflate(R.layout.indicator_xianbao_page, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorXianbaoPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new IndicatorXianbaoPageBinding((ConstraintLayout) rootView, badge, title);
    }
    // Here id holds the lookup that failed: with badge present but tvTitle absent, the message
    // names R.id.tvTitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
