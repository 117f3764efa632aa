/*
 * Binds the views of the activity_search layout to typed, final fields, so callers can reach each
 * child without their own lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind finds thirty-two required children by id and passes them, with the root cast to
 * ConstraintLayout, to the constructor in one fixed order. If a child is missing, binding stops
 * with a NullPointerException that names its id, so a binding returned by bind has every field
 * set. Instances share no state, and each call builds a new binding over the tree it is given.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbButton;
import com.rendalia.common.view.YbSwitchButton;
import com.rendalia.common.view.tag.TagContainer;
import com.rendalia.nok.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is public and final and is assigned once in the constructor, and bind constructs
 * only after every lookup has succeeded.
 */
@SuppressWarnings("all")
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout; if the layout's top view were
   * another type, bind would throw ClassCastException instead of returning a binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * banner and bannerSearch are two distinct Banner children under separate ids, and bind requires
   * both.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerSearch;

  @NonNull
  public final ConstraintLayout aiLayout;

  @NonNull
  public final ConstraintLayout normalLayout;

  @NonNull
  public final YbContentPage contentPage;

  /**
   * etSearch is an EditText here. The result screen binds the same etSearch id as a plain
   * TextView.
   */
  @NonNull
  public final EditText etSearch;

  /**
   * A ConstraintLayout Group draws nothing itself; it refers to other views by id, so changing its
   * visibility changes theirs.
   */
  @NonNull
  public final Group historyGroup;

  @NonNull
  public final Group aiHistoryGroup;

  @NonNull
  public final Group hotGroup;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView aiDeleteIcon;

  @NonNull
  public final LinearLayout llAiSearch;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView hotRecycler;

  @NonNull
  public final RecyclerView tryRecycler;

  @NonNull
  public final RecyclerView resultRecycler;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView suggestRecycler;

  @NonNull
  public final YbSwitchButton aiSwitch;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final TagContainer historyTags;

  @NonNull
  public final TagContainer aiHistoryTags;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final Group tryGroup;

  @NonNull
  public final TextView aiText;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final TextView aiHistoryText;

  @NonNull
  public final TextView hotText;

  /**
   * Its id uses the same tv prefix as the TextView fields, but it is typed as YbButton, so code
   * reading it must use that type.
   */
  @NonNull
  public final YbButton tvSearch;

  @NonNull
  public final TextView tryText;

  /**
   * The parameter names follow the layout ids, while the fields use other names; for example, clAI
   * is stored as aiLayout and ivBack as backIcon. The argument order must match the call in
   * bind.
   */
  public ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull Banner bannerSearch, @NonNull ConstraintLayout clAI,
      @NonNull ConstraintLayout clNormal, @NonNull YbContentPage contentPage,
      @NonNull EditText etSearch, @NonNull Group historyGroup, @NonNull Group historyGroupAI,
      @NonNull Group hotGroup, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDeleteAI, @NonNull LinearLayout llAiSearch,
      @NonNull LinearLayout llHeader, @NonNull RecyclerView recyclerHot,
      @NonNull RecyclerView recyclerTry, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView scrollView, @NonNull RecyclerView suggestRecycler,
      @NonNull YbSwitchButton switchAI, @NonNull MagicIndicator tabIndicator,
      @NonNull TagContainer tagHistory, @NonNull TagContainer tagHistoryAI,
      @NonNull ConstraintLayout toolbar, @NonNull Group tryGroup, @NonNull TextView tvAI,
      @NonNull TextView tvHistory, @NonNull TextView tvHistoryAI, @NonNull TextView tvHot,
      @NonNull YbButton tvSearch, @NonNull TextView tvTry) {
    // The arguments are stored without checks; only bind proves them non-null, so a direct call to
    // this constructor can leave fields null despite their @NonNull marks.
    this.rootView = rootView;
    this.banner = banner;
    this.bannerSearch = bannerSearch;
    // clAI and clNormal share a type, so swapping them at the call site would compile and quietly
    // bind each field to the other's view.
    this.aiLayout = clAI;
    this.normalLayout = clNormal;
    this.contentPage = contentPage;
    this.etSearch = etSearch;
    this.historyGroup = historyGroup;
    this.aiHistoryGroup = historyGroupAI;
    this.hotGroup = hotGroup;
    this.backIcon = ivBack;
    this.ivClear = ivClear;
    this.deleteIcon = ivDelete;
    this.aiDeleteIcon = ivDeleteAI;
    this.llAiSearch = llAiSearch;
    this.headerLayout = llHeader;
    // Three RecyclerView parameters come in a row here, and recyclerView is stored as
    // resultRecycler, so this is another place where a slip in order would go unnoticed.
    this.hotRecycler = recyclerHot;
    this.tryRecycler = recyclerTry;
    this.resultRecycler = recyclerView;
    this.scrollView = scrollView;
    this.suggestRecycler = suggestRecycler;
    this.aiSwitch = switchAI;
    this.tabIndicator = tabIndicator;
    this.historyTags = tagHistory;
    this.aiHistoryTags = tagHistoryAI;
    this.toolbar = toolbar;
    this.tryGroup = tryGroup;
    this.aiText = tvAI;
    this.historyText = tvHistory;
    this.aiHistoryText = tvHistoryAI;
    this.hotText = tvHot;
    this.tvSearch = tvSearch;
    this.tryText = tvTry;
  }

  /**
   * Returns the root stored at construction rather than doing a new lookup, so it is the same
   * object for the life of the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so LayoutInflater turns none of the root's layout_ attributes
   * into LayoutParams, and the caller must place the returned root.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build the root's LayoutParams.
    // Attaching is done by hand below, because inflating with true would return parent instead of
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches the children of rootView and
   * not rootView itself.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Each successful path returns from inside this block, so reaching the code after it means a
    // lookup failed and id holds that lookup's id.
    missingId: {
      // The order of these lookups decides which id is reported: if banner and tvTry are both
      // absent, the block breaks at banner and tvTry is never checked.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerSearch;
      Banner bannerSearch = ViewBindings.findChildViewById(rootView, id);
      if (bannerSearch == null) {
        break missingId;
      }

      id = R.id.clAI;
      ConstraintLayout clAI = ViewBindings.findChildViewById(rootView, id);
      if (clAI == null) {
        break missingId;
      }

      id = R.id.clNormal;
      ConstraintLayout clNormal = ViewBindings.findChildViewById(rootView, id);
      if (clNormal == null) {
        break missingId;
      }

      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.historyGroup;
      Group historyGroup = ViewBindings.findChildViewById(rootView, id);
      if (historyGroup == null) {
        break missingId;
      }

      id = R.id.historyGroupAI;
      Group historyGroupAI = ViewBindings.findChildViewById(rootView, id);
      if (historyGroupAI == null) {
        break missingId;
      }

      id = R.id.hotGroup;
      Group hotGroup = ViewBindings.findChildViewById(rootView, id);
      if (hotGroup == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // This id is written iv_delete, unlike the camel-case ids around it, and it ends up in
      // deleteIcon.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDeleteAI;
      ImageView ivDeleteAI = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAI == null) {
        break missingId;
      }

      id = R.id.llAiSearch;
      LinearLayout llAiSearch = ViewBindings.findChildViewById(rootView, id);
      if (llAiSearch == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.recyclerHot;
      RecyclerView recyclerHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHot == null) {
        break missingId;
      }

      id = R.id.recyclerTry;
      RecyclerView recyclerTry = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTry == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.suggestRecycler;
      RecyclerView suggestRecycler = ViewBindings.findChildViewById(rootView, id);
      if (suggestRecycler == null) {
        break missingId;
      }

      id = R.id.switchAI;
      YbSwitchButton switchAI = ViewBindings.findChildViewById(rootView, id);
      if (switchAI == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tagHistory;
      TagContainer tagHistory = ViewBindings.findChildViewById(rootView, id);
      if (tagHistory == null) {
        break missingId;
      }

      id = R.id.tagHistoryAI;
      TagContainer tagHistoryAI = ViewBindings.findChildViewById(rootView, id);
      if (tagHistoryAI == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tryGroup;
      Group tryGroup = ViewBindings.findChildViewById(rootView, id);
      if (tryGroup == null) {
        break missingId;
      }

      id = R.id.tvAI;
      TextView tvAI = ViewBindings.findChildViewById(rootView, id);
      if (tvAI == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvHistoryAI;
      TextView tvHistoryAI = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryAI == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      YbButton tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTry;
      TextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; the arguments follow the
      // constructor's order exactly, one value for each lookup above.
      return new ActivitySearchBinding((ConstraintLayout) rootView, banner, bannerSearch, clAI,
          clNormal, contentPage, etSearch, historyGroup, historyGroupAI, hotGroup, ivBack, ivClear,
          ivDelete, ivDeleteAI, llAiSearch, llHeader, recyclerHot, recyclerTry, recyclerView,
          scrollView, suggestRecycler, switchAI, tabIndicator, tagHistory, tagHistoryAI, toolbar,
          tryGroup, tvAI, tvHistory, tvHistoryAI, tvHot, tvSearch, tvTry);
    }
    // getResourceName turns the int id into a readable name in package:type/entry form, so a
    // missing tvTry gives a message ending in id/tvTry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
