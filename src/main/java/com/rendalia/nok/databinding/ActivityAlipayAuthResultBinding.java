/*
 * Holds typed references to the root and four child views of the activity_alipay_auth_result
 * layout. inflate builds the layout and hands the root to bind, which searches for the content
 * page, result image, toolbar and result text by id in that order. The binding is made only when
 * all four exist; a missing one ends the search with an exception naming it.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.nok.R;

public final class ActivityAlipayAuthResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view whose id is authContentPape; the image and text fields come from
   * ivAuthResult and tvAuthResult.
   */
  @NonNull
  public final YbContentPage authContentPage;

  @NonNull
  public final ImageView authResultImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView authResultText;

  public ActivityAlipayAuthResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbContentPage authContentPape, @NonNull ImageView ivAuthResult,
      @NonNull Toolbar toolbar, @NonNull TextView tvAuthResult) {
    this.rootView = rootView;
    this.authContentPage = authContentPape;
    this.authResultImage = ivAuthResult;
    this.toolbar = toolbar;
    this.authResultText = tvAuthResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlipayAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlipayAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alipay_auth_result, parent, false);
    // attachToParent true requires a non-null parent; the view is added after inflation so that
    // the returned root stays the inflated layout, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlipayAuthResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.authContentPape;
      YbContentPage authContentPape = ViewBindings.findChildViewById(rootView, id);
      if (authContentPape == null) {
        break missingId;
      }

      id = R.id.ivAuthResult;
      ImageView ivAuthResult = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAuthResult;
      TextView tvAuthResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthResult == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so this binding only fits a tree whose root is that
      // type.
      return new ActivityAlipayAuthResultBinding((ConstraintLayout) rootView, authContentPape,
          ivAuthResult, toolbar, tvAuthResult);
    }
    // getResourceName resolves the id left by the failed lookup into readable text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
