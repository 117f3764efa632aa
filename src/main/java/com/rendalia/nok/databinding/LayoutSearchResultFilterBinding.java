/*
 * Gives typed, non-null references to the root ConstraintLayout and nineteen child views of the
 * layout_search_result_filter layout. These include three EditText fields, four FilterView
 * instances and two nested ConstraintLayout groups. inflate creates the tree and hands its root to
 * bind, which looks up the nineteen children one by one in a fixed order. The binding is built
 * only when every lookup succeeds; the first missing child aborts the whole bind with a
 * NullPointerException naming it, so no partial binding is ever returned.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.search.FilterView;

public final class LayoutSearchResultFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etEndPrice;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etStartPrice;

  @NonNull
  public final FilterView filterArea;

  @NonNull
  public final FilterView filterCity;

  @NonNull
  public final FilterView filterDiscount;

  /**
   * Typed as ConstraintLayout, not FilterView, though its name shares the prefix of the FilterView
   * fields. bind looks it up with this type.
   */
  @NonNull
  public final ConstraintLayout filterLocation;

  @NonNull
  public final ConstraintLayout filterPrice;

  @NonNull
  public final FilterView filterProvince;

  /**
   * Declared as LinearLayout, so only LinearLayout and View methods are reachable through it,
   * whatever the field is called.
   */
  @NonNull
  public final LinearLayout recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCancel;

  /**
   * Declared as ImageView, so TextView methods such as setText are not available on it.
   */
  @NonNull
  public final ImageView tvClose;

  /**
   * A CheckedTextView, so it carries a checked state in addition to its text.
   */
  @NonNull
  public final CheckedTextView tvLocation;

  @NonNull
  public final TextView tvLocationAction;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes twenty views in the same order as the fields and stores them without checks. bind is
   * what guarantees each one was found.
   */
  public LayoutSearchResultFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEndPrice, @NonNull EditText etLocation, @NonNull EditText etStartPrice,
      @NonNull FilterView filterArea, @NonNull FilterView filterCity,
      @NonNull FilterView filterDiscount, @NonNull ConstraintLayout filterLocation,
      @NonNull ConstraintLayout filterPrice, @NonNull FilterView filterProvince,
      @NonNull LinearLayout recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tv, @NonNull TextView tvCancel, @NonNull ImageView tvClose,
      @NonNull CheckedTextView tvLocation, @NonNull TextView tvLocationAction,
      @NonNull TextView tvLocationTitle, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etEndPrice = etEndPrice;
    this.etLocation = etLocation;
    this.etStartPrice = etStartPrice;
    this.filterArea = filterArea;
    this.filterCity = filterCity;
    this.filterDiscount = filterDiscount;
    this.filterLocation = filterLocation;
    this.filterPrice = filterPrice;
    this.filterProvince = filterProvince;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tv = tv;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvLocation = tvLocation;
    this.tvLocationAction = tvLocationAction;
    this.tvLocationTitle = tvLocationTitle;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflater has no container to build the root's layout params for.
    // The caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off at inflate time so the returned view is the layout root itself, which
    // bind casts. Attaching to the parent happens next, and only on request.
    View root = inflater.inflate(R.layout.layout_search_result_filter, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultFilterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID so it can be reported.
    int id;
    // id is updated before every lookup, so when a lookup yields null the break exits with the
    // offending ID in hand. Only the first absent child is reported: with both tvSure and tvTitle
    // missing, the message names tvSure.
    missingId: {
      id = R.id.etEndPrice;
      EditText etEndPrice = ViewBindings.findChildViewById(rootView, id);
      if (etEndPrice == null) {
        break missingId;
      }

      id = R.id.etLocation;
      EditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etStartPrice;
      EditText etStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (etStartPrice == null) {
        break missingId;
      }

      id = R.id.filterArea;
      FilterView filterArea = ViewBindings.findChildViewById(rootView, id);
      if (filterArea == null) {
        break missingId;
      }

      id = R.id.filterCity;
      FilterView filterCity = ViewBindings.findChildViewById(rootView, id);
      if (filterCity == null) {
        break missingId;
      }

      id = R.id.filterDiscount;
      FilterView filterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (filterDiscount == null) {
        break missingId;
      }

      id = R.id.filterLocation;
      ConstraintLayout filterLocation = ViewBindings.findChildViewById(rootView, id);
      if (filterLocation == null) {
        break missingId;
      }

      id = R.id.filterPrice;
      ConstraintLayout filterPrice = ViewBindings.findChildViewById(rootView, id);
      if (filterPrice == null) {
        break missingId;
      }

      id = R.id.filterProvince;
      FilterView filterProvince = ViewBindings.findChildViewById(rootView, id);
      if (filterProvince == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LinearLayout recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      CheckedTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationAction;
      TextView tvLocationAction = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAction == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups passed. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new LayoutSearchResultFilterBinding((ConstraintLayout) rootView, etEndPrice, etLocation,
          etStartPrice, filterArea, filterCity, filterDiscount, filterLocation, filterPrice,
          filterProvince, recyclerView, scrollView, tv, tvCancel, tvClose, tvLocation,
          tvLocationAction, tvLocationTitle, tvSure, tvTitle);
    }
    // Converts the numeric ID into its full resource name so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
