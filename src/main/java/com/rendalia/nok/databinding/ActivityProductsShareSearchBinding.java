/*
 * Binds the activity_products_share_search layout, exposing an EditText, a history Group and
 * TagContainer, a delete ImageView, a LinearLayout, a MagicIndicator, a toolbar and two text views
 * as final non-null fields. Both inflate overloads build the tree and pass its root to bind. bind
 * looks up the nine child ids in a fixed order and constructs the binding only when all are
 * present; otherwise it throws, naming the first missing id.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.tag.TagContainer;
import com.rendalia.nok.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityProductsShareSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * A ConstraintLayout Group, so one visibility change applies to every view the layout assigns to
   * groupHistory at once.
   */
  @NonNull
  public final Group groupHistory;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Despite its name this field is a MagicIndicator, not a TabLayout, so its API comes from that
   * library class.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TagContainer tagHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvSearch;

  /**
   * Assigns fields without checks; bind is what ensures each argument was actually found.
   */
  public ActivityProductsShareSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull Group groupHistory, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llSearch, @NonNull MagicIndicator tabLayout,
      @NonNull TagContainer tagHistory, @NonNull Toolbar toolbar, @NonNull TextView tvHistory,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.groupHistory = groupHistory;
    this.ivDelete = ivDelete;
    this.llSearch = llSearch;
    this.tabLayout = tabLayout;
    this.tagHistory = tagHistory;
    this.toolbar = toolbar;
    this.tvHistory = tvHistory;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsShareSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsShareSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent. That root is
    // what bind searches, and the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_products_share_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsShareSearchBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup. If etSearch exists but groupHistory does not, the
    // break leaves groupHistory's id here for the message.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.groupHistory;
      Group groupHistory = ViewBindings.findChildViewById(rootView, id);
      if (groupHistory == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tagHistory;
      TagContainer tagHistory = ViewBindings.findChildViewById(rootView, id);
      if (tagHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only with all nine children found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityProductsShareSearchBinding((ConstraintLayout) rootView, etSearch,
          groupHistory, ivDelete, llSearch, tabLayout, tagHistory, toolbar, tvHistory, tvSearch);
    }
    // Looks up the readable resource name of the missing id, then throws, so callers never receive
    // a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
