/*
 * Draws a clockwise ring from 12 o'clock that fills over a given number of seconds and reports the
 * rounded-up seconds left. startProgress cancels any running animator and posts runAnimation,
 * which drives a linear 0-to-100 ValueAnimator. On each frame, updateProgress sets sweepAngle, the
 * arc's end point and a gradient from the start point to that end, then invalidates so onDraw
 * paints the arc. onSizeChanged must run first, because it sizes arcRect and sets the start point.
 */
package com.rendalia.nok.ui.me.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.parseColorOrDefault
import kotlin.math.cos
import kotlin.math.sin

class BrowseTaskProgressView : View {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var viewWidth = 0
    private var viewHeight = 0

    private var sweepAngle = 0F
    private var animator: ValueAnimator? = null

    var progressChangedCallback: ((remainSeconds: Int, finished: Boolean) -> Unit)? = null

    private val inset = dpToPx(1f)
    private val strokeSize = dpToPxInt(4)
    var startX = 0f
    var endX = 0f
    var startY = 0f
    var endY = 0f

    private var paint = Paint().apply {
        color = "#E63726".parseColorOrDefault()
        isAntiAlias = true
        setAntiAlias(true)
        strokeWidth = 12F
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private val arcRect = RectF()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.removeAllListeners()
        animator?.cancel()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawArc(arcRect, -90f, sweepAngle, false, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        // Inset by half the stroke so the stroke isn't clipped; e.g. a 3px inset and 12px
        // strokeSize give a 100px view a rect from 9 to 91.
        arcRect.set(
            inset + (strokeSize / 2),
            inset + (strokeSize / 2),
            w - inset - (strokeSize / 2),
            h - inset - (strokeSize / 2)
        )
        val startAngle = -90.0f
        val r = arcRect.width() / 2
        // At -90 degrees cos is 0 and sin is -1, so the start point is the circle's top centre,
        // (centerX, centerY - r).
        startX = (arcRect.centerX() + r * cos(Math.toRadians(startAngle.toDouble()).toFloat()))
        startY = (arcRect.centerY() + r * sin(Math.toRadians(startAngle.toDouble()).toFloat()))
    }

    fun release() {
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
    }

    fun startProgress(totalSeconds: Int) {
        // Listeners go first because cancel also fires onAnimationEnd, which would report the old
        // run as finished.
        animator?.removeAllListeners()
        animator?.cancel()
        post {
            runAnimation(this, totalSeconds)
        }
    }

    companion object {
        private fun runAnimation(view: BrowseTaskProgressView, totalSeconds: Int) {
            val animator = ValueAnimator.ofFloat(0f, 100f).apply {
                interpolator = LinearInterpolator()
                duration = 1000L * totalSeconds
                addUpdateListener {
                    updateProgress(view, totalSeconds, it)
                }
                addListener(AnimationEndListener(view))
            }
            // Kept on the view so startProgress, release and onDetachedFromWindow can stop it.
            view.animator = animator
            animator.start()
        }

        private fun updateProgress(
            view: BrowseTaskProgressView,
            totalSeconds: Int,
            it: ValueAnimator
        ) {
            val value = it.animatedValue as Float
            val percentage = value / 100f // 将进度条的值转换为百分比（0-1）
            // E.g. totalSeconds 10 at value 35: 10 - 3.5 = 6.5 rounds up to 7, so the count drops
            // by one only as each full second passes.
            view.progressChangedCallback?.invoke(
                kotlin.math.ceil(totalSeconds * 1.0 - (totalSeconds * percentage)).toInt(), false
            )
            // 0.35 gives 126 degrees, so the tip sits at -90 + 126 = 36 degrees.
            view.sweepAngle = percentage * 360 // 根据百分比计算扫描角度
            val startAngle = -90f
            val sweepAngle = view.sweepAngle
            val r = (view.arcRect.width() / 2)

            view.endX =
                (view.arcRect.centerX() + r * cos(Math.toRadians((startAngle + sweepAngle).toDouble()).toFloat()))
            view.endY =
                (view.arcRect.centerY() + r * sin(Math.toRadians((startAngle + sweepAngle).toDouble()).toFloat()))
            // Rebuilt every frame because the gradient's end follows the arc's moving tip.
            val linearGradient = LinearGradient(
                view.startX, view.startY,
                view.endX, view.endY,
                "#FFC1B4".parseColorOrDefault(),
                "#F6373F".parseColorOrDefault(),
                Shader.TileMode.CLAMP
            )
            view.paint.shader = linearGradient

            view.invalidate()
        }
    }

    class AnimationEndListener(private val view: BrowseTaskProgressView) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            // Each cancel path here removes listeners first, so only a completed run reports
            // finished.
            view.progressChangedCallback?.invoke(0, true)
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }
}
