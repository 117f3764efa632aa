/*
 * Wraps one inflated item_navigation_end tree so callers reach its icon, title and list through
 * typed fields. Both inflate overloads end in bind, which looks up three child ids in a fixed
 * order and passes the found views to the constructor.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

/**
 * Views of the item_navigation_end layout; bind fills every field or throws, so none is null.
 */
public final class ItemNavigationEndBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to the view with id ivTitle.
   */
  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemNavigationEndBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView titleIcon,
      @NonNull TextView title, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleIcon = titleIcon;
    this.title = title;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigationEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from that container, and false
    // keeps the return value the inflated root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.item_navigation_end, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationEndBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the first view that was
    // missing.
    int id;
    missingId: {
      id = R.id.ivTitle;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemNavigationEndBinding((ConstraintLayout) rootView, titleIcon, title,
          recyclerView);
    }
    // With title and recyclerView both absent, the block breaks at title, so only that id's
    // resource name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
