/*
 * Binds the item_change_user_header layout, whose root is a single TextView, exposing it both as
 * rootView and as actionTitle. inflate builds the view and bind casts it, throwing
 * NullPointerException on a null root.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.nok.R;

public final class ItemChangeUserHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView actionTitle;

  /**
   * bind passes the same TextView for both arguments, so the two fields then refer to one view.
   */
  public ItemChangeUserHeaderBinding(@NonNull TextView rootView, @NonNull TextView tvActionTitle) {
    this.rootView = rootView;
    this.actionTitle = tvActionTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the TextView root that bind casts;
    // addView then attaches it, needing a non-null parent.
    View root = inflater.inflate(R.layout.item_change_user_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeUserHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the title text.
    TextView actionTitle = (TextView) rootView;

    return new ItemChangeUserHeaderBinding((TextView) rootView, actionTitle);
  }
}
