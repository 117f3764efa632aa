// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): draws each visible line data set
// (straight, stepped or curved through its entries, filled down to the axis when asked), its circles and
// values, and the highlight lines through selected points.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each visible line set as one path in value space, which the axis's transformer turns into
 * pixels. The animator's phases cut the entries shown and scale their y. Values and circles are
 * drawn only where the point lies in the content bounds, and highlights store their drawn position
 * back into the Highlight.
 */
public class LineChartRenderer extends DataRenderer {
    protected LineDataProvider mChart;
    protected Paint mCirclePaintInner;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaintInner.setStyle(Paint.Style.FILL);
    }

    @Override
    public void initBuffers() {
    }

    /** How many entries of the set the animation phase shows. */
    private int visibleCount(ILineDataSet set) {
        return (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    /** The line through the set's entries, in value space. */
    protected Path linePath(ILineDataSet set, int count) {
        float phaseY = mAnimator.getPhaseY();
        Path path = new Path();
        Entry prev = set.getEntryForIndex(0);
        path.moveTo(prev.getX(), prev.getY() * phaseY);
        for (int i = 1; i < count; i++) {
            Entry cur = set.getEntryForIndex(i);
            LineDataSet.Mode mode = set.getMode();
            if (mode == LineDataSet.Mode.STEPPED) {
                path.lineTo(cur.getX(), prev.getY() * phaseY);
                path.lineTo(cur.getX(), cur.getY() * phaseY);
            } else if (mode == LineDataSet.Mode.HORIZONTAL_BEZIER || mode == LineDataSet.Mode.CUBIC_BEZIER) {
                float midX = prev.getX() + (cur.getX() - prev.getX()) / 2f;
                path.cubicTo(midX, prev.getY() * phaseY, midX, cur.getY() * phaseY, cur.getX(), cur.getY() * phaseY);
            } else {
                path.lineTo(cur.getX(), cur.getY() * phaseY);
            }
            prev = cur;
        }
        return path;
    }

    protected void drawDataSet(Canvas c, ILineDataSet set) {
        int count = visibleCount(set);
        if (count < 1) return;
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        Path line = linePath(set, count);
        if (set.isDrawFilledEnabled() && count > 1) {
            Path fill = new Path(line);
            // The fill here always reaches down to the chart's y minimum, while MPAndroidChart
            // asks the set's fill formatter where the fill line lies.
            float fillMin = mChart.getYChartMin();
            fill.lineTo(set.getEntryForIndex(count - 1).getX(), fillMin);
            fill.lineTo(set.getEntryForIndex(0).getX(), fillMin);
            fill.close();
            trans.pathValueToPixel(fill);
            drawFill(c, fill, set);
        }
        trans.pathValueToPixel(line);
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        mRenderPaint.setPathEffect(set.getDashPathEffect());
        // The whole line takes the set's first colour, while MPAndroidChart gives each segment of
        // a linear line its own colour when the set has more than one.
        mRenderPaint.setColor(set.getColor());
        c.drawPath(line, mRenderPaint);
        mRenderPaint.setPathEffect(null);
    }

    private void drawFill(Canvas c, Path fill, ILineDataSet set) {
        int save = c.save();
        c.clipPath(fill);
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            Rect bounds = new Rect();
            mViewPortHandler.getContentRect().round(bounds);
            drawable.setBounds(bounds);
            drawable.draw(c);
        } else {
            int color = (set.getFillAlpha() << 24) | (set.getFillColor() & 0xffffff);
            c.drawColor(color);
        }
        c.restoreToCount(save);
    }

    @Override
    public void drawValues(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (ILineDataSet set : lineData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled() || set.getEntryCount() == 0) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(set.getValueTextSize());
            float lift = set.isDrawCirclesEnabled() ? set.getCircleRadius() * 1.75f : set.getLineWidth() * 2f;
            int count = visibleCount(set);
            // Values are drawn however many entries there are, while MPAndroidChart draws them
            // only when the visible entry count is below the chart's maximum visible count.
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                MPPointD p = trans.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
                if (!mViewPortHandler.isInBounds((float) p.x, (float) p.y)) continue;
                c.drawText(set.getValueFormatter().getPointLabel(e), (float) p.x, (float) p.y - lift, mValuePaint);
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (ILineDataSet set : lineData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled() || set.getEntryCount() == 0) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            int count = visibleCount(set);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                MPPointD p = trans.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
                if (!mViewPortHandler.isInBounds((float) p.x, (float) p.y)) continue;
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getCircleColor(i));
                c.drawCircle((float) p.x, (float) p.y, set.getCircleRadius(), mRenderPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mCirclePaintInner.setColor(set.getCircleHoleColor());
                    c.drawCircle((float) p.x, (float) p.y, set.getCircleHoleRadius(), mCirclePaintInner);
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        if (lineData == null || indices == null) return;
        for (Highlight high : indices) {
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) continue;
            MPPointD pix = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            high.setDraw((float) pix.x, (float) pix.y);
            drawHighlightLines(c, (float) pix.x, (float) pix.y, set);
        }
    }

    /** The highlight's vertical and horizontal lines through x, y, as the data set asks. */
    protected void drawHighlightLines(Canvas c, float x, float y, ILineScatterCandleRadarDataSet<?> set) {
        mHighlightPaint.setColor(set.getHighLightColor());
        mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
        mHighlightPaint.setPathEffect(set.getDashPathEffectHighlight());
        if (set.isVerticalHighlightIndicatorEnabled()) {
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mHighlightPaint);
        }
    }
}
