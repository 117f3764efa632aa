// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): the axes' own formatter, with
// a fixed number of decimals.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class DefaultAxisValueFormatter extends ValueFormatter {
    protected DecimalFormat mFormat;
    protected int digits;

    public DefaultAxisValueFormatter(int digits) {
        this.digits = digits;
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            if (i == 0) b.append(".");
            b.append("0");
        }
        mFormat = new DecimalFormat("###,###,###,##0" + b);
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value);
    }

    public int getDecimalDigits() {
        return digits;
    }
}
