/*
 * Binds the fragment_home_you_like layout: inflate inflates it and hands the root to bind, which
 * finds three required children by ID in the order recyclerView, smr, topViewRec and wraps them
 * with the RelativeLayout root. The first one absent stops the lookups and is reported by resource
 * name in a NullPointerException.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

public final class FragmentHomeYouLikeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YbRefreshLayout smr;

  /**
   * A RecyclerView here, while the home-first binding types its topViewRec as a MagicIndicator;
   * each binding follows its own layout file.
   */
  @NonNull
  public final RecyclerView topViewRec;

  public FragmentHomeYouLikeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull YbRefreshLayout smr,
      @NonNull RecyclerView topViewRec) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smr = smr;
    this.topViewRec = topViewRec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeYouLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false so layout params are taken from it; attachToParent
    // true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_you_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeYouLikeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smr;
      YbRefreshLayout smr = ViewBindings.findChildViewById(rootView, id);
      if (smr == null) {
        break missingId;
      }

      id = R.id.topViewRec;
      RecyclerView topViewRec = ViewBindings.findChildViewById(rootView, id);
      if (topViewRec == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout and throws ClassCastException otherwise, after all
      // three children were found.
      return new FragmentHomeYouLikeBinding((RelativeLayout) rootView, recyclerView, smr,
          topViewRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
