// Stand-in for AndroidPicker (com.github.gzuliyujiang, not served here): the date wheels and hour, minute
// (and second) wheels; on the range's first and last day the time is kept inside the range too
// (timeMode 0/2: no seconds, 1/3: with seconds, -1: no time).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

import java.util.ArrayList;
import java.util.List;

public class DatimeWheelLayout extends BaseWheelLayout {
    private final DateWheelLayout dateWheelLayout;
    private final NumberPicker hourWheel;
    private final NumberPicker minuteWheel;
    private final NumberPicker secondWheel;
    private TimeEntity startTime = TimeEntity.target(0, 0, 0);
    private TimeEntity endTime = TimeEntity.target(23, 59, 59);
    private int selectedHour;
    private int selectedMinute;
    private int selectedSecond;
    private String hourLabel = "";
    private String minuteLabel = "";
    private String secondLabel = "";

    public DatimeWheelLayout(Context context) {
        this(context, null);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dateWheelLayout = new DateWheelLayout(context);
        addView(dateWheelLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3f));
        hourWheel = addWheel();
        minuteWheel = addWheel();
        secondWheel = addWheel();
        dateWheelLayout.onChanged = () -> refresh();
        hourWheel.setOnValueChangedListener((p, o, n) -> {
            selectedHour = minHour() + n;
            refresh();
        });
        minuteWheel.setOnValueChangedListener((p, o, n) -> {
            selectedMinute = minMinute() + n;
            refresh();
        });
        secondWheel.setOnValueChangedListener((p, o, n) -> {
            selectedSecond = minSecond() + n;
            refresh();
        });
        setTimeMode(0);
        refresh();
    }

    private boolean onStartDay() {
        DateEntity s = dateWheelLayout.getStartValue();
        return dateWheelLayout.getSelectedYear() == s.getYear() && dateWheelLayout.getSelectedMonth() == s.getMonth()
                && dateWheelLayout.getSelectedDay() == Math.max(1, s.getDay());
    }

    private boolean onEndDay() {
        DateEntity e = dateWheelLayout.getEndValue();
        return dateWheelLayout.getSelectedYear() == e.getYear() && dateWheelLayout.getSelectedMonth() == e.getMonth()
                && dateWheelLayout.getSelectedDay() == e.getDay();
    }

    private int minHour() { return onStartDay() ? startTime.getHour() : 0; }
    private int maxHour() { return onEndDay() ? endTime.getHour() : 23; }
    private int minMinute() { return onStartDay() && selectedHour == startTime.getHour() ? startTime.getMinute() : 0; }
    private int maxMinute() { return onEndDay() && selectedHour == endTime.getHour() ? endTime.getMinute() : 59; }

    private int minSecond() {
        return onStartDay() && selectedHour == startTime.getHour() && selectedMinute == startTime.getMinute() ? startTime.getSecond() : 0;
    }

    private int maxSecond() {
        return onEndDay() && selectedHour == endTime.getHour() && selectedMinute == endTime.getMinute() ? endTime.getSecond() : 59;
    }

    private static List<String> range(int from, int to, String label) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) items.add((i < 10 ? "0" + i : String.valueOf(i)) + label);
        return items;
    }

    private void refresh() {
        selectedHour = Math.max(minHour(), Math.min(maxHour(), selectedHour));
        selectedMinute = Math.max(minMinute(), Math.min(maxMinute(), selectedMinute));
        selectedSecond = Math.max(minSecond(), Math.min(maxSecond(), selectedSecond));
        fill(hourWheel, range(minHour(), maxHour(), hourLabel), selectedHour - minHour());
        fill(minuteWheel, range(minMinute(), maxMinute(), minuteLabel), selectedMinute - minMinute());
        fill(secondWheel, range(minSecond(), maxSecond(), secondLabel), selectedSecond - minSecond());
    }

    public void setDateMode(int dateMode) {
        dateWheelLayout.setDateMode(dateMode);
    }

    /**
     * Modes 2 and 3 act like 0 and 1 in this stub, with hours still from 0 to 23 and no
     * morning/afternoon wheel, whereas AndroidPicker's 12-hour modes show hours 1 to 12 with a
     * meridiem wheel.
     */
    public void setTimeMode(int timeMode) {
        hourWheel.setVisibility(timeMode == -1 ? GONE : VISIBLE);
        minuteWheel.setVisibility(timeMode == -1 ? GONE : VISIBLE);
        secondWheel.setVisibility(timeMode == 1 || timeMode == 3 ? VISIBLE : GONE);
    }

    public void setRange(DatimeEntity startValue, DatimeEntity endValue) {
        setRange(startValue, endValue, null);
    }

    public void setRange(DatimeEntity startValue, DatimeEntity endValue, DatimeEntity defaultValue) {
        startTime = startValue.getTime() != null ? startValue.getTime() : TimeEntity.target(0, 0, 0);
        endTime = endValue.getTime() != null ? endValue.getTime() : TimeEntity.target(23, 59, 59);
        dateWheelLayout.setRange(startValue.getDate(), endValue.getDate(), defaultValue != null ? defaultValue.getDate() : null);
        if (defaultValue != null) setDefaultValue(defaultValue); else refresh();
    }

    public void setDefaultValue(DatimeEntity defaultValue) {
        if (defaultValue == null) return;
        dateWheelLayout.setDefaultValue(defaultValue.getDate());
        if (defaultValue.getTime() != null) {
            selectedHour = defaultValue.getTime().getHour();
            selectedMinute = defaultValue.getTime().getMinute();
            selectedSecond = defaultValue.getTime().getSecond();
        }
        refresh();
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        dateWheelLayout.setDateLabel(year, month, day);
    }

    public void setTimeLabel(CharSequence hour, CharSequence minute, CharSequence second) {
        hourLabel = hour == null ? "" : hour.toString();
        minuteLabel = minute == null ? "" : minute.toString();
        secondLabel = second == null ? "" : second.toString();
        refresh();
    }

    public DateWheelLayout getDateWheelLayout() {
        return dateWheelLayout;
    }

    public int getSelectedHour() { return selectedHour; }
    public int getSelectedMinute() { return selectedMinute; }
    public int getSelectedSecond() { return selectedSecond; }
}
