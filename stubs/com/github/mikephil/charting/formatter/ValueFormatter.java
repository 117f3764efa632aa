// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): turns values into label text;
// subclasses override the method for the labels they format.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;

public abstract class ValueFormatter {

    /** Every other method ends here unless overridden. */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }
}
