/*
 * Fills its whole area with an overlay colour and then, at the GuideInfo's targetRect, either
 * draws a bitmap scaled into that rectangle or clears a circle or rounded rectangle through the
 * overlay. setInfo stores the GuideInfo, decodes the optional bitmap, adds a title image and up to
 * two image buttons placed from the info's anchor and gap values, and then schedules a redraw.
 * onDraw reads the same guideViewInfo and bitmap fields. The button listeners are read only inside
 * setInfo, so they must be assigned before it is called.
 */
package com.rendalia.nok.ui.home.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.parseColorOrDefault

class HomeGuideView : RelativeLayout {
    /**
     * While null, onDraw paints only the overlay and the add methods return without adding
     * children.
     */
    var guideViewInfo: GuideInfo? = null
    /**
     * When non-null, onDraw draws this image into targetRect instead of clearing a hole; only
     * setInfo assigns it.
     */
    var bitmap: Bitmap? = null
    /**
     * Shared by both drawing branches; the clearing branch changes its colour and transfer mode.
     */
    private val paint = Paint().apply {
        isAntiAlias = true
    }
    private val sideMargin = 19.dpToPxInt()
    /**
     * A null listener means no button is created for that side.
     */
    var leftClickListener: OnClickListener? = null
    var rightClickListener: OnClickListener? = null
    // Kotlin callers set the listeners through setter calls; the JVM names keep clear of the
    // properties' own setters.
    @JvmName("assignLeftClickListener") fun setLeftClickListener(listener: OnClickListener?) { leftClickListener = listener }
    @JvmName("assignRightClickListener") fun setRightClickListener(listener: OnClickListener?) { rightClickListener = listener }

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // A ViewGroup skips onDraw by default; without this line neither the overlay nor the hole
        // would ever be drawn.
        setWillNotDraw(false)
        // Having a click listener makes the whole overlay clickable, so touches on it are consumed
        // instead of reaching views below; the handler only records the click for analytics.
        setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun addButtons() {
        val frame = guideViewInfo ?: return
        // The title image spans anchorY to anchorY + height, so BOTTOM places buttons below it,
        // e.g. 300 + 100 + 20 = 420; otherwise they end gap above it, e.g. 300 - 20 - 40 = 240.
        val buttonTopMargin = if (frame.gravity == Gravity.BOTTOM) {
            (frame.height + frame.anchorY + frame.gap)
        } else {
            (frame.anchorY - frame.gap - frame.buttonHeight)
        }

        if (rightClickListener != null) {
            val rightLayoutParam =
                LayoutParams(frame.buttonWidth, frame.buttonHeight)
            rightLayoutParam.addRule(frame.anchorRule)
            rightLayoutParam.setMargins(0, buttonTopMargin, frame.rightMargin, 0)
            val rightButton = ImageView(context)
            rightButton.setImageResource(frame.rightIconRes)
            rightButton.contentDescription = frame.rightText
            rightButton.setOnClickListener(rightClickListener)
            addView(rightButton, rightLayoutParam)
        }

        if (leftClickListener != null) {
            // The special left button ignores the frame's size and margins and uses a fixed
            // 47x20dp box pinned 87dp from the top and 12dp from the right edge.
            if (frame.isLeftSpecial) {
                val leftLayoutParam =
                    LayoutParams(47.dpToPxInt(), 20.dpToPxInt())
                leftLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                leftLayoutParam.setMargins(0, 87.dpToPxInt(), 12.dpToPxInt(), 0)
                val leftButton = ImageView(context)
                leftButton.setImageResource(frame.leftIconRes)
                leftButton.setOnClickListener(leftClickListener)
                addView(leftButton, leftLayoutParam)
            } else {
                val leftLayoutParam =
                    LayoutParams(frame.buttonWidth, frame.buttonHeight)
                leftLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                // The right margin clears one button width plus sideMargin beyond rightMargin,
                // e.g. 16 + 80 + 19dp, so this button sits left of the right one.
                leftLayoutParam.setMargins(
                    0,
                    buttonTopMargin,
                    sideMargin + frame.buttonWidth + frame.rightMargin,
                    0
                )
                val leftButton = ImageView(context)
                leftButton.setImageResource(frame.leftIconRes)
                leftButton.setOnClickListener(leftClickListener)
                addView(leftButton, leftLayoutParam)
            }
        }
    }

    private fun addTitleImage() {
        guideViewInfo?.let { guideViewInfo ->
            val layoutParams = LayoutParams(guideViewInfo.titleWidth, guideViewInfo.height)
            layoutParams.addRule(guideViewInfo.titleRule)
            layoutParams.setMargins(
                guideViewInfo.titleLeftMargin,
                guideViewInfo.anchorY,
                guideViewInfo.titleRightMargin,
                0
            )
            val titleAnchor = ImageView(context)
            titleAnchor.setImageResource(guideViewInfo.titleIconRes)
            addView(titleAnchor, layoutParams)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawing into an offscreen layer lets SRC_OUT clear only the overlay pixels;
        // restoreToCount then composites the result onto the real canvas.
        val saved =
            canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawColor("#b3000000".parseColorOrDefault())
        if (guideViewInfo?.targetRect != null) {
            if (bitmap != null) {
                canvas.drawBitmap(bitmap!!, null, guideViewInfo!!.targetRect, paint)
            } else {
                paint.color = Color.TRANSPARENT
                // SRC_OUT with a transparent source leaves every covered pixel fully transparent,
                // which cuts the hole in the overlay.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
                guideViewInfo?.let { frame ->
                    if (frame.isCircle) {
                        // The radius is half the shorter side, e.g. a 120x80 rect gives 40, so the
                        // circle stays inside the rectangle.
                        canvas.drawCircle(
                            frame.targetRect.centerX(),
                            frame.targetRect.centerY(),
                            minOf(frame.targetRect.height() / 2, frame.targetRect.width() / 2),
                            paint
                        )
                    } else {
                        canvas.drawRoundRect(
                            frame.targetRect, frame.cornerRadius, frame.cornerRadius, paint
                        )
                    }
                }
            }
        }
        // Clearing the mode keeps SRC_OUT from leaking into the bitmap branch on a later draw with
        // the shared paint.
        paint.xfermode = null
        canvas.restoreToCount(saved)
    }

    /**
     * 初始化镂空控件布局参数
     */
    fun setInfo(guideViewInfo: GuideInfo) {
        this.guideViewInfo = guideViewInfo
        // A zero resource id counts as no bitmap, and any bitmap from an earlier call is then
        // kept.
        if (guideViewInfo.bitmapRes != 0) {
            bitmap = BitmapFactory.decodeResource(context.resources, guideViewInfo.bitmapRes)
        }
        // The info must be stored first because both add methods read guideViewInfo and return
        // early while it is null.
        addTitleImage()
        addButtons()
        postInvalidate()
    }
}
