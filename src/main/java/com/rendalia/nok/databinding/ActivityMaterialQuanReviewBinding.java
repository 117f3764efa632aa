/*
 * Binds the activity_material_quan_review layout: a toolbar, a MagicIndicator, the llFilter row
 * and its filterText, a YbContentPage, a YbRefreshLayout, a RecyclerView and a vMask view. inflate
 * creates the view tree and passes its root to bind. bind resolves the eight child ids in order
 * and stops at the first missing one; otherwise it casts the root to ConstraintLayout and calls
 * the constructor. Beyond these references the class holds no state.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of the activity_material_quan_review layout; bind fills every field or throws, so none is null.
 */
public final class ActivityMaterialQuanReviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vMask;

  public ActivityMaterialQuanReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar, @NonNull MagicIndicator indicator, @NonNull LinearLayout llFilter,
      @NonNull TextView filterText, @NonNull YbContentPage contentPage,
      @NonNull YbRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull View vMask) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.indicator = indicator;
    this.llFilter = llFilter;
    this.filterText = filterText;
    this.contentPage = contentPage;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialQuanReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The root comes back detached, and its
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialQuanReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_material_quan_review, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialQuanReviewBinding bind(@NonNull View rootView) {
    int id;
    // If tvFilter is missing, id holds R.id.tvFilter when the break happens, and contentPage,
    // refreshLayout, recyclerView and vMask are never looked up.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      // The tvFilter id fills the field filterText; the field name is not the resource name.
      id = R.id.tvFilter;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      YbRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vMask;
      // View is the widest type, so this lookup cannot fail on type, only on absence.
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // Every local is non-null here; a root that is not a ConstraintLayout fails at this cast
      // with ClassCastException.
      return new ActivityMaterialQuanReviewBinding((ConstraintLayout) rootView, toolbar, indicator,
          llFilter, filterText, contentPage, refreshLayout, recyclerView, vMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
