/*
 * Wraps layout_dialog_baoliao_report_reason, whose whole content is one TextView. inflate creates
 * it, and bind, with no child lookup, stores that same view as both root and tvReason. Changing
 * either field therefore changes the one view on screen.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalia.nok.R;

public final class LayoutDialogBaoliaoReportReasonBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView tvReason;

  public LayoutDialogBaoliaoReportReasonBinding(@NonNull TextView rootView,
      @NonNull TextView tvReason) {
    this.root = rootView;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDialogBaoliaoReportReasonBinding inflate(@NonNull
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBaoliaoReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching happens in the next lines
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_baoliao_report_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBaoliaoReportReasonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root that was inflated or passed in is not a
    // TextView.
    TextView tvReason = (TextView) rootView;

    return new LayoutDialogBaoliaoReportReasonBinding((TextView) rootView, tvReason);
  }
}
