package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

/**
 * this {@link ItemNavigationTitleBinding} class implements {@link ViewBinding}
 */
public final class ItemNavigationTitleBinding implements ViewBinding {
  /**
   * The root view of the ItemNavigationTitleBinding.
   */
  @NonNull
  public final RelativeLayout root_;
  /**
   * The field rlAll of the ItemNavigationTitleBinding.
   */
  @NonNull
  public final RelativeLayout rlAll;
  /**
   * The field tvTitle of the ItemNavigationTitleBinding.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * rlAll and root_ are the same view, because bind passes the root RelativeLayout for both. A
   * change made through either field affects that one view.
   */
  public ItemNavigationTitleBinding(@NonNull RelativeLayout root_, @NonNull RelativeLayout rlAll,
      @NonNull TextView tvTitle) {
    this.root_ = root_;
    this.rlAll = rlAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root_;
  }

  /**
   * Inflates {@link ItemNavigationTitleBinding} .
   * <p>Equivalent to: {@code inflate(inflater, null, false);}
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The newly inflated view represented by ItemNavigationTitleBinding.
   */
  @NonNull
  public static ItemNavigationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemNavigationTitleBinding} .
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent to be used for the inflated views.
   * @param attachToRoot Whether the inflated hierarchy is attached to the parent.
   * @return The newly inflated view represented by ItemNavigationTitleBinding.
   */
  @NonNull
  public static ItemNavigationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than parent. bind needs that root, and parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_navigation_title, parent, false);
    // A non-null parent is required whenever attachToRoot is true. The one-argument inflate always
    // passes false.
    if (attachToRoot) {
        parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link ItemNavigationTitleBinding} with the root {@link View}
   *
   * @param rootView The root {@link View} for binding.
   * @return The bound view represented by ItemNavigationTitleBinding.
   */
  @NonNull
  public static ItemNavigationTitleBinding bind(@NonNull View rootView) {
    // A layout root that is not a RelativeLayout throws ClassCastException here.
    final RelativeLayout rlAll = (RelativeLayout) rootView;
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNavigationTitleBinding((RelativeLayout) rootView, rlAll, tvTitle);
    }
    // id still holds the lookup that failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
