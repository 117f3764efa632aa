/*
 * Line chart that rounds the data renderer's stroke caps and draws each frame in a fixed layer
 * order. onDraw first lays out the axes. It then draws the axis lines and any grid and limit lines
 * set to sit behind the data, followed by the data itself, with front grid lines and highlights
 * clipped to the content rectangle. Last come the front limit lines, axis labels, values, legend,
 * description and markers. The renderers, axes and view-port handler it uses are all inherited
 * fields.
 */
package com.rendalia.nok.ui.profitreport;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

public class ProfitReportChart extends LineChart {

    public ProfitReportChart(final Context context) {
        super(context);
    }

    public ProfitReportChart(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfitReportChart(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init() {
        super.init();
        // Any exception while getting or changing the paint is swallowed, so the chart keeps its
        // default caps rather than failing init.
        try {
            mRenderer.getPaintRender().setStrokeCap(Paint.Cap.ROUND);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDraw(final Canvas canvas) {
        // Without data nothing is drawn at all, not even the grid background.
        if (mData == null) {
            return;
        }
        drawGridBackground(canvas);
        // Rescaling has to happen before computeAxis, because computeAxis reads the axis minimum
        // and maximum that autoScale may update.
        if (mAutoScaleMinMaxEnabled) {
            autoScale();
        }
        // Axis ranges are recomputed only for enabled axes, while the axis lines and labels below
        // are requested for all three axes regardless.
        if (mAxisLeft.isEnabled()) {
            mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, mAxisLeft.isInverted());
        }
        if (mAxisRight.isEnabled()) {
            mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, mAxisRight.isInverted());
        }
        if (mXAxis.isEnabled()) {
            mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
        }
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        // Each axis renderer's grid lines are drawn exactly once per frame: here when they go behind
        // the data, otherwise after drawData inside the saved canvas state.
        if (mXAxis.isDrawGridLinesBehindDataEnabled()) {
            mXAxisRenderer.renderGridLines(canvas);
        }
        if (mAxisLeft.isDrawGridLinesBehindDataEnabled()) {
            mAxisRendererLeft.renderGridLines(canvas);
        }
        if (mAxisRight.isDrawGridLinesBehindDataEnabled()) {
            mAxisRendererRight.renderGridLines(canvas);
        }
        // Likewise the limit lines once per axis: here when they go behind the data, otherwise after
        // the canvas state is restored.
        if (mXAxis.isEnabled() && mXAxis.isDrawLimitLinesBehindDataEnabled()) {
            mXAxisRenderer.renderLimitLines(canvas);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLimitLinesBehindDataEnabled()) {
            mAxisRendererLeft.renderLimitLines(canvas);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLimitLinesBehindDataEnabled()) {
            mAxisRendererRight.renderLimitLines(canvas);
        }
        // The save count is kept so that restoreToCount removes exactly this clip, and everything
        // drawn until then is confined to the content rectangle.
        int clipRestoreCount = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        if (!mXAxis.isDrawGridLinesBehindDataEnabled()) {
            mXAxisRenderer.renderGridLines(canvas);
        }
        if (!mAxisLeft.isDrawGridLinesBehindDataEnabled()) {
            mAxisRendererLeft.renderGridLines(canvas);
        }
        if (!mAxisRight.isDrawGridLinesBehindDataEnabled()) {
            mAxisRendererRight.renderGridLines(canvas);
        }
        // Highlights come after the front grid lines and inside the clip, so they sit above the
        // grid and can't spill past the content area.
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(clipRestoreCount);
        // drawExtras runs after the restore, so anything it draws is not limited to the content
        // rectangle.
        mRenderer.drawExtras(canvas);
        if (mXAxis.isEnabled() && !mXAxis.isDrawLimitLinesBehindDataEnabled()) {
            mXAxisRenderer.renderLimitLines(canvas);
        }
        if (mAxisLeft.isEnabled() && !mAxisLeft.isDrawLimitLinesBehindDataEnabled()) {
            mAxisRendererLeft.renderLimitLines(canvas);
        }
        if (mAxisRight.isEnabled() && !mAxisRight.isDrawLimitLinesBehindDataEnabled()) {
            mAxisRendererRight.renderLimitLines(canvas);
        }
        // Labels are drawn after every axis, grid and limit line, so none of those lines covers
        // them.
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        // The clip applies only to drawValues and is undone right after, so the legend,
        // description and markers are never clipped.
        if (isClipValuesToContentEnabled()) {
            clipRestoreCount = canvas.save();
            canvas.clipRect(mViewPortHandler.getContentRect());
            mRenderer.drawValues(canvas);
            canvas.restoreToCount(clipRestoreCount);
        } else {
            mRenderer.drawValues(canvas);
        }
        // Legend, description and markers come last, so markers end up on top of everything else
        // in the frame.
        mLegendRenderer.renderLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }
}
