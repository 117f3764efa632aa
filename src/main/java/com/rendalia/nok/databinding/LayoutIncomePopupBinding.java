/*
 * Wraps the income popup layout, a LinearLayout root holding three RadioButtons and a RadioGroup,
 * each exposed as a non-null field. Both inflate overloads end in bind. bind finds the four
 * children by id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find, so the constructor only ever receives real views.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class LayoutIncomePopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton rbAllIncome;

  @NonNull
  public final RadioButton rbMyIncome;

  @NonNull
  public final RadioButton rbTeamIncome;

  /**
   * Filled from the child with id rg, so the field name and the layout id differ.
   */
  @NonNull
  public final RadioGroup radioGroup;

  public LayoutIncomePopupBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbAllIncome, @NonNull RadioButton rbMyIncome,
      @NonNull RadioButton rbTeamIncome, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.rbAllIncome = rbAllIncome;
    this.rbMyIncome = rbMyIncome;
    this.rbTeamIncome = rbTeamIncome;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncomePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncomePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_income_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncomePopupBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // The buttons are looked up before the group. For example, if rbMyIncome is missing, id holds
    // R.id.rbMyIncome at the break, and rbTeamIncome and rg are never searched.
    missingId: {
      id = R.id.rbAllIncome;
      RadioButton rbAllIncome = ViewBindings.findChildViewById(rootView, id);
      if (rbAllIncome == null) {
        break missingId;
      }

      id = R.id.rbMyIncome;
      RadioButton rbMyIncome = ViewBindings.findChildViewById(rootView, id);
      if (rbMyIncome == null) {
        break missingId;
      }

      id = R.id.rbTeamIncome;
      RadioButton rbTeamIncome = ViewBindings.findChildViewById(rootView, id);
      if (rbTeamIncome == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LayoutIncomePopupBinding((LinearLayout) rootView, rbAllIncome, rbMyIncome,
          rbTeamIncome, radioGroup);
    }
    // Turns the id saved at the break into a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
