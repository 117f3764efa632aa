// Stand-in for AndroidPicker (com.github.gzuliyujiang, not served here): a row of wheels (the platform's
// NumberPicker) showing text items.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public abstract class BaseWheelLayout extends LinearLayout {
    private int textColor = 0xFF999999;
    private int selectedTextColor = 0xFF333333;
    private float textSize;

    public BaseWheelLayout(Context context) {
        this(context, null);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Shows labels on the wheel (one empty item when there are none) and selects the index, kept in range. */
    protected static void fill(NumberPicker wheel, List<String> labels, int selected) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, labels.size() - 1));
        wheel.setDisplayedValues(labels.isEmpty() ? new String[]{""} : labels.toArray(new String[0]));
        wheel.setValue(Math.max(0, Math.min(selected, labels.size() - 1)));
    }

    private void eachWheel(java.util.function.Consumer<NumberPicker> action) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof NumberPicker) action.accept((NumberPicker) getChildAt(i));
            else if (getChildAt(i) instanceof BaseWheelLayout) ((BaseWheelLayout) getChildAt(i)).eachWheel(action);
        }
    }

    public void setTextColor(int color) {
        textColor = color;
        eachWheel(w -> w.setTextColor(color));
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        // a wheel at rest shows its chosen item in its input field, the others with its own paint
        eachWheel(w -> {
            for (int i = 0; i < w.getChildCount(); i++) {
                if (w.getChildAt(i) instanceof EditText) ((EditText) w.getChildAt(i)).setTextColor(color);
            }
        });
    }

    /** In pixels. */
    public void setTextSize(float size) {
        textSize = size;
        eachWheel(w -> w.setTextSize(size));
    }

    /**
     * Does nothing in this stub, unlike AndroidPicker, which applies this size to the selected
     * item on each wheel.
     */
    public void setSelectedTextSize(float size) {
    }

    /**
     * Ignored here, while AndroidPicker sets how many items each wheel shows; this setter and the
     * four look setters below have empty bodies in this stub, though AndroidPicker applies each to
     * every wheel.
     */
    public void setVisibleItemCount(int count) {
    }

    public void setCyclicEnabled(boolean enabled) {
        eachWheel(w -> w.setWrapSelectorWheel(enabled));
    }

    public void setAtmosphericEnabled(boolean enabled) {
    }

    public void setCurtainEnabled(boolean enabled) {
    }

    public void setCurvedEnabled(boolean enabled) {
    }

    public void setIndicatorEnabled(boolean enabled) {
    }
}
