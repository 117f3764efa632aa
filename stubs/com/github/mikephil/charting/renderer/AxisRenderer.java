// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): works out an axis's label
// values and draws its line, grid and labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Works out an axis's label values into the axis's entry arrays and leaves the drawing of its
 * labels, grid and line to subclasses. Limit lines are never drawn here.
 */
public abstract class AxisRenderer extends Renderer {
    protected AxisBase mAxis;
    protected Transformer mTrans;
    protected Paint mGridPaint;
    protected Paint mAxisLabelPaint;
    protected Paint mAxisLinePaint;
    protected Paint mLimitLinePaint;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        super(viewPortHandler);
        this.mTrans = trans;
        this.mAxis = axis;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint = new Paint();
        mGridPaint.setColor(Color.GRAY);
        mGridPaint.setStrokeWidth(1f);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setAlpha(90);
        mAxisLinePaint = new Paint();
        mAxisLinePaint.setColor(Color.BLACK);
        mAxisLinePaint.setStrokeWidth(1f);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getPaintAxisLabels() {
        return mAxisLabelPaint;
    }

    public Paint getPaintGrid() {
        return mGridPaint;
    }

    public Paint getPaintAxisLine() {
        return mAxisLinePaint;
    }

    public Transformer getTransformer() {
        return mTrans;
    }

    /** Works out the label values for the range min..max (swapped when the axis is inverted). */
    public void computeAxis(float min, float max, boolean inverted) {
        if (inverted) {
            float tmp = min;
            min = max;
            max = tmp;
        }
        // Zoom is not taken into account: the given range is always used, while MPAndroidChart,
        // when the chart is zoomed in, reads the visible range through the transformer.
        computeAxisValues(Math.min(min, max), Math.max(min, max));
    }

    /**
     * Fills mAxis.mEntries: with forced labels exactly labelCount values from min to max, else round
     * steps (no finer than the granularity) inside the range.
     */
    protected void computeAxisValues(float min, float max) {
        int labelCount = mAxis.getLabelCount();
        double range = Math.abs(max - min);
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            mAxis.mEntries = new float[]{};
            mAxis.mCenteredEntries = new float[]{};
            mAxis.mEntryCount = 0;
            return;
        }
        double rawInterval = range / labelCount;
        double interval = Utils.roundToNextSignificant(rawInterval);
        if (mAxis.isGranularityEnabled()) interval = interval < mAxis.getGranularity() ? mAxis.getGranularity() : interval;
        double intervalMagnitude = Utils.roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        if (intervalSigDigit > 5) interval = Math.floor(10 * intervalMagnitude) == 0.0 ? interval : Math.floor(10 * intervalMagnitude);
        int n;
        if (mAxis.isForceLabelsEnabled()) {
            interval = (float) range / (float) (labelCount - 1);
            n = labelCount;
            if (mAxis.mEntries.length < n) mAxis.mEntries = new float[n];
            float v = min;
            for (int i = 0; i < n; i++) {
                mAxis.mEntries[i] = v;
                v += interval;
            }
        } else {
            double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;
            double last = interval == 0.0 ? 0.0 : Math.nextUp(Math.floor(max / interval) * interval);
            n = 0;
            if (interval != 0.0) {
                for (double f = first; f <= last; f += interval) n++;
            }
            mAxis.mEntries = new float[n];
            double f = first;
            for (int i = 0; i < n; i++, f += interval) {
                mAxis.mEntries[i] = f == 0.0 ? 0.0f : (float) f;
            }
        }
        mAxis.mEntryCount = n;
        mAxis.mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
        if (mAxis.isCenterAxisLabelsEnabled()) {
            mAxis.mCenteredEntries = new float[n];
            for (int i = 0; i < n; i++) mAxis.mCenteredEntries[i] = mAxis.mEntries[i] + (float) interval / 2f;
        }
    }

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);

    /** No limit lines are kept, so none are drawn. */
    public void renderLimitLines(Canvas c) {
    }
}
