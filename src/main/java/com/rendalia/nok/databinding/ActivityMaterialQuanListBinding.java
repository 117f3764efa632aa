/*
 * Gives typed access to the twelve required views of the activity_material_quan_list layout, among
 * them an EditText, a RecyclerView, a YbRefreshLayout and a ViewStub. inflate builds the tree and
 * passes the root to bind. bind looks up every id in order and either constructs the binding or
 * throws for the first missing id. The content page is looked up as allPage but exposed as the
 * field pageView, so layout and code use different names for the same view.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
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
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

public final class ActivityMaterialQuanListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view whose layout id is allPage; the constructor parameter of that name fills this
   * field.
   */
  @NonNull
  public final YbContentPage pageView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flHelp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YbRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCancelSelected;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvWen;

  /**
   * Refers to the stub; once the stub inflates it leaves the tree, so a later bind on this root
   * would throw for vsGuide.
   */
  @NonNull
  public final ViewStub vsGuide;

  /**
   * Parameter order follows the lookup order in bind, with allPage first after the root.
   */
  public ActivityMaterialQuanListBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbContentPage allPage, @NonNull EditText etSearch, @NonNull FrameLayout flHelp,
      @NonNull RecyclerView recyclerView, @NonNull YbRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvBottom, @NonNull TextView tvCancelSelected,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull ImageView tvWen,
      @NonNull ViewStub vsGuide) {
    this.rootView = rootView;
    this.pageView = allPage;
    this.etSearch = etSearch;
    this.flHelp = flHelp;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvBottom = tvBottom;
    this.tvCancelSelected = tvCancelSelected;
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
  public static ActivityMaterialQuanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialQuanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, otherwise the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_material_quan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialQuanListBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in sequence and the first null breaks out; with etSearch missing, only
    // allPage has been found, id holds R.id.etSearch, and the remaining ten lookups never run.
    missingId: {
      id = R.id.allPage;
      YbContentPage allPage = ViewBindings.findChildViewById(rootView, id);
      if (allPage == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flHelp;
      FrameLayout flHelp = ViewBindings.findChildViewById(rootView, id);
      if (flHelp == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvCancelSelected;
      TextView tvCancelSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSelected == null) {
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

      // Casting the root means the layout must have a ConstraintLayout at its top, or this throws
      // ClassCastException.
      return new ActivityMaterialQuanListBinding((ConstraintLayout) rootView, allPage, etSearch,
          flHelp, recyclerView, refreshLayout, toolbar, tvBottom, tvCancelSelected, tvTip, tvTitle,
          tvWen, vsGuide);
    }
    // The message carries the full resource name of the failing id, such as one ending in
    // id/etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
