/*
 * Binds the fragment_home_excellent layout: a RelativeLayout root with a content page, a refresh
 * layout and three recycler views. inflate inflates the layout and calls bind, which finds the
 * five children by id in field order. bind returns a binding only when all are present; otherwise
 * it throws a NullPointerException naming the first missing id.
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

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

public final class FragmentHomeExcellentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final YbContentPage cont;

  @NonNull
  public final RecyclerView recBom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YbRefreshLayout smr;

  @NonNull
  public final RecyclerView topViewRec;

  /**
   * The three RecyclerView parameters share a type, so swapping recBom, recyclerView and
   * topViewRec in a call would compile and bind the wrong lists.
   */
  public FragmentHomeExcellentBinding(@NonNull RelativeLayout rootView,
      @NonNull YbContentPage cont, @NonNull RecyclerView recBom,
      @NonNull RecyclerView recyclerView, @NonNull YbRefreshLayout smr,
      @NonNull RecyclerView topViewRec) {
    this.rootView = rootView;
    this.cont = cont;
    this.recBom = recBom;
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
  public static FragmentHomeExcellentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeExcellentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; addView below attaches when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_excellent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeExcellentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cont;
      YbContentPage cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      // The layout id is rec_bom while the field is recBom; the lookup must use the id as written
      // in the layout.
      id = R.id.rec_bom;
      RecyclerView recBom = ViewBindings.findChildViewById(rootView, id);
      if (recBom == null) {
        break missingId;
      }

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

      // The root cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new FragmentHomeExcellentBinding((RelativeLayout) rootView, cont, recBom, recyclerView,
          smr, topViewRec);
    }
    // id holds the last attempted lookup, e.g. R.id.smr if cont, rec_bom and recyclerView were
    // found but smr was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
