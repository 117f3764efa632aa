/*
 * A line chart with date-based axis renderers and a gradient highlight renderer. It shows a
 * PriceMarkerView as a child view over the selected point. highlightValue stores the selection and
 * tells the listener, then dealMarker turns the entry into pixel coordinates, fills in the marker
 * and saves a Rect on it. requestLayout then lets onLayout place the marker at that Rect. onDraw
 * repeats the base drawing order, with no marker-drawing step. onTouchEvent keeps horizontal drags
 * from being taken by the parent.
 */
package com.rendalia.nok.ui.baoliao.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import app.chart.DateAxisFormatter
import app.chart.DateXAxisRenderer
import app.chart.GradientHighlightRenderer
import app.chart.YAxisLabelRenderer
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.rendalia.nok.ui.me.view.PriceMarkerView
import com.github.mikephil.charting.highlight.Highlight

class LineChartCustom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LineChart(context, attrs) {
    /** 点击时显示的内容view */
    var marker: PriceMarkerView? = null
    /**
     * Position of the last ACTION_DOWN, which ACTION_MOVE compares against to judge the drag
     * direction.
     */
    var touchX = 0f
    var touchY = 0f

    /**
     * Dropping rect makes the next onLayout put the marker back at the origin instead of at a
     * stale point.
     */
    override fun clear() {
        marker?.run {
            visibility = GONE
            rect = null
        }
        super.clear()
    }

