/*
 * Draws a small horizontal scroll indicator: a rounded grey track with a purple pill that slides
 * across it as a bound RecyclerView scrolls horizontally. bindRecyclerview turns each scroll into
 * a progress value from 0 to 1 and invalidates. onDraw places the pill from that progress.
 * onMeasure fixes the width to the track width and takes the height from the layout. Height is
 * only known after measuring, so both shapes have zero height until the first measure pass.
 */
package com.rendalia.nok.ui.me.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalia.common.utils.ExtensionKt;

public class MeIconRecyclerIndicator extends View {
    public Paint backgroundPaint;
    public Paint indicatorPaint;
    public float indicatorWidth = ExtensionKt.dpToPxInt(12);   // 左侧滑块宽度，看起来是“长椭圆”
    public int height = 0;         // 控件高度由外部 layout 决定，这里不强制
    public int totalWidth = ExtensionKt.dpToPxInt(18);          // 轨道总宽度
    public float scrollProgress = 0f;   // 0.0 ~ 1.0

    public MeIconRecyclerIndicator(Context context) {
        super(context);
        initPaints();
    }

    public MeIconRecyclerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public MeIconRecyclerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Called from every constructor so both paints exist before the first onDraw.
     */
    public final void initPaints() {
        // 背景轨道
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.parseColor("#cccccc")); // 淡灰色

        // 左侧滑块
        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setColor(Color.parseColor("#8255F8")); // 主题紫
    }

    /**
     * 绑定具体 RecyclerView
     */
    public void bindRecyclerview(RecyclerView recycler) {
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView,int newState) {
                super.onScrollStateChanged(recyclerView,newState);
            }

            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView rvHorList,int dx,int dy) {
                super.onScrolled(rvHorList,dx,dy);
                // Only horizontal metrics are read; the dx and dy values and any vertical
                // scrolling do not affect progress.
                int scrollOffset = rvHorList.computeHorizontalScrollOffset();
                int scrollRange = rvHorList.computeHorizontalScrollRange();
                int extent = rvHorList.computeHorizontalScrollExtent();

                // When the content fits in the viewport the denominator would be zero or negative,
                // so progress is pinned to the end instead.
                if (scrollRange <= extent) {
                    // 不需要滚动，直接显示“滚到最右”
                    scrollProgress = 1f;
                } else {
                    // Example: a range of 1000, an extent of 400 and an offset of 300 give 300 /
                    // 600 = 0.5.
                    scrollProgress = (scrollOffset * 1.0f) / (scrollRange - extent);
                }
                invalidate();
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {

        // 1. 画背景轨道（比如 18dp 宽）
        //    高度用当前控件高度
        float bgRight = totalWidth;
        float bgTop = 0f;
        float bgBottom = height;

        // Both corner radii equal the view height, which rounds the short ends of the track into a
        // pill shape.
        canvas.drawRoundRect(
                0f, bgTop,
                bgRight, bgBottom,
                height, height,
                backgroundPaint
        );

        // 2. 画左侧滑块
        // 滑块移动最大距离 = (totalWidth - indicatorWidth)
        float maxLeft = totalWidth - indicatorWidth;
        // Example: a track of 18dp with a 12dp pill gives maxLeft = 6dp; at progress 0.5 the pill
        // spans 3dp to 15dp, and at 1.0 it touches the right end.
        float left = maxLeft * scrollProgress;
        float right = left + indicatorWidth;

        float circleTop = 0f;              // 跟轨道居中，直接用 top
        float circleBottom = height;       // 包含在轨道范围内

        canvas.drawRoundRect(
                left, circleTop,
                right, circleBottom,
                height, height,
                indicatorPaint
        );
    }

    @Override
    public void onMeasure(int widthMeasureSpec,int heightMeasureSpec) {
        // 高度取 layout 给的值，宽度固定为轨道总宽度
        height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(totalWidth,height);
    }

    public void sync() {
        // Forces a new measure, so a changed totalWidth or parent height is picked up in the next
        // onMeasure.
        requestLayout();
    }
}
