/*
 * Shows a countdown as styled day, hour, minute and second boxes inside a LinearLayout, with the
 * ticking driven by an RxJava one-second interval. The constructor reads the styled attributes and
 * styles the child text views. Callers then call init or countDown(seconds, onFinish) to seed the
 * CountDownClock and draw it. countDown() runs the interval, which maps each tick to the remaining
 * seconds, updates the clock, redraws through CountDownSegmentFactory, and on zero stops and calls
 * the finish callback. Window attach and detach, plus a lifecycle observer, pause and resume the
 * countdown, and countDownDisposable is the shared flag that shows whether a countdown is running.
 */
package com.rendalia.common.view.timer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.res.AppResources
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.rendalia.common.databinding.LayoutCountDownTimerBinding
import com.rendalia.common.utils.dpToPx
import scheduler.SchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import countdown.CountDownClock
import countdown.CountDownSegmentFactory
import countdown.CountDownSegments
import java.util.concurrent.TimeUnit

class CountDownTimer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {
    val binding: LayoutCountDownTimerBinding
    var textColor: Int
    var markTextColor: Int
    var textSize: Float
    var markTextSize: Float
    var cornerRadius: Float
    var itemSize: Float
    var dayBackgroundColor: Int
    var hourBackgroundColor: Int
    var minuteBackgroundColor: Int
    var secondBackgroundColor: Int
    var format: CountDownTimerFormat
    var separator: CountDownTimerSeparator
    /**
     * Keeps the remaining seconds between pauses: stop pauses it, and restart asks it whether
     * ticking may go on.
     */
    val countDownState: CountDownClock = CountDownClock()

    /**
     * Non-null only while an interval subscription is live; countDown and restart return early
     * when it is set, and only stop clears it.
     */
    private var countDownDisposable: Disposable? = null

    private var onFinishCallback: (() -> Unit)? = null
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Passed to every segment build; countDown(seconds, onFinish) resets it to empty, while init
     * keeps the caller's value.
     */
    private var suffixText: String = ""

    /**
     * Four numbers means days are shown, so the indexes shift by one; with three numbers, index 0
     * is hours. The units list may be one entry shorter than the numbers, so the last unit falls
     * back to empty. The code assumes at least three numbers and at least numbers.size minus one
     * units. Hidden day views keep their old text.
     */
    private fun setSegments(segments: CountDownSegments) {
        val showDay = segments.numbers.size == 4
        binding.tvDay.isVisible = showDay
        binding.tvDayMark.isVisible = showDay
        binding.secondMarkText.isVisible = separator == CountDownTimerSeparator.UNIT

        if (showDay) {
            binding.tvDay.text = segments.numbers[0]
            binding.hourText.text = segments.numbers[1]
            binding.minuteText.text = segments.numbers[2]
            binding.secondText.text = segments.numbers[3]

            binding.tvDayMark.text = segments.units[0]
            binding.hourMarkText.text = segments.units[1]
            binding.tvMinuteMark.text = segments.units[2]
            binding.secondMarkText.text = segments.units.getOrNull(3).orEmpty()
        } else {
            binding.hourText.text = segments.numbers[0]
            binding.minuteText.text = segments.numbers[1]
            binding.secondText.text = segments.numbers[2]

            binding.hourMarkText.text = segments.units[0]
            binding.tvMinuteMark.text = segments.units[1]
            binding.secondMarkText.text = segments.units.getOrNull(2).orEmpty()
        }
    }

