/*
 * Binds the views of the activity_baoliao_search layout, a search input with history and hot tag
 * areas, to thirteen typed final fields under a ConstraintLayout root. The inflate overloads build
 * the tree and pass it to bind. bind looks up each child by ID in a fixed order and constructs the
 * binding only when all are present. The first absent ID ends the lookup with a
 * NullPointerException carrying its resource name.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityBaoliaoSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A plain View bound from R.id.bgSearch. Only View methods are available on it without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final EditText etSearch;

  /**
   * ConstraintLayout Group bound from R.id.groupHistory. groupHot comes from R.id.groupHot and is
   * looked up like any other child view.
   */
  @NonNull
  public final Group groupHistory;

  @NonNull
  public final Group groupHot;

  /**
   * Bound from R.id.ivClear. deleteImage and searchImage come from R.id.ivDelete and
   * R.id.ivSearch.
   */
  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView searchImage;

  /**
   * Bound from R.id.tagHistory, and hotTags from R.id.tagHot.
   */
  @NonNull
  public final TagContainer historyTags;

  @NonNull
  public final TagContainer hotTags;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from R.id.tvHistory. hotTitle and searchTitle come from R.id.tvHot and R.id.tvSearch.
   */
  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final TextView hotTitle;

  @NonNull
  public final TextView searchTitle;

  /**
   * Parameter names differ from the fields they fill: searchInput goes to etSearch, historyGroup
   * to groupHistory and hotGroup to groupHot. Nothing is checked here.
   */
  public ActivityBaoliaoSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull EditText searchInput, @NonNull Group historyGroup,
      @NonNull Group hotGroup, @NonNull ImageView clearImage, @NonNull ImageView deleteImage,
      @NonNull ImageView searchImage, @NonNull TagContainer historyTags,
      @NonNull TagContainer hotTags, @NonNull Toolbar toolbar, @NonNull TextView historyTitle,
      @NonNull TextView hotTitle, @NonNull TextView searchTitle) {
    this.rootView = rootView;
    this.background = background;
    this.etSearch = searchInput;
    this.groupHistory = historyGroup;
    this.groupHot = hotGroup;
    this.clearImage = clearImage;
    this.deleteImage = deleteImage;
    this.searchImage = searchImage;
    this.historyTags = historyTags;
    this.hotTags = hotTags;
    this.toolbar = toolbar;
    this.historyTitle = historyTitle;
    this.hotTitle = hotTitle;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaoliaoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: no container layout params, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaoliaoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that root is the layout's own top view. The
    // parent only provides layout params, and attachment is done manually below.
    View root = inflater.inflate(R.layout.activity_baoliao_search, parent, false);
    // true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaoliaoSearchBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the view that was not found.
    int id;
    // Each missing view breaks out of this block. The return is reached only after all thirteen
    // lookups succeed in the order written.
    missingId: {
      id = R.id.bgSearch;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.groupHistory;
      Group historyGroup = ViewBindings.findChildViewById(rootView, id);
      if (historyGroup == null) {
        break missingId;
      }

      id = R.id.groupHot;
      Group hotGroup = ViewBindings.findChildViewById(rootView, id);
      if (hotGroup == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.tagHistory;
      TagContainer historyTags = ViewBindings.findChildViewById(rootView, id);
      if (historyTags == null) {
        break missingId;
      }

      id = R.id.tagHot;
      TagContainer hotTags = ViewBindings.findChildViewById(rootView, id);
      if (hotTags == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView hotTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotTitle == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // the lookups pass.
      return new ActivityBaoliaoSearchBinding((ConstraintLayout) rootView, background, searchInput,
          historyGroup, hotGroup, clearImage, deleteImage, searchImage, historyTags, hotTags,
          toolbar, historyTitle, hotTitle, searchTitle);
    }
    // Example: if tagHot is missing, the ninth lookup breaks, id holds R.id.tagHot, and the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
