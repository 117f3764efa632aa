/*
 * View binding for the web_error_page layout, whose root must be a RelativeLayout. The inflate
 * methods load the layout without attaching it, add it to the parent only when asked, and then
 * pass the root to bind, which wraps it so getRoot returns it.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.nok.R;

@SuppressWarnings("all")
public final class WebErrorPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  public WebErrorPageBinding(@NonNull RelativeLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false, so adding to the parent happens only in the explicit
    // step below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.web_error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebErrorPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WebErrorPageBinding((RelativeLayout) rootView);
  }
}
