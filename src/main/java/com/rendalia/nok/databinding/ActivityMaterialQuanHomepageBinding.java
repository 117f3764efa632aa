/*
 * Gives typed access to the ten required views of the activity_material_quan_homepage layout,
 * including a ViewStub and a YbButton. inflate creates the tree and delegates to bind. bind checks
 * each id in declaration order and throws NullPointerException naming the first id it cannot find,
 * so only a complete set reaches the constructor. The vsGuide field refers to the stub itself, not
 * to any layout it may later inflate.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbButton;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

public final class ActivityMaterialQuanHomepageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final FrameLayout flHelp;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as YbButton, so the view with id tvBottom must be a YbButton; a plain TextView there
   * would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final YbButton tvBottom;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvWen;

  /**
   * A ViewStub removes itself from its parent when inflated, so afterwards this field keeps the
   * detached stub, and calling bind again on the same root would no longer find vsGuide and would
   * throw.
   */
  @NonNull
  public final ViewStub vsGuide;

  public ActivityMaterialQuanHomepageBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbContentPage contentPage, @NonNull FrameLayout flHelp,
      @NonNull RecyclerView recyclerContent, @NonNull YbRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull YbButton tvBottom, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull ImageView tvWen, @NonNull ViewStub vsGuide) {
    this.rootView = rootView;
    this.contentPage = contentPage;
    this.flHelp = flHelp;
    this.recyclerContent = recyclerContent;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvBottom = tvBottom;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvWen = tvWen;
    this.vsGuide = vsGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialQuanHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialQuanHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by addView so
    // both overloads share one path into bind.
    View root = inflater.inflate(R.layout.activity_material_quan_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialQuanHomepageBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id holding that lookup's id; for instance a missing
    // tvTip leaves contentPage through tvBottom found but unused, and the error names R.id.tvTip.
    missingId: {
      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.flHelp;
      FrameLayout flHelp = ViewBindings.findChildViewById(rootView, id);
      if (flHelp == null) {
        break missingId;
      }

      id = R.id.recyclerContent;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      YbButton tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWen;
      ImageView tvWen = ViewBindings.findChildViewById(rootView, id);
      if (tvWen == null) {
        break missingId;
      }

      id = R.id.vsGuide;
      ViewStub vsGuide = ViewBindings.findChildViewById(rootView, id);
      if (vsGuide == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new ActivityMaterialQuanHomepageBinding((ConstraintLayout) rootView, contentPage,
          flHelp, recyclerContent, refreshLayout, toolbar, tvBottom, tvTip, tvTitle, tvWen,
          vsGuide);
    }
    // Resolves the numeric id to its package:id/name string for the message; the unchecked
    // NullPointerException propagates to whoever called inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
