/*
 * Holds typed references to the views of the fragment_navigation layout. The references are
 * obtained either by inflating that layout or by binding an already inflated hierarchy. Every path
 * ends in bind, which checks eleven child ids one after another and builds the holder only when
 * all exist. It reports the first absent id through a NullPointerException. Fields are final and
 * set once, so the holder mirrors exactly the hierarchy it was bound to.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendalia.common.list.empty.YbContentPage;
import com.rendalia.nok.R;

public final class FragmentNavigationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so a visibility set on it applies to every view it references rather
   * than to a single widget.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final YbContentPage contentPage;

  @NonNull
  public final RelativeLayout frameHeader;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View ivHeader;

  @NonNull
  public final ImageView ivPlaceHolder;

  /**
   * Bound from the resource id iv_qrcode, not ivQrcode. Renaming either the field or the id must
   * keep the lookup in bind matching the layout.
   */
  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Looked up by the id rec_title, so the field name and the resource id differ.
   */
  @NonNull
  public final RecyclerView recTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group contentGroup, @NonNull YbContentPage contentPage,
      @NonNull RelativeLayout frameHeader, @NonNull View ivHeader,
      @NonNull ImageView ivPlaceHolder, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recTitle, @NonNull Toolbar toolbar,
      @NonNull TextView tvSearch, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.contentPage = contentPage;
    this.frameHeader = frameHeader;
    this.ivHeader = ivHeader;
    this.ivPlaceHolder = ivPlaceHolder;
    this.ivQrcode = ivQrcode;
    this.llSearch = llSearch;
    this.recTitle = recTitle;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false. Attaching happens
    // below, if at all.
    View root = inflater.inflate(R.layout.fragment_navigation, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from contentGroup to viewPager. If contentPage and toolbar are both missing, the
   * message names contentPage, the earlier of the two.
   */
  @NonNull
  public static FragmentNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the constructor call to the throw, and id keeps the failing
    // resource id.
    missingId: {
      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.contentPage;
      YbContentPage contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.frameHeader;
      RelativeLayout frameHeader = ViewBindings.findChildViewById(rootView, id);
      if (frameHeader == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      View ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivPlaceHolder;
      ImageView ivPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceHolder == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rec_title;
      RecyclerView recTitle = ViewBindings.findChildViewById(rootView, id);
      if (recTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the bound root is some other view type, even
      // after every child lookup has passed.
      return new FragmentNavigationBinding((ConstraintLayout) rootView, contentGroup, contentPage,
          frameHeader, ivHeader, ivPlaceHolder, ivQrcode, llSearch, recTitle, toolbar, tvSearch,
          viewPager);
    }
    // The resource name, not the raw integer, goes into the message; an id unknown to these
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
