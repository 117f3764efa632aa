/*
 * Binds the fragment_xianbao_child layout, whose root is a MotionLayout, to a ConstraintLayout,
 * two RecyclerViews, a refresh layout and a content page. inflate creates the tree and passes the
 * root to bind. bind looks the children up by id in order, takes the motion layout from the root
 * itself, and throws a NullPointerException naming the first missing id.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

public final class FragmentXianbaoChildBinding implements ViewBinding {
  /**
   * getRoot returns this field, typed as MotionLayout because the layout's root is one.
   */
  @NonNull
  public final MotionLayout rootView;

  /**
   * Bound from id mlChannel and declared as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout channelLayout;

  /**
   * bind passes the root for both rootView and motionLayout, so when built through bind they are
   * the same object.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvChannel;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final YbContentPage contentPage;

  public FragmentXianbaoChildBinding(@NonNull MotionLayout rootView,
      @NonNull ConstraintLayout mlChannel, @NonNull MotionLayout motionLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvChannel,
      @NonNull YbRefreshLayout srl, @NonNull YbContentPage ybContentPage) {
    this.rootView = rootView;
    this.channelLayout = mlChannel;
    this.motionLayout = motionLayout;
    this.recyclerView = recyclerView;
    this.rvChannel = rvChannel;
    this.refreshLayout = srl;
    this.contentPage = ybContentPage;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXianbaoChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXianbaoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so layout params can be built from it; adding to the parent happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_xianbao_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXianbaoChildBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out to the throw below with id still set to the view
    // that was not found.
    missingId: {
      id = R.id.mlChannel;
      ConstraintLayout mlChannel = ViewBindings.findChildViewById(rootView, id);
      if (mlChannel == null) {
        break missingId;
      }

      // The root itself is the motion layout.
      MotionLayout motionLayout = (MotionLayout) rootView;

      // The root cast above runs before this lookup, so a root that is not a MotionLayout fails
      // with ClassCastException before recyclerView is searched, but after mlChannel has been
      // checked.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvChannel;
      RecyclerView rvChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvChannel == null) {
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

      // The same MotionLayout fills both the rootView and motionLayout parameters.
      return new FragmentXianbaoChildBinding(motionLayout, mlChannel, motionLayout,
          recyclerView, rvChannel, srl, ybContentPage);
    }
    // For example, if rvChannel is missing, mlChannel and recyclerView are found, the check at
    // rvChannel breaks out, and the message names R.id.rvChannel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
