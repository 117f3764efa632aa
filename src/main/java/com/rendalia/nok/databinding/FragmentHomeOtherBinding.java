/*
 * Holds typed references to the views of the fragment_home_other layout: a RelativeLayout root
 * with a banner, a checkbox, a content page, two headers, two RecyclerViews, a refresh layout and
 * three checked text views. Both inflate overloads inflate the layout unattached, optionally add
 * it to the parent, and pass the root to bind. bind resolves all 11 child ids in order and
 * constructs the binding only if each is found, otherwise it throws with the first missing id's
 * name. Two fields are named differently from the ids they come from.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.common.view.YbRefreshLayout;
import com.rendalia.nok.R;

public final class FragmentHomeOtherBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox cbPailie;

  @NonNull
  public final YbContentPage cont;

  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final ConstraintLayout ctlTab;

  /**
   * Filled from id R.id.recyclerContent through the constructor parameter recyclerContent.
   */
  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final RecyclerView recyclerHeader;

  /**
   * Filled from id R.id.smr through the constructor parameter smr.
   */
  @NonNull
  public final YbRefreshLayout refreshLayout;

  /**
   * tvPrice, tvSale and tvZonghe each keep their own checked state; nothing here links them, so
   * any one-at-a-time selection among them must be kept by the caller.
   */
  @NonNull
  public final CheckedTextView tvPrice;

  @NonNull
  public final CheckedTextView tvSale;

  @NonNull
  public final CheckedTextView tvZonghe;

  /**
   * Arguments are positional in lookup order; swapping same-typed ones, such as recyclerContent
   * and recyclerHeader or the three CheckedTextViews, would compile yet bind the wrong views.
   */
  public FragmentHomeOtherBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull CheckBox cbPailie, @NonNull YbContentPage cont,
      @NonNull ConstraintLayout ctlHeader, @NonNull ConstraintLayout ctlTab,
      @NonNull RecyclerView recyclerContent, @NonNull RecyclerView recyclerHeader,
      @NonNull YbRefreshLayout smr, @NonNull CheckedTextView tvPrice,
      @NonNull CheckedTextView tvSale, @NonNull CheckedTextView tvZonghe) {
    this.rootView = rootView;
    this.banner = banner;
    this.cbPailie = cbPailie;
    this.cont = cont;
    this.ctlHeader = ctlHeader;
    this.ctlTab = ctlTab;
    this.contentList = recyclerContent;
    this.recyclerHeader = recyclerHeader;
    this.refreshLayout = smr;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
    this.tvZonghe = tvZonghe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the RelativeLayout root for bind, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home_other, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A break jumps to the throw with id naming the failed lookup; if every view up to ctlTab is
    // found but recyclerContent is not, the message names R.id.recyclerContent.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cbPailie;
      CheckBox cbPailie = ViewBindings.findChildViewById(rootView, id);
      if (cbPailie == null) {
        break missingId;
      }

      id = R.id.cont;
      YbContentPage cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      id = R.id.ctlHeader;
      ConstraintLayout ctlHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.ctlTab;
      ConstraintLayout ctlTab = ViewBindings.findChildViewById(rootView, id);
      if (ctlTab == null) {
        break missingId;
      }

      id = R.id.recyclerContent;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.recyclerHeader;
      RecyclerView recyclerHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHeader == null) {
        break missingId;
      }

      id = R.id.smr;
      YbRefreshLayout smr = ViewBindings.findChildViewById(rootView, id);
      if (smr == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CheckedTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSale;
      CheckedTextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tvZonghe;
      CheckedTextView tvZonghe = ViewBindings.findChildViewById(rootView, id);
      if (tvZonghe == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; recyclerContent and smr fill the contentList and
      // refreshLayout fields.
      return new FragmentHomeOtherBinding((RelativeLayout) rootView, banner, cbPailie, cont,
          ctlHeader, ctlTab, recyclerContent, recyclerHeader, smr, tvPrice, tvSale, tvZonghe);
    }
    // id is the first lookup that returned null, so the message names exactly one missing view
    // even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
