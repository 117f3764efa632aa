// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a list of entries sorted by x,
// with its label, colours, axis and the value and highlight settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a list of entries in x order with their label, colours, axis and value and highlight
 * settings. The constructor and setEntries both run calcMinMax, so the min and max getters match
 * the list only after one of them, or after an explicit calcMinMax when the list is changed in
 * place. An empty list leaves each minimum at Float.MAX_VALUE and each maximum at
 * -Float.MAX_VALUE.
 */
public abstract class DataSet<T extends Entry> implements ILineScatterCandleRadarDataSet<T> {
    protected List<T> mEntries;
    protected List<Integer> mColors = new ArrayList<>();
    private String mLabel;
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected boolean mHighlightEnabled = true;
    protected boolean mDrawValues = true;
    protected boolean mVisible = true;
    protected ValueFormatter mValueFormatter;
    protected int mValueTextColor = Color.BLACK;
    protected float mValueTextSize = Utils.convertDpToPixel(17f) / 2f;
    protected boolean mDrawVerticalHighlightIndicator = true;
    protected boolean mDrawHorizontalHighlightIndicator = true;
    protected float mHighlightLineWidth = Utils.convertDpToPixel(0.5f);
    protected DashPathEffect mHighlightDashPathEffect = null;
    protected int mHighLightColor = Color.rgb(255, 187, 115);
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    public DataSet(List<T> entries, String label) {
        mLabel = label;
        mEntries = entries == null ? new ArrayList<T>() : entries;
        mColors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T e : mEntries) {
            mXMin = Math.min(mXMin, e.getX());
            mXMax = Math.max(mXMax, e.getX());
            mYMin = Math.min(mYMin, e.getY());
            mYMax = Math.max(mYMax, e.getY());
        }
    }

    public List<T> getEntries() {
        return mEntries;
    }

    public void setEntries(List<T> entries) {
        mEntries = entries;
        calcMinMax();
    }

    @Override public float getYMin() { return mYMin; }
    @Override public float getYMax() { return mYMax; }
    @Override public float getXMin() { return mXMin; }
    @Override public float getXMax() { return mXMax; }
    @Override public int getEntryCount() { return mEntries.size(); }

    @Override
    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    /**
     * closestToY is ignored here, and the entry nearest xValue wins, the lower index on a tie;
     * MPAndroidChart uses closestToY to choose among entries that share that x.
     */
    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        if (mEntries.isEmpty()) return null;
        int low = 0;
        int high = mEntries.size() - 1;
        while (low < high) {
            int m = (low + high) / 2;
            if (mEntries.get(m).getX() < xValue) low = m + 1; else high = m;
        }
        int best = low;
        if (low > 0 && Math.abs(mEntries.get(low - 1).getX() - xValue) <= Math.abs(mEntries.get(low).getX() - xValue)) {
            best = low - 1;
        }
        return mEntries.get(best);
    }

    @Override
    public int getEntryIndex(T e) {
        return mEntries.indexOf(e);
    }

    @Override public String getLabel() { return mLabel; }
    public void setLabel(String label) { mLabel = label; }
    @Override public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }
    public void setAxisDependency(YAxis.AxisDependency dependency) { mAxisDependency = dependency; }

    @Override
    public int getColor() {
        return mColors.get(0);
    }

    @Override
    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    @Override public boolean isHighlightEnabled() { return mHighlightEnabled; }
    public void setHighlightEnabled(boolean enabled) { mHighlightEnabled = enabled; }
    @Override public boolean isDrawValuesEnabled() { return mDrawValues; }
    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    @Override public boolean isVisible() { return mVisible; }
    public void setVisible(boolean visible) { mVisible = visible; }

    @Override
    public ValueFormatter getValueFormatter() {
        return mValueFormatter == null ? new DefaultAxisValueFormatter(1) : mValueFormatter;
    }

    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }
    @Override public int getValueTextColor() { return mValueTextColor; }
    public void setValueTextColor(int color) { mValueTextColor = color; }
    @Override public float getValueTextSize() { return mValueTextSize; }
    public void setValueTextSize(float size) { mValueTextSize = Utils.convertDpToPixel(size); }

    @Override public boolean isVerticalHighlightIndicatorEnabled() { return mDrawVerticalHighlightIndicator; }
    @Override public boolean isHorizontalHighlightIndicatorEnabled() { return mDrawHorizontalHighlightIndicator; }
    public void setDrawVerticalHighlightIndicator(boolean enabled) { mDrawVerticalHighlightIndicator = enabled; }
    public void setDrawHorizontalHighlightIndicator(boolean enabled) { mDrawHorizontalHighlightIndicator = enabled; }

    public void setDrawHighlightIndicators(boolean enabled) {
        setDrawVerticalHighlightIndicator(enabled);
        setDrawHorizontalHighlightIndicator(enabled);
    }

    @Override public float getHighlightLineWidth() { return mHighlightLineWidth; }
    public void setHighlightLineWidth(float width) { mHighlightLineWidth = Utils.convertDpToPixel(width); }
    @Override public DashPathEffect getDashPathEffectHighlight() { return mHighlightDashPathEffect; }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        mHighlightDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    @Override public int getHighLightColor() { return mHighLightColor; }
    public void setHighLightColor(int color) { mHighLightColor = color; }
}
