/*
 * ViewPager2 page transformer that scales each page between minScale and 1 according to its
 * distance from the centre. The pivot moves so that pages shrink toward their neighbour. Every
 * page is also shifted 200 px to the right. Pages more than one position away stay at minScale.
 */
package com.rendalia.nok.ui.me.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class YbScaleInTransformer implements ViewPager2.PageTransformer {
    public static final float DEFAULT_MIN_SCALE = 0.85f;
    public static final float PIVOT_RATIO = 0.5f;
    public float minScale = DEFAULT_MIN_SCALE;

    public YbScaleInTransformer() {
    }

    public YbScaleInTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // A fixed 200 px shift applied on every call, whatever the position.
        page.setTranslationX(200);
        int pageWidth = page.getWidth();
        page.setPivotY(page.getHeight() / 2);
        page.setPivotX(pageWidth / 2);
        // Pages beyond one position to the left keep the minimum scale, with the pivot on the
        // right edge.
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setPivotX(pageWidth);
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            if (position < 0) {
                // Example with minScale 0.85 and position -0.5: (0.5)(0.15) + 0.85 = 0.925 scale,
                // and pivotX = width × 0.75.
                float scaleFactor = (1 + position) * (1 - minScale) + minScale;
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setPivotX(pageWidth * (0.5f * (1 - position)));
            } else {
                // Example with position 0.5: the scale is also 0.925, and pivotX = width × 0.25,
                // so the scale is symmetric and the pivot moves toward the centre page.
                float scaleFactor = (1 - position) * (1 - minScale) + minScale;
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setPivotX(pageWidth * (0.5f * (1 - position)));
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setPivotX(0);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        }
    }
}