    init {
        binding = LayoutCountDownTimerBinding.inflate(LayoutInflater.from(context), this, true)

        textColor = Color.WHITE
        markTextColor = Color.rgb(0x8A, 0x8A, 0x8A)
        dayBackgroundColor = Color.rgb(0x33, 0x33, 0x33) // #333333
        hourBackgroundColor = Color.rgb(0x33, 0x33, 0x33) // #333333
        minuteBackgroundColor = Color.rgb(0x33, 0x33, 0x33) // #333333
        secondBackgroundColor = Color.rgb(0x99, 0x99, 0x99) // #999999
        format = CountDownTimerFormat.HMS
        separator = CountDownTimerSeparator.COLON
        suffixText = ""

        // The values come from XML attributes or from defStyle, and the TypedArray is recycled in
        // finally even if a read throws.
        val ta = context.obtainStyledAttributes(
            attrs,
            AppResources.Styleable.CountDownTimer,
            defStyle,
            0)
        try {
            textColor = ta.getColor(
                AppResources.Styleable.CountDownTimer_text_color, Color.WHITE)
            markTextColor = ta.getColor(
                AppResources.Styleable.CountDownTimer_mark_text_color, Color.rgb(0x8A, 0x8A, 0x8A))
            dayBackgroundColor = ta.getColor(
                AppResources.Styleable.CountDownTimer_day_background_color, Color.rgb(0x33, 0x33, 0x33))
            hourBackgroundColor = ta.getColor(
                AppResources.Styleable.CountDownTimer_hour_background_color, Color.rgb(0x33, 0x33, 0x33))
            minuteBackgroundColor = ta.getColor(
                AppResources.Styleable.CountDownTimer_minute_background_color, Color.rgb(0x33, 0x33, 0x33))
            secondBackgroundColor = ta.getColor(
                AppResources.Styleable.CountDownTimer_second_background_color, Color.rgb(0x99, 0x99, 0x99))

            // Fallback sizes are converted from dp to pixels, and markTextSize falls back to the
            // textSize just read.
            textSize = ta.getDimension(
                AppResources.Styleable.CountDownTimer_text_size, 14f.dpToPx())
            markTextSize = ta.getDimension(
                AppResources.Styleable.CountDownTimer_mark_text_size, textSize)
            cornerRadius = ta.getDimension(
                AppResources.Styleable.CountDownTimer_corner, 3f.dpToPx())
            itemSize = ta.getDimension(
                AppResources.Styleable.CountDownTimer_size, 21f.dpToPx())

            // The integer attribute maps 1 to DHMS and 2 to AUTO; any other value, including an
            // absent one, gives HMS.
            val formatValue = ta.getInt(
                AppResources.Styleable.CountDownTimer_countdown_format, 0)
            format = when (formatValue) {
                1 -> CountDownTimerFormat.DHMS
                2 -> CountDownTimerFormat.AUTO
                else -> CountDownTimerFormat.HMS
            }

            val separatorValue = ta.getInt(
                AppResources.Styleable.CountDownTimer_countdown_separator, 0)
            separator = when (separatorValue) {
                1 -> CountDownTimerSeparator.UNIT
                else -> CountDownTimerSeparator.COLON
            }
        } finally {
            ta.recycle()
        }

        // This must run after the attributes are read, because setupNumberText uses itemSize,
        // textSize and cornerRadius. Changing the public vars later does not restyle the views.
        setupNumberText(binding.tvDay, dayBackgroundColor, isDayText = true)
        setupNumberText(binding.hourText, hourBackgroundColor)
        setupNumberText(binding.minuteText, minuteBackgroundColor)
        setupNumberText(binding.secondText, secondBackgroundColor)
        setupMarkText(binding.tvDayMark)
        setupMarkText(binding.hourMarkText)
        setupMarkText(binding.tvMinuteMark)
        setupMarkText(binding.secondMarkText)
    }

    /**
     * Hour, minute and second boxes are fixed itemSize squares. The day box wraps its content,
     * with itemSize as its minimum width, so longer day counts can widen it.
     */
    private fun setupNumberText(textView: TextView, backgroundColor: Int, isDayText: Boolean = false) {
        textView.layoutParams = LinearLayout.LayoutParams(
            if (isDayText) ViewGroup.LayoutParams.WRAP_CONTENT else itemSize.toInt(),
            itemSize.toInt(),
        )
        textView.minWidth = itemSize.toInt()
        textView.minHeight = itemSize.toInt()
        if (isDayText) {
            // For example, an itemSize of 21 px gives 21 / 5 = 4.2, which is truncated to 4 px of
            // padding on each side.
            val paddingHorizontal = (itemSize / 5).toInt()
            textView.setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        textView.setTextColor(textColor)
        // The background is a rounded-corner MaterialShapeDrawable tinted with the per-unit color.
        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(RoundedCornerTreatment())
            .setAllCornerSizes(cornerRadius)
            .build()
        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        shapeDrawable.setTint(backgroundColor)
        textView.background = shapeDrawable
    }

    private fun setupMarkText(textView: TextView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, markTextSize)
        textView.setTextColor(markTextColor)
    }

