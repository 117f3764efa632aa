/*
 * Shows a countdown as three boxed fields for hours, minutes and seconds, styled from XML
 * attributes and advanced once a second by an RxJava interval. The init block reads colors and
 * sizes from the CountDownTimer styleable and gives each box a rounded, tinted
 * MaterialShapeDrawable background. countDown starts a subscription that turns ticks into
 * remaining seconds, updates the text on the main thread and calls onFinish at zero.
 * remainingSeconds and subscription are shared state: stop disposes and clears the subscription
 * when the view leaves the window, and restart resumes from the last shown value when it is
 * attached again.
 */
package com.rendalia.common.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.RoundedCornerTreatment
import com.rendalia.common.databinding.LayoutCountDownTimerBinding
import com.rendalia.common.utils.dpToPx
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import com.rendalia.nok.R
import scheduler.SchedulerProvider

class CountDownTimer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Updated on every tick, so after stop it holds the last value shown, which restart counts
     * down from.
     */
    var remainingSeconds: Long = 0
    /**
     * Kept so that restart can hand the same callback back to countDown.
     */
    var onFinish: (() -> Unit)? = null
    var binding: LayoutCountDownTimerBinding

    var textColor: Int = 0

    var markTextColor: Int = 0

    var leftBackgroundColor: Int = 0

    var middleBackgroundColor: Int = 0

    var rightBackgroundColor: Int = 0
    var textSize: Float = 0f
    var cornerRadius: Float = 0f
    var boxSize: Float = 0f

    init {
        binding = LayoutCountDownTimerBinding.inflate(LayoutInflater.from(context), this, true)
        // These defaults are overwritten below by reads that fall back to the same values.
        textColor = Color.WHITE
        markTextColor = Color.rgb(138, 138, 138)
        leftBackgroundColor = Color.rgb(51, 51, 51)
        middleBackgroundColor = Color.rgb(51, 51, 51)
        rightBackgroundColor = Color.rgb(153, 153, 153)

        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CountDownTimer, defStyleAttr, 0
        )
        try {
            textColor = typedArray.getColor(
                R.styleable.CountDownTimer_text_color,
                Color.WHITE
            )
            markTextColor = typedArray.getColor(
                R.styleable.CountDownTimer_mark_text_color,
                Color.rgb(138, 138, 138)
            )
            leftBackgroundColor = typedArray.getColor(
                R.styleable.CountDownTimer_left_background_color,
                Color.rgb(51, 51, 51)
            )
            middleBackgroundColor = typedArray.getColor(
                R.styleable.CountDownTimer_middle_background_color,
                Color.rgb(51, 51, 51)
            )
            rightBackgroundColor = typedArray.getColor(
                R.styleable.CountDownTimer_right_background_color,
                Color.rgb(153, 153, 153)
            )
            // getDimension returns pixels, converting dp or sp attribute values, which is why the
            // text size is applied with COMPLEX_UNIT_PX.
            textSize = typedArray.getDimension(
                R.styleable.CountDownTimer_text_size,
                dpToPx(14f)
            )
            cornerRadius = typedArray.getDimension(
                R.styleable.CountDownTimer_corner,
                dpToPx(3f)
            )
            boxSize = typedArray.getDimension(
                R.styleable.CountDownTimer_size,
                dpToPx(21f)
            )
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            typedArray.recycle()
        }

        binding.hourText.apply {
            // The pixel size is truncated to an Int; for example, 57.75 px becomes a 57 px square
            // box.
            layoutParams = LayoutParams(boxSize.toInt(), boxSize.toInt())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            setTextColor(textColor)

            val model: ShapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCorners(RoundedCornerTreatment())
                .setAllCornerSizes(cornerRadius)
                .build()

            val shapeDrawable = MaterialShapeDrawable(model)
            // The left tint goes on the hour box, the middle tint on the minute box and the right
            // tint on the second box.
            shapeDrawable.setTint(leftBackgroundColor)

            background = shapeDrawable
        }

        // The separator texts take only size and color; their layout params stay as inflated.
        binding.hourMarkText.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            setTextColor(markTextColor)
        }

        binding.minuteText.apply {
            layoutParams = LayoutParams(boxSize.toInt(), boxSize.toInt())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            setTextColor(textColor)

            val model = ShapeAppearanceModel.builder()
                .setAllCorners(RoundedCornerTreatment())
                .setAllCornerSizes(cornerRadius)
                .build()

            val shapeDrawable = MaterialShapeDrawable(model)
            shapeDrawable.setTint(middleBackgroundColor)

            background = shapeDrawable
        }

        binding.secondMarkText.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            setTextColor(markTextColor)
        }

        binding.secondText.apply {
            layoutParams = LayoutParams(boxSize.toInt(), boxSize.toInt())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            setTextColor(textColor)
            val model = ShapeAppearanceModel
                .builder()
                .setAllCorners(RoundedCornerTreatment())
                .setAllCornerSizes(cornerRadius)
                .build()

            val shapeDrawable = MaterialShapeDrawable(model)
            shapeDrawable.setTint(rightBackgroundColor)

            background = shapeDrawable
        }
    }

    /**
     * Null means no countdown is running; restart relies on this so it does not start a second
     * one.
     */
    var subscription: Disposable? = null

    fun countDown(remainingSeconds: Long, onFinish: (() -> Unit)?) {
        this.remainingSeconds = remainingSeconds
        this.onFinish = onFinish

        // Disposing the previous run keeps two intervals from writing to the same boxes.
        subscription?.dispose()
        // The interval emits 0 at once and then one tick per second. take(n + 1) keeps ticks 0..n,
        // which map to n..0. For example, 3 shows 3, 2, 1 and 0, so zero is displayed and onFinish
        // fires once. Ticks are delivered on the main thread because they touch the views.
        subscription =
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(remainingSeconds + 1)
                .map(RemainingTime(remainingSeconds))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe { remainingTime: Long ->
                    this.remainingSeconds = remainingTime

                    // Seconds are formatted as a UTC time of day, e.g. 3725 gives "01:02:05"; HH
                    // wraps at 24 hours, so the hour box shows the total hours instead.
                    val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.CHINA)
                    dateFormat.timeZone = TimeZone.getTimeZone("UTC")

                    val formattedTime = dateFormat.format(Date(remainingTime * 1000))
                    val components = formattedTime.split(":")

                    if (components.size == 3) {
                        // %02d pads only up to two digits, so 360000 seconds shows "100" in the
                        // hour box.
                        binding.hourText.text = String.format(Locale.CHINA, "%02d", remainingTime / 3600)
                        binding.minuteText.text = components[1]
                        binding.secondText.text = components[2]
                    }

                    if (remainingTime == 0L) {
                        // This is the onFinish passed to this call, not the property, so
                        // reassigning the property does not change a run that is already going.
                        onFinish?.invoke()
                    }
                }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes a countdown that was stopped when the view was detached.
        restart()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops ticks from updating the view while it is off screen.
        stop()
    }

    fun restart() {
        // Restarts only if there is time left and no run is active. For example, a timer stopped
        // at 42 starts a fresh 42-second countdown. A finished run leaves remainingSeconds at 0,
        // so it does not restart.
        if (remainingSeconds != 0L && subscription == null) {
            countDown(remainingSeconds, onFinish)
        }
    }

    fun stop() {
        subscription?.dispose()
        // Clearing the field is what lets restart start a new run later.
        subscription = null
    }

    // Maps the elapsed tick count to the seconds still remaining.
    internal class RemainingTime(private val seconds: Long) :
        Function<Long, Long> {

        /**
         * t is the zero-based tick index, so the first emission returns the full starting count.
         */
        override fun apply(t: Long): Long {
            return seconds - t
        }
    }
}
