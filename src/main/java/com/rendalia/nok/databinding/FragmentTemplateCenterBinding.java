/*
 * Gives typed access to the views of the fragment_template_center layout: a button, a
 * LinearLayout, a list, a refresh layout and a content page under a ConstraintLayout root. inflate
 * creates the tree and hands its root to bind, which looks up the five children in order and
 * builds the instance only after every one is found. A missing id is reported by resource name
 * through a NullPointerException.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbButton;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

public final class FragmentTemplateCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A YbButton bound from id btnHelp; the declared type must match the view in the layout, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final YbButton btnHelp;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from id srl, while contentPage is bound from id ybContentPage.
   */
  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final YbContentPage contentPage;

  public FragmentTemplateCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbButton btnHelp, @NonNull LinearLayout llHelp, @NonNull RecyclerView recyclerView,
      @NonNull YbRefreshLayout srl, @NonNull YbContentPage ybContentPage) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.llHelp = llHelp;
    this.recyclerView = recyclerView;
    this.refreshLayout = srl;
    this.contentPage = ybContentPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout params can still come from the parent; with
    // attachToParent true the parent must not be null, as addView is called on it.
    View root = inflater.inflate(R.layout.fragment_template_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateCenterBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw after this block, so the constructor call is reached
    // only when all five views exist.
    missingId: {
      id = R.id.btnHelp;
      YbButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.llHelp;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl;
      YbRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.ybContentPage;
      YbContentPage ybContentPage = ViewBindings.findChildViewById(rootView, id);
      if (ybContentPage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a ConstraintLayout.
      return new FragmentTemplateCenterBinding((ConstraintLayout) rootView, btnHelp, llHelp,
          recyclerView, srl, ybContentPage);
    }
    // For example, if btnHelp is missing, binding stops at the first check and the message names
    // R.id.btnHelp; no other view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
