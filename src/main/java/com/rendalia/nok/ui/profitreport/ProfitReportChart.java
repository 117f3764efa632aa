package com.rendalia.nok.ui.profitreport;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Chart whose onDraw fixes the order in which the renderers run on each frame.
 */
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
        // Any exception while setting the round stroke cap is swallowed, so chart setup still
        // completes.
        try {
            mRenderer.g().setStrokeCap(Paint.Cap.ROUND);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDraw(final Canvas canvas) {
        // Nothing at all is drawn, not even the grid background, until data is set.
        if (mData == null) {
            return;
        }
        drawGridBackground(canvas);
        if (mAutoScaleMinMaxEnabled) {
            autoScale();
        }
        if (mAxisLeft.f()) {
            mAxisRendererLeft.a(mAxisLeft.H, mAxisLeft.G, mAxisLeft.I0());
        }
        if (mAxisRight.f()) {
            mAxisRendererRight.a(mAxisRight.H, mAxisRight.G, mAxisRight.I0());
        }
        if (mXAxis.f()) {
            mXAxisRenderer.a(mXAxis.H, mXAxis.G, false);
        }
        mXAxisRenderer.g(canvas);
        mAxisRendererLeft.g(canvas);
        mAxisRendererRight.g(canvas);
        // Each axis renderer's h runs exactly once per frame: here when N() is true, otherwise
        // after mRenderer.a inside the saved canvas state.
        if (mXAxis.N()) {
            mXAxisRenderer.h(canvas);
        }
        if (mAxisLeft.N()) {
            mAxisRendererLeft.h(canvas);
        }
        if (mAxisRight.N()) {
            mAxisRendererRight.h(canvas);
        }
        // Likewise i runs once per axis: here when Q() is true, otherwise after the canvas state
        // is restored.
        if (mXAxis.f() && mXAxis.Q()) {
            mXAxisRenderer.i(canvas);
        }
        if (mAxisLeft.f() && mAxisLeft.Q()) {
            mAxisRendererLeft.i(canvas);
        }
        if (mAxisRight.f() && mAxisRight.Q()) {
            mAxisRendererRight.i(canvas);
        }
        // The save count is kept so restoreToCount pops back exactly this level; the variable is
        // reused for the second save below.
        int clipRestoreCount = canvas.save();
        mRenderer.a(canvas);
        if (!mXAxis.N()) {
            mXAxisRenderer.h(canvas);
        }
        if (!mAxisLeft.N()) {
            mAxisRendererLeft.h(canvas);
        }
        if (!mAxisRight.N()) {
            mAxisRendererRight.h(canvas);
        }
        if (valuesToHighlight()) {
            mRenderer.c(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(clipRestoreCount);
        mRenderer.b(canvas);
        if (mXAxis.f() && !mXAxis.Q()) {
            mXAxisRenderer.i(canvas);
        }
        if (mAxisLeft.f() && !mAxisLeft.Q()) {
            mAxisRendererLeft.i(canvas);
        }
        if (mAxisRight.f() && !mAxisRight.Q()) {
            mAxisRendererRight.i(canvas);
        }
        mXAxisRenderer.f(canvas);
        mAxisRendererLeft.f(canvas);
        mAxisRendererRight.f(canvas);
        // The clip applies only to mRenderer.e and is undone right after, so the legend,
        // description and markers are never clipped.
        if (isClipValuesToContentEnabled()) {
            clipRestoreCount = canvas.save();
            canvas.clipRect(mViewPortHandler.q());
            mRenderer.e(canvas);
            canvas.restoreToCount(clipRestoreCount);
        } else {
            mRenderer.e(canvas);
        }
        mLegendRenderer.f(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }
}
