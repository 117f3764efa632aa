/*
 * Wraps the fragment_class_room layout in typed references to its ConstraintLayout root, ten inner
 * views and one nested header binding, so callers skip repeated id lookups. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up each required id in a fixed
 * order and builds the instance only if every one is found; otherwise it throws with the name of
 * the first missing id. All fields are final and are set once by the constructor.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.databinding.Item90003Binding;
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshHeader;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

public final class FragmentClassRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under R.id.cont; the field name differs from the id.
   */
  @NonNull
  public final YbContentPage content;

  @NonNull
  public final ImageView ivPlaceHolder;

  /**
   * Holds the nested binding made from the view with id layoutHeader, not that view itself; reach
   * the header's children through it.
   */
  @NonNull
  public final Item90003Binding headerBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Looked up under R.id.smr.
   */
  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viTitleUp;

  /**
   * A ViewStub removes itself from its parent when inflated, so afterwards this field points at a
   * detached stub; keep the view that inflate returns instead.
   */
  @NonNull
  public final ViewStub vsBrowseTask;

  @NonNull
  public final YbRefreshHeader ybRefreshHeader;

  public FragmentClassRoomBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull YbContentPage cont, @NonNull ImageView ivPlaceHolder,
                                   @NonNull Item90003Binding layoutHeader,
                                   @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTop,
                                   @NonNull NestedScrollView scrollView, @NonNull YbRefreshLayout smr,
                                   @NonNull Toolbar toolbar, @NonNull View viTitleUp,
                                   @NonNull ViewStub vsBrowseTask,
                                   @NonNull YbRefreshHeader ybRefreshHeader) {
    this.rootView = rootView;
    this.content = cont;
    this.ivPlaceHolder = ivPlaceHolder;
    this.headerBinding = layoutHeader;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.scrollView = scrollView;
    this.refreshLayout = smr;
    this.toolbar = toolbar;
    this.viTitleUp = viTitleUp;
    this.vsBrowseTask = vsBrowseTask;
    this.ybRefreshHeader = ybRefreshHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated with attachToRoot false, so parent only supplies layout params. When
   * attachToParent is true, parent must be non-null, because addView is called on it before bind
   * runs.
   */
  @NonNull
  public static FragmentClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_class_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes its id into id before searching, so on a break id holds exactly the failing
    // one. If both rl_top and toolbar are missing, rl_top is checked first and is the one
    // reported.
    missingId: {
      id = R.id.cont;
      YbContentPage cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      id = R.id.ivPlaceHolder;
      ImageView ivPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceHolder == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The header binding is built as soon as its view is found, so anything
      // Item90003Binding.bind throws surfaces before the later ids are checked.
      Item90003Binding binding_layoutHeader = Item90003Binding.bind(layoutHeader);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smr;
      YbRefreshLayout smr = ViewBindings.findChildViewById(rootView, id);
      if (smr == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vi_title_up;
      View viTitleUp = ViewBindings.findChildViewById(rootView, id);
      if (viTitleUp == null) {
        break missingId;
      }

      id = R.id.vsBrowseTask;
      ViewStub vsBrowseTask = ViewBindings.findChildViewById(rootView, id);
      if (vsBrowseTask == null) {
        break missingId;
      }

      id = R.id.ybRefreshHeader;
      YbRefreshHeader ybRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (ybRefreshHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here even though every lookup succeeded.
      return new FragmentClassRoomBinding((ConstraintLayout) rootView, cont, ivPlaceHolder,
          binding_layoutHeader, recyclerView, rlTop, scrollView, smr, toolbar, viTitleUp,
          vsBrowseTask, ybRefreshHeader);
    }
    // Reached only through a break; getResourceName returns the full package:type/entry name that
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
