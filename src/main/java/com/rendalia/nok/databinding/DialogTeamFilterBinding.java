/*
 * Binds the views of the team filter dialog layout to public final fields so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and bind can also be called on a
 * root that is already inflated. bind looks up each required child in a fixed order and builds the
 * binding only when all nine are found; otherwise it throws and names the first id it could not
 * find.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.search.FilterView;

public final class DialogTeamFilterBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; bind casts it to ConstraintLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FilterView groupTitle;

  @NonNull
  public final FilterView isAct;

  @NonNull
  public final FilterView isAuth;

  @NonNull
  public final LinearLayout recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvSure;

  /**
   * Stores the views as given without checking them; bind is the path that makes sure none of them
   * is null.
   */
  public DialogTeamFilterBinding(@NonNull ConstraintLayout rootView, @NonNull FilterView groupTitle,
      @NonNull FilterView isAct, @NonNull FilterView isAuth, @NonNull LinearLayout recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tv, @NonNull TextView tvCancel,
      @NonNull ImageView tvClose, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
    this.isAct = isAct;
    this.isAuth = isAuth;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tv = tv;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built with no parent, so it gets no
    // layout params from one and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than parent, and bind always receives that root.
    View root = inflater.inflate(R.layout.dialog_team_filter, parent, false);
    if (attachToParent) {
      // parent is nullable, but passing attachToParent as true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the view that was not found, and the
    // code after the block reports it. Example: if groupTitle and isAct resolve but isAuth does
    // not, id equals R.id.isAuth at the break and the later views are never searched.
    missingId: {
      id = R.id.groupTitle;
      FilterView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.isAct;
      FilterView isAct = ViewBindings.findChildViewById(rootView, id);
      if (isAct == null) {
        break missingId;
      }

      id = R.id.isAuth;
      FilterView isAuth = ViewBindings.findChildViewById(rootView, id);
      if (isAuth == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LinearLayout recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new DialogTeamFilterBinding((ConstraintLayout) rootView, groupTitle, isAct, isAuth,
          recyclerView, scrollView, tv, tvCancel, tvClose, tvSure);
    }
    // getResourceName turns the numeric id into its full resource name for the message, which is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
