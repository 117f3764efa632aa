// Stand-in for AndroidPicker (com.github.gzuliyujiang, not served here): year, month and day wheels kept
// inside a date range (dateMode 0: all three, 1: year and month, 2: month and day, -1: none); each change
// goes to the OnDateSelectedListener.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends BaseWheelLayout {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateEntity startValue;
    private DateEntity endValue;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private String yearLabel = "";
    private String monthLabel = "";
    private String dayLabel = "";
    private boolean resetWhenLinkage = true;
    private OnDateSelectedListener onDateSelectedListener;
    Runnable onChanged;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        yearWheel = addWheel();
        monthWheel = addWheel();
        dayWheel = addWheel();
        yearWheel.setOnValueChangedListener((p, o, n) -> {
            selectedYear = startValue.getYear() + n;
            if (resetWhenLinkage) {
                selectedMonth = 0;
                selectedDay = 0;
            }
            refresh(true);
        });
        monthWheel.setOnValueChangedListener((p, o, n) -> {
            selectedMonth = minMonth() + n;
            if (resetWhenLinkage) selectedDay = 0;
            refresh(true);
        });
        dayWheel.setOnValueChangedListener((p, o, n) -> {
            selectedDay = minDay() + n;
            refresh(true);
        });
        DateEntity today = DateEntity.today();
        setRange(DateEntity.target(today.getYear() - 20, 1, 1), DateEntity.target(today.getYear() + 20, 12, 31), today);
    }

    private int minMonth() {
        return selectedYear == startValue.getYear() ? startValue.getMonth() : 1;
    }

    private int maxMonth() {
        return selectedYear == endValue.getYear() ? endValue.getMonth() : 12;
    }

    private int minDay() {
        return selectedYear == startValue.getYear() && selectedMonth == startValue.getMonth() ? Math.max(1, startValue.getDay()) : 1;
    }

    private int maxDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selectedYear, Math.max(0, selectedMonth - 1), 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (selectedYear == endValue.getYear() && selectedMonth == endValue.getMonth() && endValue.getDay() > 0) {
            days = Math.min(days, endValue.getDay());
        }
        return days;
    }

    /** Keeps the choice inside the range, shows it, and tells the listener when notify. */
    private void refresh(boolean notify) {
        selectedYear = Math.max(startValue.getYear(), Math.min(endValue.getYear(), selectedYear));
        selectedMonth = Math.max(minMonth(), Math.min(maxMonth(), selectedMonth));
        selectedDay = Math.max(minDay(), Math.min(maxDay(), selectedDay));
        List<String> years = new ArrayList<>();
        for (int y = startValue.getYear(); y <= endValue.getYear(); y++) years.add(y + yearLabel);
        fill(yearWheel, years, selectedYear - startValue.getYear());
        List<String> months = new ArrayList<>();
        for (int m = minMonth(); m <= maxMonth(); m++) months.add(m + monthLabel);
        fill(monthWheel, months, selectedMonth - minMonth());
        List<String> days = new ArrayList<>();
        for (int d = minDay(); d <= maxDay(); d++) days.add(d + dayLabel);
        fill(dayWheel, days, selectedDay - minDay());
        if (notify) {
            if (onDateSelectedListener != null) onDateSelectedListener.onDateSelected(selectedYear, selectedMonth, selectedDay);
            if (onChanged != null) onChanged.run();
        }
    }

    public void setDateMode(int dateMode) {
        yearWheel.setVisibility(dateMode == 0 || dateMode == 1 ? VISIBLE : GONE);
        monthWheel.setVisibility(dateMode == -1 ? GONE : VISIBLE);
        dayWheel.setVisibility(dateMode == 0 || dateMode == 2 ? VISIBLE : GONE);
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        setRange(startValue, endValue, null);
    }

    /** The range (ends swapped when given the wrong way round) and the date chosen in it. */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        if (startValue.toTimeInMillis() > endValue.toTimeInMillis()) {
            DateEntity tmp = startValue;
            startValue = endValue;
            endValue = tmp;
        }
        this.startValue = startValue;
        this.endValue = endValue;
        DateEntity selected = defaultValue != null ? defaultValue : startValue;
        selectedYear = selected.getYear();
        selectedMonth = selected.getMonth();
        selectedDay = selected.getDay();
        refresh(false);
    }

    public void setDefaultValue(DateEntity defaultValue) {
        if (defaultValue == null) return;
        selectedYear = defaultValue.getYear();
        selectedMonth = defaultValue.getMonth();
        selectedDay = defaultValue.getDay();
        refresh(false);
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        yearLabel = year == null ? "" : year.toString();
        monthLabel = month == null ? "" : month.toString();
        dayLabel = day == null ? "" : day.toString();
        refresh(false);
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener;
    }

    public int getSelectedYear() { return selectedYear; }
    public int getSelectedMonth() { return selectedMonth; }
    public int getSelectedDay() { return selectedDay; }
    DateEntity getStartValue() { return startValue; }
    DateEntity getEndValue() { return endValue; }
}