    /**
     * Disposes any running interval first, sets the remaining time, clears the suffix, draws at
     * once and starts ticking.
     */
    fun countDown(seconds: Long, onFinish: (() -> Unit)?) {
        stop()
        countDownState.setRemainingSeconds(seconds)
        onFinishCallback = onFinish
        suffixText = ""
        setSegments(CountDownSegmentFactory.create(countDownState.remainingSeconds(), format, separator, suffixText))
        countDown()
    }

    /**
     * Seeds a total and draws it without starting; ticking begins later through restart, on attach
     * or on resume.
     */
    fun init(totalSeconds: Long, suffixText: String? = null, onFinish: (() -> Unit)? = null) {
        stop()
        countDownState.setTotalSeconds(totalSeconds)
        onFinishCallback = onFinish
        this.suffixText = suffixText.orEmpty()
        setSegments(CountDownSegmentFactory.create(countDownState.remainingSeconds(), format, separator, this.suffixText))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindLifecycle()
        // "!= false" is true when there is no lifecycle owner (the chain is null) or when the
        // owner is at least RESUMED. Otherwise the view waits for ON_RESUME.
        if (lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) != false) {
            restart()
        }
    }

    /**
     * Stops ticking and drops the observer, so a detached view neither updates nor keeps its owner
     * referenced.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
        unbindLifecycle()
    }

    /**
     * Pausing the clock rather than resetting it lets restart continue from the remaining seconds.
     */
    fun stop() {
        countDownDisposable?.dispose()
        countDownDisposable = null
        countDownState.pause()
    }

    /**
     * Does nothing while a countdown is running. It redraws the current value even when the clock
     * cannot resume, so a paused view still shows its time.
     */
    fun restart() {
        if (countDownDisposable != null) return
        val shouldCountDown = countDownState.canResume()
        setSegments(CountDownSegmentFactory.create(countDownState.remainingSeconds(), format, separator, suffixText))
        if (shouldCountDown) {
            countDown()
        }
    }

    /**
     * The interval emits 0 at once and then one value each second. take(1 + remaining) yields
     * remaining + 1 ticks, and the mapper turns tick t into remaining - t. For example, remaining
     * 3 gives 3, 2, 1, 0. The ticks are produced on the io scheduler and delivered on the main
     * thread, where the views are changed.
     */
    fun countDown() {
        if (countDownDisposable != null) return
        if (!countDownState.canCountDown()) return
        val remainingSeconds = countDownState.remainingSeconds()
        countDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take((1 + remainingSeconds))
            .map(RemainingSecondsMapper(remainingSeconds))
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe({ seconds ->
                countDownState.updateRemaining(seconds)
                setSegments(
                    CountDownSegmentFactory.create(
                        seconds,
                        format,
                        separator,
                        suffixText,
                    )
                )
                // stop runs before the callback and clears the disposable, so a callback that
                // starts a new countdown is not blocked by the guard in countDown().
                if (seconds == 0L) {
                    stop()
                    onFinishCallback?.invoke()
                }
            })
    }

    /**
     * Returns early when no owner is found or the owner is unchanged; otherwise it moves the
     * observer from the old owner to the new one.
     */
    private fun bindLifecycle() {
        val owner = findViewTreeLifecycleOwner() ?: return
        if (lifecycleOwner == owner) return
        unbindLifecycle()
        lifecycleOwner = owner
        owner.lifecycle.addObserver(lifecycleObserver)
    }

    private fun unbindLifecycle() {
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        lifecycleOwner = null
    }

    /**
     * ON_RESUME and ON_PAUSE drive restart and stop. ON_DESTROY stops and removes the observer,
     * and clears lifecycleOwner only if it is still that source.
     */
    private val lifecycleObserver: LifecycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    restart()
                }
                Lifecycle.Event.ON_PAUSE -> {
                    stop()
                }
                Lifecycle.Event.ON_DESTROY -> {
                    stop()
                    source.lifecycle.removeObserver(this)
                    if (lifecycleOwner == source) {
                        lifecycleOwner = null
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Turns the interval's tick index into the seconds left, counted from the value captured when
     * the interval started.
     */
    private class RemainingSecondsMapper(
        private val startSeconds: Long,
    ) : Function<Long, Long> {
        override fun apply(t: Long): Long {
            return startSeconds - t
        }
    }
}
