/*
 * A single-line text view that paints a list of text items itself. The items are drawn once,
 * aligned by gravity, or, when their total width exceeds the content width, as an endlessly
 * scrolling strip. setMarqueeItems trims the items, writes their joined text to the base view,
 * measures widths in rebuildMetrics and restarts scrolling. onMeasure decides overflow from those
 * widths. An infinite linear animator moves scrollOffset across one cycleWidth while onDraw tiles
 * copies of the items. Scrolling restarts on attach, visibility, width and overflow changes, and
 * stops on detach or onHostPause.
 */
package com.rendalia.common.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.withClip

/**
 * 自定义跑马灯文本，限制文本高度保持一致
 */
class CustomMarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Trimmed non-empty items and their pixel widths, kept index-aligned by rebuildMetrics because
     * drawItems reads a width by item position.
     */
    private val items = mutableListOf<String>()
    private val itemWidths = mutableListOf<Float>()

    /**
     * textWidth is the item widths plus one itemSpace between each pair; cycleWidth adds one more
     * gap so copies stay evenly spaced. For example, items of 50 and 70 with spacing 100 give
     * textWidth 220 and cycleWidth 320.
     */
    private var textWidth = 0f
    private var cycleWidth = 0f
    /**
     * Set only by onMeasure when textWidth exceeds the available content width by more than one
     * pixel; scrolling requires it.
     */
    private var overflowing = false
    private var anim: ValueAnimator? = null

    private var scrollOffset = 0f

    /**
     * True while applyItemsText calls the base setText, so the overridden setText passes the text
     * through instead of rebuilding items.
     */
    private var updatingText = false

    private var itemSpace = 100f
    private var speed = 120f        // 速度：像素/秒

    /**
     * Holds its default false while the base constructor runs, so any setText made there goes
     * straight to the base view before items exists. init turns it on.
     */
    private var marqueeEnabled = false

    // 记录当前重力，用于绘制时对齐
    private var _gravity = gravity

    init {
        isSingleLine = true
        ellipsize = null          // 必须为 null：支持长文本横向滚动
        includeFontPadding = false

        _gravity = gravity
        marqueeEnabled = true
        // Turns text set during base construction, such as from layout attributes, into marquee
        // items now that the fields exist.
        setMarqueeText(text)
    }

    /**
     * Each call cancels the animator and resets the offset, so scrolling restarts from the
     * unshifted position. The duration is the time to cover one cycleWidth at speed pixels per
     * second: 320 px at 120 px/s gives 2666 ms.
     */
    private fun startScroll() {
        stopScroll()
        scrollOffset = 0f
        invalidate()
        if (!canScroll()) return

        if (!isAttachedToWindow) return

        val dur = ((cycleWidth / speed) * 1000L).toLong()
        if (dur <= 0) return

        anim = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = dur
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener {
                // The fraction restarts at 0 on each repeat, so the offset wraps from cycleWidth
                // to 0. The wrap is invisible because the drawing repeats every cycleWidth.
                scrollOffset = it.animatedFraction * cycleWidth
                postInvalidateOnAnimation()
            }
        }
        anim?.start()
    }

    private fun stopScroll() {
        anim?.cancel()
        anim = null
    }

    /**
     * overflowing stays false until a measure pass, so nothing scrolls before the first layout.
     */
    private fun canScroll(): Boolean {
        return isAttachedToWindow &&
                items.isNotEmpty() &&
                visibility == VISIBLE &&
                speed > 0f &&
                cycleWidth > 0f &&
                overflowing
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startScroll()
    }

    override fun onDetachedFromWindow() {
        stopScroll()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // startScroll rechecks visibility, so hiding the view stops the animator and showing it
        // restarts from 0.
        if (changedView === this) startScroll()
    }


    /**
     * super.onDraw is not called, so the joined base text is never painted; only the items,
     * separated by itemSpace, are drawn.
     */
    override fun onDraw(canvas: Canvas) {
        if (items.isEmpty()) return

        // Applied here because the base drawing that would set the color is skipped.
        paint.color = currentTextColor

        val contentLeft = compoundPaddingLeft.toFloat()
        val contentTop = compoundPaddingTop.toFloat()
        val contentRight = (width - compoundPaddingRight).toFloat()
        val contentBottom = (height - compoundPaddingBottom).toFloat()
        val contentWidth = (contentRight - contentLeft).coerceAtLeast(0f)
        if (contentWidth <= 0f) return

        // 文字基线
        val baseline = computeBaseline(contentTop, contentBottom)

        canvas.withClip(
            compoundPaddingLeft,
            compoundPaddingTop,
            width - compoundPaddingRight,
            height - compoundPaddingBottom
        ) {
            if (!canScroll()) {
                // —— 不滚动：按重力对齐，整行一次性绘制 ——
                val startX = computeStartX(contentLeft, contentWidth)
                drawItems(this, startX, baseline)
            } else {
                // —— 滚动：多份副本 + 平移 ——
                val base = contentLeft - scrollOffset - cycleWidth

                // 从可见区域左侧外一份开始，逐份铺满到 contentRight，消除空隙
                var startX1 = base
                // Starting one cycle left of the shifted edge keeps the left edge covered. With
                // cycleWidth 320, offset 100 and content from 0 to 300, copies are drawn at -420,
                // -100 and 220, then 540 stops the loop.
                while (startX1 < contentRight) {
                    drawItems(this, startX1, baseline)
                    startX1 += cycleWidth
                }
            }
        }
    }

    /**
     * Each item advances x by its measured width plus spacing. The spacing after the last item is
     * the extra gap that cycleWidth includes.
     */
    private fun drawItems(canvas: Canvas, xStart: Float, baseline: Float) {
        val spacing = itemSpace
        var x = xStart
        for ((idx, item) in items.withIndex()) {
            canvas.drawText(item, x, baseline, paint)
            x += itemWidths[idx] + spacing
        }
    }

    /**
     * Centred text narrower than the content is shifted by half the slack: content width 300 and
     * textWidth 220 start at contentLeft plus 40.
     */
    private fun computeStartX(contentLeft: Float, contentWidth: Float): Float {
        // 根据重力水平方向决定起始 x
        return when (_gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.CENTER_HORIZONTAL -> contentLeft + (contentWidth - textWidth) / 2f
            Gravity.END, Gravity.RIGHT -> contentLeft + (contentWidth - textWidth)
            else -> contentLeft // START / LEFT
        }
    }

    /**
     * Places the box from fm.top to fm.bottom inside the content height, then subtracts fm.top,
     * which is negative, to move from the box top to the baseline.
     */
    private fun computeBaseline(contentTop: Float, contentBottom: Float): Float {
        val fm = paint.fontMetrics
        val textHeight = fm.bottom - fm.top
        val availableHeight = (contentBottom - contentTop).coerceAtLeast(0f)

        // 未指定垂直重力时按垂直居中处理
        var verticalGravity = _gravity and Gravity.VERTICAL_GRAVITY_MASK
        if (verticalGravity == 0) verticalGravity = Gravity.CENTER_VERTICAL

        // 根据垂直方向计算文本内容的起始 y
        return when (verticalGravity) {
            Gravity.CENTER_VERTICAL -> contentTop + (availableHeight - textHeight) / 2f
            Gravity.BOTTOM -> contentBottom - textHeight
            else -> contentTop // TOP
        } - fm.top
    }

    /**
     * Widths are refreshed without requesting layout, since this runs inside measurement. Super
     * supplies the height, and the width is replaced: EXACTLY keeps the given size, AT_MOST takes
     * text plus padding capped at the given size, and UNSPECIFIED takes the full text width.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (items.isNotEmpty()) {
            rebuildMetrics(false)
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val wSpec = MeasureSpec.getMode(widthMeasureSpec)
        val wSize = MeasureSpec.getSize(widthMeasureSpec)

        val totalExtraWidth = compoundPaddingLeft + compoundPaddingRight
        // 期望宽度：文本宽度加内边距
        val desiredW = (totalExtraWidth + textWidth).toInt()

        // 当宽度受限时，相当于最多使用的宽度
        val viewWidth = when (wSpec) {
            MeasureSpec.AT_MOST,
            MeasureSpec.EXACTLY,
                -> (wSize - totalExtraWidth).coerceAtLeast(0).toFloat()

            else -> textWidth
        }
        // 如果文本超出最大限制，设置一个标识
        val wasOverflowing = overflowing
        // Overflow is judged against the space the spec allows; under UNSPECIFIED the available
        // width equals textWidth, so it never overflows. A change restarts scrolling through post,
        // after this pass.
        overflowing = (this.textWidth - viewWidth) > 1f
        if (overflowing != wasOverflowing) post { startScroll() }

        // AT_MOST 时取期望宽度与可用宽度的较小值，高度沿用默认测量结果
        val finalW = when (wSpec) {
            MeasureSpec.EXACTLY -> wSize
            MeasureSpec.AT_MOST -> desiredW.coerceAtMost(wSize)
            else -> desiredW
        }

        val finalH = measuredHeight
        setMeasuredDimension(finalW, finalH)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Width changes restart scrolling from offset 0; height-only changes leave the animator
        // running.
        if (w != oldw) startScroll()
    }

    // ===== 公共 API（单条 / 多条）=====

    /**
     * 单条文案（自动适配 setText）
     */
    fun setMarqueeText(text: CharSequence?) {
        // 等价于只有一条的情况
        if (text.isNullOrBlank()) setMarqueeItems(emptyList<String>())
        else setMarqueeItems(listOf(text.toString()))
    }

    /**
     * 多条文案（以一个空格拼接为文本）
     */
    fun setMarqueeItems(items: List<String>?) {
        // Null becomes empty, and blank items are dropped after trimming. Text is applied before
        // widths are rebuilt, and scrolling starts last so it sees the new cycleWidth.
        val source = items.orEmpty()
        val normalized = source
            .map { it.trim() }
            .filter { it.isNotEmpty() }

        this.items.clear()
        this.items.addAll(normalized)
        applyItemsText()
        rebuildMetrics()
        startScroll()
    }

    /**
     * 可变参数形式，例如 setMarqueeItems("A", "B", "C")
     */
    fun setMarqueeItems(vararg items: String) {
        setMarqueeItems(items.toList())
    }

    /**
     * 设置跑马灯的参数
     */
    fun setMarqueeParams(itemSpace: Int, speed: Float = 120f) {
        // Negative values clamp to 0. Speed 0 makes canScroll false, so the items then draw
        // statically. Unchanged values return without re-measuring.
        val normalizedSpacing = itemSpace.coerceAtLeast(0).toFloat()
        val normalizedSpeed = speed.coerceAtLeast(0f)
        if (this.itemSpace == normalizedSpacing && this.speed == normalizedSpeed) return
        this.itemSpace = normalizedSpacing
        this.speed = normalizedSpeed
        rebuildMetrics()
        startScroll()
    }

    // ===== 生命周期钩子（可在宿主里调用）=====
    /** 可在外部 onPause 中调用 */
    fun onHostPause() = stopScroll()

    /** 可在外部 onResume 中调用 */
    fun onHostResume() = startScroll()

    // 内部：重建度量
    private fun rebuildMetrics(requestLayout: Boolean = true) {
        // Widths come from the current paint, so text-size changes show up only when this runs
        // again; onMeasure calls it before each measure.
        itemWidths.clear()
        var total = 0f
        for (i in items.indices) {
            val w = paint.measureText(items[i])
            itemWidths.add(w)
            total += w
            if (i != items.lastIndex) total += itemSpace
        }
        // Layout is requested only when the total width changed and the view is attached;
        // onMeasure passes false to avoid this during measurement.
        val previous = textWidth
        textWidth = total
        cycleWidth = if (items.isNotEmpty()) total + itemSpace else 0f
        // 当文字宽度变化时，有必要请求重新布局
        if (requestLayout && previous != textWidth && isAttachedToWindow) requestLayout()
    }

    /**
     * Keeps the base text and content description in step with the items even though onDraw does
     * not paint that text. finally clears the guard even if setText throws.
     */
    private fun applyItemsText() {
        // 父类setText会被重写并重置状态，需要处理保护逻辑
        updatingText = true
        try {
            val content = items.joinToString(separator = " ")
            // 直接设置文案，不走自定义的 setText 方法
            super.setText(content, BufferType.NORMAL)
            contentDescription = content
        } finally {
            updatingText = false
        }
    }

    /**
     * 重写 setText 方法处理
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        // Except during construction or applyItemsText, every setText, including the one-argument
        // overload, becomes a single marquee item.
        if (!marqueeEnabled || updatingText) {
            super.setText(text, type)
            return
        }
        setMarqueeText(text)
    }

    /**
     * A copy of gravity is kept because the custom drawing aligns text from it, and invalidate
     * redraws with the new alignment.
     */
    override fun setGravity(gravity: Int) {
        _gravity = gravity
        super.setGravity(gravity)
        invalidate()
    }
}
