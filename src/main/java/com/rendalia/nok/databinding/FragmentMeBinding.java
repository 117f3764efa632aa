/*
 * Gives typed access to the fragment_me layout. bind finds eight required children below the root
 * by ID, in a fixed order, and stops at the first absent one, throwing a NullPointerException with
 * its resource name; inflate inflates the layout and passes its root to bind. The child under
 * titleLayout is an included layout, so it is wrapped in its own ItemMeTitleBinding rather than
 * stored as a plain view. Three fields are ViewStub placeholders, which this class only finds and
 * never inflates.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbRefreshHeader;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the view with ID smr.
   */
  @NonNull
  public final YbRefreshLayout refreshLayout;

  /**
   * Wraps the included layout found under ID titleLayout, giving typed access to its children
   * through a nested binding.
   */
  @NonNull
  public final ItemMeTitleBinding titleBinding;

  /**
   * Holds the stub itself; once a ViewStub inflates it leaves the hierarchy, so the inflated view
   * must be taken from inflate()'s return value, not from here. The same holds for vsSignInBanner
   * and vsWxBind.
   */
  @NonNull
  public final ViewStub vsAdLayout;

  @NonNull
  public final ViewStub vsSignInBanner;

  @NonNull
  public final ViewStub vsWxBind;

  @NonNull
  public final YbRefreshHeader ybRefreshHeader;

  public FragmentMeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout frameLayout, @NonNull RecyclerView recyclerView,
      @NonNull YbRefreshLayout smr, @NonNull ItemMeTitleBinding titleLayout,
      @NonNull ViewStub vsAdLayout, @NonNull ViewStub vsSignInBanner, @NonNull ViewStub vsWxBind,
      @NonNull YbRefreshHeader ybRefreshHeader) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = smr;
    this.titleBinding = titleLayout;
    this.vsAdLayout = vsAdLayout;
    this.vsSignInBanner = vsSignInBanner;
    this.vsWxBind = vsWxBind;
    this.ybRefreshHeader = ybRefreshHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate pattern as the other bindings: parent supplies layout params, addView attaches
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.frameLayout;
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smr;
      YbRefreshLayout smr = ViewBindings.findChildViewById(rootView, id);
      if (smr == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View because only its ID is needed here; its typed children come from
      // ItemMeTitleBinding.bind below.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Built as soon as its root is found, before the stub lookups, so any exception from
      // ItemMeTitleBinding.bind surfaces ahead of those checks.
      ItemMeTitleBinding binding_titleLayout = ItemMeTitleBinding.bind(titleLayout);

      id = R.id.vsAdLayout;
      ViewStub vsAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (vsAdLayout == null) {
        break missingId;
      }

      id = R.id.vsSignInBanner;
      ViewStub vsSignInBanner = ViewBindings.findChildViewById(rootView, id);
      if (vsSignInBanner == null) {
        break missingId;
      }

      id = R.id.vsWxBind;
      ViewStub vsWxBind = ViewBindings.findChildViewById(rootView, id);
      if (vsWxBind == null) {
        break missingId;
      }

      id = R.id.ybRefreshHeader;
      YbRefreshHeader ybRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (ybRefreshHeader == null) {
        break missingId;
      }

      // Passes the nested binding rather than its root view, and the constructor stores it as
      // titleBinding; the cast to RelativeLayout throws ClassCastException if the root is another
      // type.
      return new FragmentMeBinding((RelativeLayout) rootView, frameLayout, recyclerView, smr,
          binding_titleLayout, vsAdLayout, vsSignInBanner, vsWxBind, ybRefreshHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
