/*
 * Binds the activity_new_order layout to typed references: its root ConstraintLayout and
 * twenty-eight required descendants. These are two YbContentPage views, a refresh layout, a
 * RecyclerView, two MagicIndicators, a search row, a settings panel, a dialog block and a
 * ViewStub. inflate builds the tree and hands it to bind. bind looks up every child by id in a
 * fixed order and throws on the first one it cannot find, so only a complete tree yields a
 * binding. Field names follow the layout ids in camelCase, which is how ids written with
 * underscores, such as iv_dialog, become fields such as ivDialog.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbButton;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityNewOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YbContentPage allPage;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDialog;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivHideArrow;

  /**
   * Despite the iv prefix this is a TextView, and bind looks it up with that type, so code that
   * changes its text must treat it as text, not as an image.
   */
  @NonNull
  public final TextView ivRank;

  @NonNull
  public final ImageView ivSettingsClose;

  @NonNull
  public final ImageView ivWenti;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YbRefreshLayout srl;

  /**
   * status and tab are two separate MagicIndicator instances found under different ids, so any
   * navigator or listener has to be set up on each of them.
   */
  @NonNull
  public final MagicIndicator status;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Typed as YbButton, not TextView; the layout element with id tvFilterCount must be of that
   * class for the lookup's generic cast to hold.
   */
  @NonNull
  public final YbButton tvFilterCount;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSettings;

  /**
   * Holds the stub itself, not the view it inflates into; ViewStub.inflate removes the stub from
   * its parent, so this reference stays valid but no longer points into the tree afterwards.
   */
  @NonNull
  public final ViewStub vsGuide;

  /**
   * Stores the views exactly as given without checking them; only bind guarantees that none is
   * null.
   */
  public ActivityNewOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull YbContentPage allPage, @NonNull YbContentPage contentPage,
      @NonNull ConstraintLayout ctlHeader, @NonNull ConstraintLayout dialog,
      @NonNull EditText etSearch, @NonNull ImageView ivArrow, @NonNull ImageView ivClear,
      @NonNull ImageView ivDialog, @NonNull ImageView ivDialogClose, @NonNull ImageView ivFilter,
      @NonNull ImageView ivHide, @NonNull ImageView ivHideArrow, @NonNull TextView ivRank,
      @NonNull ImageView ivSettingsClose, @NonNull ImageView ivWenti,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSettings,
      @NonNull RecyclerView recyclerView, @NonNull YbRefreshLayout srl,
      @NonNull MagicIndicator status, @NonNull MagicIndicator tab, @NonNull Toolbar toolbar,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle,
      @NonNull YbButton tvFilterCount, @NonNull TextView tvSearch, @NonNull TextView tvSettings,
      @NonNull ViewStub vsGuide) {
    this.root = rootView;
    this.allPage = allPage;
    this.contentPage = contentPage;
    this.ctlHeader = ctlHeader;
    this.dialog = dialog;
    this.etSearch = etSearch;
    this.ivArrow = ivArrow;
    this.ivClear = ivClear;
    this.ivDialog = ivDialog;
    this.ivDialogClose = ivDialogClose;
    this.ivFilter = ivFilter;
    this.ivHide = ivHide;
    this.ivHideArrow = ivHideArrow;
    this.ivRank = ivRank;
    this.ivSettingsClose = ivSettingsClose;
    this.ivWenti = ivWenti;
    this.llSearch = llSearch;
    this.llSettings = llSettings;
    this.recyclerView = recyclerView;
    this.srl = srl;
    this.status = status;
    this.tab = tab;
    this.toolbar = toolbar;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
    this.tvFilterCount = tvFilterCount;
    this.tvSearch = tvSearch;
    this.tvSettings = tvSettings;
    this.vsGuide = vsGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the root gets layout params generated from
    // it; addView below is the only place the root is attached.
    View root = inflater.inflate(R.layout.activity_new_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order sets which missing view is reported: if both allPage and toolbar were
      // absent, the error names allPage, because it is checked first.
      id = R.id.allPage;
      YbContentPage allPage = ViewBindings.findChildViewById(rootView, id);
      if (allPage == null) {
        break missingId;
      }

      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.ctlHeader;
      ConstraintLayout ctlHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.dialog;
      ConstraintLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // Ids written with underscores in the layout, such as iv_dialog and iv_dialog_close, are
      // read through the same R.id names here and stored in the camelCase fields.
      id = R.id.iv_dialog;
      ImageView ivDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDialog == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivHide;
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.ivHideArrow;
      ImageView ivHideArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHideArrow == null) {
        break missingId;
      }

      id = R.id.ivRank;
      TextView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_settings_close;
      ImageView ivSettingsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingsClose == null) {
        break missingId;
      }

      id = R.id.ivWenti;
      ImageView ivWenti = ViewBindings.findChildViewById(rootView, id);
      if (ivWenti == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_settings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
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

      id = R.id.status;
      MagicIndicator status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvFilterCount;
      YbButton tvFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCount == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      // The stub is only found while it is still in the tree, so bind must run on a freshly
      // inflated layout, before anything inflates vsGuide.
      id = R.id.vsGuide;
      ViewStub vsGuide = ViewBindings.findChildViewById(rootView, id);
      if (vsGuide == null) {
        break missingId;
      }

      // All twenty-eight lookups succeeded by this point; the root must be a ConstraintLayout, or
      // the cast throws ClassCastException instead of the missing-view error.
      return new ActivityNewOrderBinding((ConstraintLayout) rootView, allPage, contentPage,
          ctlHeader, dialog, etSearch, ivArrow, ivClear, ivDialog, ivDialogClose, ivFilter, ivHide,
          ivHideArrow, ivRank, ivSettingsClose, ivWenti, llSearch, llSettings, recyclerView, srl,
          status, tab, toolbar, tvDialogContent, tvDialogTitle, tvFilterCount, tvSearch, tvSettings,
          vsGuide);
    }
    // Leaving the labeled block by break skips the return, and id still holds the failed lookup's
    // id, so the message reads, for example, "Missing required view with ID:
    // <package>:id/vsGuide".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
