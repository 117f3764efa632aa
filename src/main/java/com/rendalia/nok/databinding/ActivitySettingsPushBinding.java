/*
 * Turns the activity_settings_push layout into a typed object holding its eight child views.
 * inflate builds the tree and passes its root to bind, which looks each view up by id in
 * declaration order. bind throws NullPointerException naming the first id it cannot find;
 * otherwise it returns a binding whose fields all refer to found views.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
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

public final class ActivitySettingsPushBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final YbRefreshLayout smr;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * Typed as CheckedTextView, so its checked state is reachable from this field.
   */
  @NonNull
  public final CheckedTextView tvTip3;

  public ActivitySettingsPushBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbContentPage contentPage, @NonNull ConstraintLayout ctlHeader,
      @NonNull RecyclerView rvContent, @NonNull YbRefreshLayout smr, @NonNull Toolbar toolbar,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull CheckedTextView tvTip3) {
    this.rootView = rootView;
    this.contentPage = contentPage;
    this.ctlHeader = ctlHeader;
    this.rvContent = rvContent;
    this.smr = smr;
    this.toolbar = toolbar;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching waits for the check below,
    // and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_settings_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind comes after attaching, a root with a missing view stays in the parent when the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsPushBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // When several views are missing, the one earlier in this sequence is reported; contentPage is
    // checked first and tvTip3 last.
    missingId: {
      id = R.id.contentPage;
      // The assignment casts the found view to YbContentPage, so a view of another class under
      // this id ends in ClassCastException instead of the missing-view message.
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.ctlHeader;
      ConstraintLayout ctlHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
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

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTip3;
      CheckedTextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after the eight lookups pass, so a root of
      // another type fails here.
      return new ActivitySettingsPushBinding((ConstraintLayout) rootView, contentPage, ctlHeader,
          rvContent, smr, toolbar, tvTip1, tvTip2, tvTip3);
    }
    // id is the one that broke out of the block, expanded to its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