    /**
     * Reads only the first highlight. It must run after mIndicesToHighlight is set, as
     * highlightValue does, because it reads that array.
     */
    fun dealMarker() {
        val defMarker = marker ?: return
        // 点击空白处toggleHighlight，或者没有数据时，隐藏
        if (!valuesToHighlight()) {
            defMarker.visibility = GONE
            return
        }
        // 选中的点
        val h = mIndicesToHighlight.getOrNull(0) ?: return
        val set = mData.getDataSetByIndex(h.dataSetIndex)
        // 选中的 Entry
        val e = mData.getEntryForHighlight(h)

        // 转换坐标点
        val entryIndex = set.getEntryIndex(e)
        // Hides entries the X animation has not revealed yet. With 100 entries and phaseX 0.5,
        // index 60 is past 50 and stays hidden.
        if (e == null || entryIndex > set.entryCount * mAnimator.phaseX) {
            defMarker.visibility = GONE
            return
        }
        // y is scaled by phaseY so the marker follows the point while the Y animation runs.
        val pix = getTransformer(set.axisDependency).getPixelForValues(
            e.x, e.y * mAnimator.phaseY
        )
        // getMarkerPosition reads these draw coordinates back from the highlight, so this call
        // must come first.
        h.setDraw(pix.x.toFloat(), pix.y.toFloat())
        // 覆盖 Marker
        marker?.run {
            val pos = getMarkerPosition(h)
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                visibility = GONE
                return
            }
            // Content is refreshed only with a DateAxisFormatter, and otherwise it keeps its
            // previous text.
            if (xAxis.valueFormatter is DateAxisFormatter) {
                refreshContent(e, xAxis.valueFormatter as DateAxisFormatter, pos[0], pos[1])
            }
            val metrics = offset
            // The box spans pos ± offset. With offset (-40, -30) at pos (200, 100), it is
            // Rect(160, 70, 240, 130), centred on the point.
            val left = pos[0].toInt() + metrics.x.toInt()
            val top = pos[1].toInt() + metrics.y.toInt()
            val right = pos[0].toInt() - metrics.x.toInt()
            val bottom = pos[1].toInt() - metrics.y.toInt()
            rect = Rect(left, top, right, bottom)
            Log.e("chart", "marker pos: $left, $top, $right, $bottom")
            visibility = VISIBLE
            // Layout is requested so onLayout moves the marker to the new rect.
            this@LineChartCustom.requestLayout()
        }
    }

    /**
     * A highlight is kept only when its entry resolves in mData, and otherwise it is cleared. The
     * listener is told when callListener, and the marker and the chart are updated right away in
     * both cases.
     */
    override fun highlightValue(h: Highlight?, callListener: Boolean) {
        if (h == null) {
            mIndicesToHighlight = null
        } else {
            Log.e("chart", "Highlighted: $h")
            if (mData.getEntryForHighlight(h) == null) {
                mIndicesToHighlight = null
            } else { // set the indices to highlight
                mIndicesToHighlight = arrayOf(h)
            }
        }
        // Keeps the base chart's last-highlight record in step with the array, which is null or
        // holds one element.
        setLastHighlighted(mIndicesToHighlight)
        if (callListener) {
            // The entry passed on is looked up again from h, and that lookup resolved when the
            // array was set.
            if (!valuesToHighlight()) mSelectionListener?.onNothingSelected()
            else mSelectionListener?.onValueSelected(mData.getEntryForHighlight(h), h)
        }
        dealMarker()
        invalidate()
    }

    override fun init() {
        super.init()
        // This must come after super.init, which installs the default renderer that this line
        // replaces.
        mRenderer = GradientHighlightRenderer(this, mAnimator, mViewPortHandler)
        //-------Custom start
        // 背景色
        setBackgroundColor(Color.WHITE)
        // The X axis and left Y renderers share mLeftAxisTransformer, and the right axis is turned
        // off below.
        setXAxisRenderer(
            DateXAxisRenderer(
                mViewPortHandler, xAxis,
                mLeftAxisTransformer,
            )
        )
        setRendererLeftYAxis(
            YAxisLabelRenderer(
                mViewPortHandler, axisLeft,
                mLeftAxisTransformer
            )
        )
        // X轴配置
        xAxis.apply {
            setPosition(XAxis.XAxisPosition.BOTTOM)
            setDrawAxisLine(false)
            setDrawGridLines(true)
            setDrawGridLinesBehindData(false)
            setGranularity(1f)
            setGridColor(Color.parseColor("#FFF3F3F3"))
            // Passing true forces exactly 7 evenly spaced labels, whatever the data range is.
            setLabelCount(7, true)
        }
        // 不显示右轴
        axisRight.setEnabled(false)
        // 左轴配置
        axisLeft.apply {
            setDrawAxisLine(false)
            setDrawGridLines(true)
            setDrawGridLinesBehindData(false)
            setGridColor(Color.parseColor("#FFF3F3F3"))
            setLabelCount(7, true)
        }
        // 不显示整体表示文字
        legend.setEnabled(false)
        // 不显示描述文字
        description.setEnabled(false)
        // 悬浮
        marker = PriceMarkerView(context).also { priceMarkerView ->
            priceMarkerView.chartView = this
            priceMarkerView.visibility = GONE
            // Added as a child view, hidden, with wrap-content size. onLayout places it, and
            // dealMarker makes it visible.
            addView(
                priceMarkerView, LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
            )
        }
        //--------Custom End
    }

    override fun onDraw(canvas: Canvas) {
        // super.onDraw is never called, so with no data nothing at all is drawn here.
        if (mData == null) return
        drawGridBackground(canvas)
        if (mAutoScaleMinMaxEnabled) autoScale()
        if (mAxisLeft.isEnabled) mAxisRendererLeft.computeAxis(
            mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, mAxisLeft.isInverted
        )
        if (mAxisRight.isEnabled) mAxisRendererRight.computeAxis(
            mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, mAxisRight.isInverted
        )
        if (mXAxis.isEnabled) mXAxisRenderer.computeAxis(
            mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false
        )
        mXAxisRenderer.renderAxisLine(canvas)
        mAxisRendererLeft.renderAxisLine(canvas)
        mAxisRendererRight.renderAxisLine(canvas)
        if (mXAxis.isDrawGridLinesBehindDataEnabled) mXAxisRenderer.renderGridLines(canvas)
        if (mAxisLeft.isDrawGridLinesBehindDataEnabled) mAxisRendererLeft.renderGridLines(canvas)
        if (mAxisRight.isDrawGridLinesBehindDataEnabled) mAxisRendererRight.renderGridLines(canvas)

        if (mXAxis.isEnabled && mXAxis.isDrawLimitLinesBehindDataEnabled) mXAxisRenderer.renderLimitLines(canvas)
        if (mAxisLeft.isEnabled && mAxisLeft.isDrawLimitLinesBehindDataEnabled) mAxisRendererLeft.renderLimitLines(canvas)
        if (mAxisRight.isEnabled && mAxisRight.isDrawLimitLinesBehindDataEnabled) mAxisRendererRight.renderLimitLines(canvas)
        // The canvas is restored after the data and highlight are drawn, so grid lines drawn in
        // front of the data fall within this saved section.
        val clipRestoreCount = canvas.save()
        if (!mXAxis.isDrawGridLinesBehindDataEnabled) mXAxisRenderer.renderGridLines(canvas)
        if (!mAxisLeft.isDrawGridLinesBehindDataEnabled) mAxisRendererLeft.renderGridLines(canvas)
        if (!mAxisRight.isDrawGridLinesBehindDataEnabled) mAxisRendererRight.renderGridLines(canvas)
        mRenderer.drawData(canvas)
        //---- Custom
        if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight)
        //---- Custom End
        canvas.restoreToCount(clipRestoreCount)
        mRenderer.drawExtras(canvas)

        if (mXAxis.isEnabled && !mXAxis.isDrawLimitLinesBehindDataEnabled) mXAxisRenderer.renderLimitLines(canvas)
        if (mAxisLeft.isEnabled && !mAxisLeft.isDrawLimitLinesBehindDataEnabled) mAxisRendererLeft.renderLimitLines(canvas)
        if (mAxisRight.isEnabled && !mAxisRight.isDrawLimitLinesBehindDataEnabled) mAxisRendererRight.renderLimitLines(canvas)
        mXAxisRenderer.renderAxisLabels(canvas)
        mAxisRendererLeft.renderAxisLabels(canvas)
        mAxisRendererRight.renderAxisLabels(canvas)
        // If enabled, value labels are clipped to the content rect so they cannot spill onto the
        // axes.
        if (isClipValuesToContentEnabled()) {
            val _clipRestoreCount = canvas.save()
            canvas.clipRect(mViewPortHandler.contentRect)
            mRenderer.drawValues(canvas)
            canvas.restoreToCount(_clipRestoreCount)
        } else {
            mRenderer.drawValues(canvas)
        }

        mLegendRenderer.renderLegend(canvas)

        drawDescription(canvas)
    }

    /**
     * super is not called, so the only child this positions is the marker. Without a rect it sits
     * at the top-left at its measured size.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        marker?.run {
            rect?.let {
                layout(
                    /* l = */ it.left,
                    /* t = */ it.top,
                    /* r = */ it.right,
                    /* b = */ it.bottom
                )
            } ?: layout(0, 0, measuredWidth, measuredHeight)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchX = event.x
                touchY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val eventX = event.x
                val eventY = event.y
                // Positive when the move is more horizontal than vertical. dx 30 and dy 10 give
                // 20, so the parent is asked to stop intercepting for the rest of the gesture.
                val dis: Float = Math.abs(eventX - touchX) - Math.abs(eventY - touchY)
                if (dis > 0) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        // Every event still reaches the base chart, so its own tap and drag highlighting keeps
        // working.
        return super.onTouchEvent(event)
    }
}
