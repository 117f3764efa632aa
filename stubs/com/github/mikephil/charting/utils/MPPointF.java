// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a point in float.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }

    public static void recycleInstance(MPPointF instance) {
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
