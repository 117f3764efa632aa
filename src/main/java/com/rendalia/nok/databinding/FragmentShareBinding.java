/*
 * Binds the views of the fragment_share layout to typed final fields, so callers reach them
 * without doing their own lookups. Callers either use one of the two inflate overloads, which both
 * end in bind, or hand an already inflated root straight to bind. bind looks up eighteen ids in a
 * fixed order beneath the root and builds the binding only when every one is found; otherwise it
 * throws, naming the first id that was missing. A built instance holds no other state, and getRoot
 * returns the ConstraintLayout that was passed to bind.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

public final class FragmentShareBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to ConstraintLayout, and getRoot returns exactly this
   * reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbContentPage allContentPage;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * This is a ConstraintLayout Group, which has no children of its own but applies visibility
   * changes to every view it references.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final CommonTabLayout ctl;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivPlaceHolder;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final RecyclerView recyclerFilter;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvFollow;

  /**
   * This field is filled from the resource id tv_search, not tvSearch, so a rename in the layout
   * must keep that id.
   */
  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvVideo;

  /**
   * This field refers to the ViewStub itself. Once the stub is inflated it is replaced in the
   * hierarchy, so the inflated content must be taken from the stub's inflate result, not from this
   * field.
   */
  @NonNull
  public final ViewStub vsBrowseTask;

  /**
   * The constructor only assigns the views in the order bind passes them. Nothing is looked up or
   * checked here, so a direct caller must honour the non-null contract itself.
   */
  public FragmentShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbContentPage allContentPage, @NonNull AppBarLayout appbar,
      @NonNull Group contentGroup, @NonNull YbContentPage contentPage,
      @NonNull CommonTabLayout ctl, @NonNull EditText etSearch, @NonNull ImageView ivHeader,
      @NonNull ImageView ivPlaceHolder, @NonNull ImageView ivPublish, @NonNull LinearLayout ll,
      @NonNull RecyclerView recyclerContent, @NonNull RecyclerView recyclerFilter,
      @NonNull YbRefreshLayout refreshLayout, @NonNull TextView tvCollect,
      @NonNull TextView tvFollow, @NonNull TextView tvSearch, @NonNull TextView tvVideo,
      @NonNull ViewStub vsBrowseTask) {
    this.rootView = rootView;
    this.allContentPage = allContentPage;
    this.appbar = appbar;
    this.contentGroup = contentGroup;
    this.contentPage = contentPage;
    this.ctl = ctl;
    this.etSearch = etSearch;
    this.ivHeader = ivHeader;
    this.ivPlaceHolder = ivPlaceHolder;
    this.ivPublish = ivPublish;
    this.ll = ll;
    this.recyclerContent = recyclerContent;
    this.recyclerFilter = recyclerFilter;
    this.refreshLayout = refreshLayout;
    this.tvCollect = tvCollect;
    this.tvFollow = tvFollow;
    this.tvSearch = tvSearch;
    this.tvVideo = tvVideo;
    this.vsBrowseTask = vsBrowseTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from any container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so that parent only supplies layout
    // params. Attaching by hand afterwards means bind receives the layout root, not the parent
    // that inflate would return when asked to attach.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup leaves this labelled block with id still set to the view it was seeking. For
    // example, if the first five views exist but etSearch does not, control jumps out with id
    // equal to R.id.etSearch, and the twelve lookups after it never run.
    missingId: {
      id = R.id.allContentPage;
      YbContentPage allContentPage = ViewBindings.findChildViewById(rootView, id);
      if (allContentPage == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.ctl;
      CommonTabLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivPlaceHolder;
      ImageView ivPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ivPublish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recyclerContent;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.recyclerFilter;
      RecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilter == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.vsBrowseTask;
      ViewStub vsBrowseTask = ViewBindings.findChildViewById(rootView, id);
      if (vsBrowseTask == null) {
        break missingId;
      }

      // This is reached only when all eighteen lookups succeed. The cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new FragmentShareBinding((ConstraintLayout) rootView, allContentPage, appbar,
          contentGroup, contentPage, ctl, etSearch, ivHeader, ivPlaceHolder, ivPublish, ll,
          recyclerContent, recyclerFilter, refreshLayout, tvCollect, tvFollow, tvSearch, tvVideo,
          vsBrowseTask);
    }
    // The numeric id is turned into its package:type/entry resource name, so the exception message
    // is readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
