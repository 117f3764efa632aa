/*
 * Binds the activity_monthly_report layout: a toolbar, a MagicIndicator and a ViewPager2 under a
 * ConstraintLayout root. inflate builds the tree detached, attaches it if asked, and passes the
 * root to bind. bind finds the three ids in order and throws, naming the first that is absent.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendalia.nok.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of the activity_monthly_report layout; bind fills every field or throws, so none is null.
 */
public final class ActivityMonthlyReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Keeps the given references only; it does not connect the indicator to the pager.
   */
  public ActivityMonthlyReportBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull MagicIndicator indicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthlyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; attaching getRoot is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_monthly_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlyReportBinding bind(@NonNull View rootView) {
    int id;
    // If viewPager is absent, toolbar and indicator are found, id ends as R.id.viewPager, and the
    // message names it.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast works only for layouts whose root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityMonthlyReportBinding((ConstraintLayout) rootView, toolbar, indicator,
          viewPager);
    }
    // Converts the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
