// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): the data set of one line:
// its mode (straight, stepped or curved), width, dashes, circles and fill.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a line's mode, width, dashes, circles and fill to DataSet; the width and radius setters
 * take dp and store pixels.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private Mode mMode = Mode.LINEAR;
    private List<Integer> mCircleColors = new ArrayList<>();
    private int mCircleHoleColor = Color.WHITE;
    private float mCircleRadius = Utils.convertDpToPixel(8f);
    private float mCircleHoleRadius = Utils.convertDpToPixel(4f);
    private float mCubicIntensity = 0.2f;
    private DashPathEffect mDashPathEffect = null;
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;
    private float mLineWidth = Utils.convertDpToPixel(2.5f);
    private boolean mDrawFilled = false;
    private Drawable mFillDrawable;
    private int mFillColor = Color.rgb(140, 234, 255);
    private int mFillAlpha = 85;

    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    @Override public Mode getMode() { return mMode; }
    public void setMode(Mode mode) { mMode = mode; }
    @Override public float getCubicIntensity() { return mCubicIntensity; }
    public void setCubicIntensity(float intensity) { mCubicIntensity = Math.max(0.05f, Math.min(1f, intensity)); }
    @Override public float getLineWidth() { return mLineWidth; }

    /** Width in dp. */
    public void setLineWidth(float width) {
        mLineWidth = Utils.convertDpToPixel(Math.max(0f, Math.min(10f, width)));
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void disableDashedLine() { mDashPathEffect = null; }
    public boolean isDashedLineEnabled() { return mDashPathEffect != null; }
    @Override public DashPathEffect getDashPathEffect() { return mDashPathEffect; }
    @Override public boolean isDrawFilledEnabled() { return mDrawFilled; }
    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }
    @Override public Drawable getFillDrawable() { return mFillDrawable; }
    public void setFillDrawable(Drawable drawable) { mFillDrawable = drawable; }
    @Override public int getFillColor() { return mFillColor; }

    public void setFillColor(int color) {
        mFillColor = color;
        mFillDrawable = null;
    }

    @Override public int getFillAlpha() { return mFillAlpha; }
    public void setFillAlpha(int alpha) { mFillAlpha = alpha; }
    @Override public boolean isDrawCirclesEnabled() { return mDrawCircles; }
    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }
    @Override public float getCircleRadius() { return mCircleRadius; }
    /**
     * Any radius is stored here, while MPAndroidChart keeps the old radius and logs an error for a
     * radius below 1 dp.
     */
    public void setCircleRadius(float radius) { mCircleRadius = Utils.convertDpToPixel(radius); }
    @Override public int getCircleColor(int index) { return mCircleColors.get(index % mCircleColors.size()); }

    public void setCircleColor(int color) {
        mCircleColors.clear();
        mCircleColors.add(color);
    }

    @Override public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }
    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }
    @Override public int getCircleHoleColor() { return mCircleHoleColor; }
    public void setCircleHoleColor(int color) { mCircleHoleColor = color; }
    @Override public float getCircleHoleRadius() { return mCircleHoleRadius; }
}
