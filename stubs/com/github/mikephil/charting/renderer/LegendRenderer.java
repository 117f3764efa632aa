// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): draws the legend: a colour square
// and the label of each labelled data set, in a row under the content.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * computeLegend only keeps the data. renderLegend draws, for each labelled set, a square in its
 * first colour and its label, in one row from the content's left edge at the chart's bottom,
 * whatever the legend's alignment or orientation. MPAndroidChart builds legend entries and lays
 * them out by those settings.
 */
public class LegendRenderer extends Renderer {
    protected Legend mLegend;
    protected Paint mLegendLabelPaint;
    protected Paint mLegendFormPaint;
    private ChartData<?> mData;

    public LegendRenderer(ViewPortHandler viewPortHandler, Legend legend) {
        super(viewPortHandler);
        this.mLegend = legend;
        mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendFormPaint.setStyle(Paint.Style.FILL);
    }

    public void computeLegend(ChartData<?> data) {
        mData = data;
    }

    public void renderLegend(Canvas c) {
        if (!mLegend.isEnabled() || mData == null) return;
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        float form = Utils.convertDpToPixel(mLegend.getFormSize());
        float x = mViewPortHandler.contentLeft() + mLegend.getXOffset();
        float bottom = mViewPortHandler.getChartHeight() - mLegend.getYOffset();
        for (IDataSet<?> set : mData.getDataSets()) {
            String label = set.getLabel();
            if (label == null || label.isEmpty()) continue;
            mLegendFormPaint.setColor(set.getColor());
            c.drawRect(x, bottom - form, x + form, bottom, mLegendFormPaint);
            x += form + form / 2;
            c.drawText(label, x, bottom, mLegendLabelPaint);
            x += Utils.calcTextWidth(mLegendLabelPaint, label) + form;
        }
    }
}
