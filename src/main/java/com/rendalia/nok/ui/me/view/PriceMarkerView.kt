/*
 * Shows a chart marker holding a date, a price and an optional tappable description, placed around
 * a mark image. refreshContent fills the texts from the price looked up at the entry's x value and
 * measures the view. It then lets adjustPosition move the content box to a side of the mark that
 * stays inside the chart, and measures and lays out again. The chart is kept only through a weak
 * reference.
 */
package com.rendalia.nok.ui.me.view

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.chart.DateAxisFormatter
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.utils.MPPointF
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.LayoutPriceHistoryMarkerViewBinding
import com.rendalia.nok.util.RedirectJumper
import java.lang.ref.WeakReference

class PriceMarkerView(context: Context?) : LinearLayout(context, null) {

    var rect: Rect? = null

    val binding = LayoutPriceHistoryMarkerViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    /**
     * Weak, so the marker does not keep its chart in memory; once the chart is collected,
     * chartView reads null.
     */
    private var chartRef: WeakReference<Chart<*>?>? = null

    var chartView: Chart<*>?
        get() = chartRef?.get()
        set(value) {
            chartRef = WeakReference(value)
        }

    /**
     * Centers the view on the point: a 200x80 view gives (-100, -40). The value is only meaningful
     * after measure has run.
     */
    val offset: MPPointF
        get() = MPPointF(-(measuredWidth / 2f), -(measuredHeight / 2f))

    // Moves the content to the other side of the mark when it would leave the chart bounds.
    fun adjustPosition(posX: Float, posY: Float) {
        val chart = chartView
        val width = measuredWidth.toFloat()
        val height = measuredHeight.toFloat()

        val p = binding.llContent.layoutParams as ConstraintLayout.LayoutParams
        val oft = offset

        // With posX 50 and width 200, 50 - 100 = -50, so the box attaches after the mark, and -1
        // clears the opposite constraint. If no branch matches, the previous side stays; the
        // vertical check works the same way.
        if (posX + oft.x < 0) {
            p.endToStart = -1
            p.startToEnd = R.id.iv_mark
        } else if (chart != null && posX + width + oft.x > chart.width) {
            p.endToStart = R.id.iv_mark
            p.startToEnd = -1
        }

        if (posY + oft.y < 0) {
            p.topToBottom = R.id.iv_mark
            p.bottomToTop = -1
        } else if (chart != null && posY + height + oft.y > chart.height) {
            p.topToBottom = -1
            p.bottomToTop = R.id.iv_mark
        }

        binding.llContent.layoutParams = p
    }

    fun refreshContent(e: Entry, axis: DateAxisFormatter?, posX: Float, posY: Float) {
        // If no price exists for e.x, the texts keep the previous entry's values while size and
        // position are still recomputed.
        axis?.getPriceAt(e.x)?.let { priceBean ->
            binding.tvDate.text = priceBean.sync_date
            binding.tvPrice.text = priceBean.final_desc
            // Description and arrow hide only when there is neither coupon text nor a redirect;
            // coupon text without a redirect is shown but stays unclickable.
            if (priceBean.coupon_desc.isNullOrEmpty() && priceBean.redirect_data == null) {
                binding.tvDescription.visibility = View.GONE
                binding.ivArrow.visibility = View.GONE
                binding.llContent.setOnClickListener(null)
            } else {
                binding.tvDescription.visibility = View.VISIBLE
                if (priceBean.coupon_desc.isNullOrEmpty()) {
                    binding.tvDescription.text = "点击前往"
                } else {
                    binding.tvDescription.text = priceBean.coupon_desc
                }
                if (priceBean.redirect_data != null) {
                    binding.ivArrow.visibility = View.VISIBLE
                    binding.llContent.setDebouncedClickListener {
                        context?.let { ctx ->
                            RedirectJumper.redirectWithLogin(ctx, priceBean.redirect_data)
                        }
                    }
                } else {
                    binding.ivArrow.visibility = View.GONE
                    binding.llContent.setOnClickListener(null)
                }
            }
        }

        // This pass gives adjustPosition the current size; the second pass picks up the size after
        // the constraint change, and layout then fixes the view at that size.
        measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        )

        adjustPosition(posX, posY)

        measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        )

        layout(0, 0, measuredWidth, measuredHeight)
    }
}
