/*
 * Gives typed access to the text views of a countdown display. There are four value texts (day,
 * hour, minute and second), each paired with a mark text. The inflate overloads create the
 * LinearLayout root and pass it to bind. bind resolves the eight children by id in that order, day
 * through second, and builds the binding only when every one exists. The binding stores views only
 * and holds no time values.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.AppResources;

public final class LayoutCountDownTimerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Receives the constructor's dayText argument. The field and parameter names differ, so the
   * mapping is by position only.
   */
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayMark;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView hourMarkText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView tvMinuteMark;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView secondMarkText;

  /**
   * Eight of the nine parameters are TextView, so a swapped pair would still compile and silently
   * bind the wrong text. The order must stay day, day mark, hour, hour mark, minute, minute mark,
   * second, second mark, matching the call in bind.
   */
  public LayoutCountDownTimerBinding(@NonNull LinearLayout rootView, @NonNull TextView dayText,
      @NonNull TextView dayMarkText, @NonNull TextView hourText, @NonNull TextView hourMarkText,
      @NonNull TextView minuteText, @NonNull TextView minuteMarkText,
      @NonNull TextView secondText, @NonNull TextView secondMarkText) {
    this.rootView = rootView;
    this.tvDay = dayText;
    this.tvDayMark = dayMarkText;
    this.hourText = hourText;
    this.hourMarkText = hourMarkText;
    this.minuteText = minuteText;
    this.tvMinuteMark = minuteMarkText;
    this.secondText = secondText;
    this.secondMarkText = secondMarkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountDownTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no container layout parameters apply to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountDownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching is done separately below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(AppResources.Layout2.layout_count_down_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountDownTimerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Example: if tvHour is missing, the two day lookups succeed and id is set to tvHour. The null
    // check then breaks out, and the thrown message names the hour resource. The minute and second
    // lookups are never attempted.
    missingId: {
      id = AppResources.Id.tvDay;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = AppResources.Id.tvDayMark;
      TextView dayMarkText = ViewBindings.findChildViewById(rootView, id);
      if (dayMarkText == null) {
        break missingId;
      }

      id = AppResources.Id.tvHour;
      TextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = AppResources.Id.tvHourMark;
      TextView hourMarkText = ViewBindings.findChildViewById(rootView, id);
      if (hourMarkText == null) {
        break missingId;
      }

      id = AppResources.Id.tvMinute;
      TextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = AppResources.Id.tvMinuteMark;
      TextView minuteMarkText = ViewBindings.findChildViewById(rootView, id);
      if (minuteMarkText == null) {
        break missingId;
      }

      id = AppResources.Id.tvSecond;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = AppResources.Id.tvSecondMark;
      TextView secondMarkText = ViewBindings.findChildViewById(rootView, id);
      if (secondMarkText == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all eight lookups succeed. A root of another type
      // therefore throws ClassCastException, not the missing-view error.
      return new LayoutCountDownTimerBinding((LinearLayout) rootView, dayText, dayMarkText,
          hourText, hourMarkText, minuteText, minuteMarkText, secondText, secondMarkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
