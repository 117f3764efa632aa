// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): what a line renderer reads of its chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.Transformer;

public interface LineDataProvider {
    LineData getLineData();

    Transformer getTransformer(YAxis.AxisDependency axis);

    YAxis getAxis(YAxis.AxisDependency dependency);

    float getXChartMin();

    float getXChartMax();

    float getYChartMin();

    float getYChartMax();
}
