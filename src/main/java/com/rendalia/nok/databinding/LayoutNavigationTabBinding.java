/*
 * Binds a FrameLayout tab page holding a YbContentPage, a LinearLayout and two RecyclerViews. bind
 * looks up contentPage, llContent, rec_end and rec_start in that order and only passes them to the
 * constructor when all four exist. inflate builds the tree from the layout resource and always
 * ends in bind.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.nok.R;

public final class LayoutNavigationTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView endRecycler;

  @NonNull
  public final RecyclerView recStart;

  /**
   * The list found under rec_end arrives as recEnd and is kept in endRecycler; both lists share
   * the RecyclerView type, so swapping the last two arguments would compile and silently exchange
   * them.
   */
  public LayoutNavigationTabBinding(@NonNull FrameLayout rootView,
      @NonNull YbContentPage contentPage, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recEnd, @NonNull RecyclerView recStart) {
    this.rootView = rootView;
    this.contentPage = contentPage;
    this.llContent = llContent;
    this.endRecycler = recEnd;
    this.recStart = recStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the add below happens only when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_navigation_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationTabBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The ids are rec_end and rec_start, not the field names endRecycler and recStart.
      id = R.id.rec_end;
      RecyclerView recEnd = ViewBindings.findChildViewById(rootView, id);
      if (recEnd == null) {
        break missingId;
      }

      id = R.id.rec_start;
      RecyclerView recStart = ViewBindings.findChildViewById(rootView, id);
      if (recStart == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new LayoutNavigationTabBinding((FrameLayout) rootView, contentPage, llContent, recEnd,
          recStart);
    }
    // For example, a tree lacking rec_start ends here with id set to rec_start after the other
    // three lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
