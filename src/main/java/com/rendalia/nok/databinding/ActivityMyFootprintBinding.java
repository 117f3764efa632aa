/*
 * Binds the activity_my_footprint layout to typed, final view fields. The inflate overloads
 * inflate the layout and feed its root to bind. bind finds nine required children in a fixed order
 * and builds the binding only if every one exists. A missing view aborts the process with an
 * exception naming its ID.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

public final class ActivityMyFootprintBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so the layout's outermost element must be of
   * that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbChose;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YbRefreshLayout srl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final YbContentPage ybContentPage;

  public ActivityMyFootprintBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbChose,
      @NonNull Group contentGroup, @NonNull ImageView ivClear, @NonNull ImageView ivHeader,
      @NonNull RecyclerView recyclerView, @NonNull YbRefreshLayout srl, @NonNull Toolbar toolbar,
      @NonNull TextView tvDelete, @NonNull YbContentPage ybContentPage) {
    // Arguments are stored as given; the non-null guarantee comes from bind, which constructs this
    // only after all nine lookups succeed.
    this.rootView = rootView;
    this.cbChose = cbChose;
    this.contentGroup = contentGroup;
    this.ivClear = ivClear;
    this.ivHeader = ivHeader;
    this.recyclerView = recyclerView;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.ybContentPage = ybContentPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, so the parent only informs layout params here
    // and is joined explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_my_footprint, parent, false);
    // parent must not be null when this flag is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFootprintBinding bind(@NonNull View rootView) {
    // Updated before every lookup so it always names the view currently being searched for when
    // the block is left.
    int id;
    missingId: {
      id = R.id.cbChose;
      // Lookups go through the root's descendants in this order; if cbChose and contentGroup are
      // found but ivClear is not, the block ends there and later views are never searched.
      CheckBox cbChose = ViewBindings.findChildViewById(rootView, id);
      if (cbChose == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.ybContentPage;
      YbContentPage ybContentPage = ViewBindings.findChildViewById(rootView, id);
      if (ybContentPage == null) {
        break missingId;
      }

      // Executes only when no lookup returned null; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityMyFootprintBinding((ConstraintLayout) rootView, cbChose, contentGroup,
          ivClear, ivHeader, recyclerView, srl, toolbar, tvDelete, ybContentPage);
    }
    // Turns the numeric ID into a resource name for the message; in the ivClear example the text
    // ends with the package name followed by ":id/ivClear".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
