/*
 * Lays out tag chips in rows that wrap, and can limit how many rows are shown. Each chip is a
 * TagView styled from this container's attributes. onMeasure and onLayout walk the children in the
 * same order and branch on the same three modes: no row limit when maxLines is -1, a hard cut
 * after maxLines rows, or a collapsible view with a toggle button kept at child index 0. Clicking
 * the toggle flips expanded and requests layout. onLayout then sizes the toggle to its row height,
 * and the next onMeasure reads that size to reserve room for it.
 */
package com.rendalia.common.view.tag

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import app.res.AppResources
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import kotlin.jvm.JvmOverloads

open class TagContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): ViewGroup(context, attrs, defStyleAttr) {

    private val defaultTextColor = Color.rgb(99, 99, 99)

    private val defaultBackgroundColor = Color.rgb(244, 244, 244)

    /**
     * A value of -1, which is also the fallback when the attribute is absent, means no row limit.
     * Any other value turns on the hard cut or, when showExpanded is true, the collapsible mode
     * with the toggle button.
     */
    private var maxLines = -1

    /**
     * Only read in the collapsible mode. The toggle button flips it and clear() sets it back to
     * false, while setTags and setTagsWithColor leave it as it is.
     */
    private var expanded = false

    /**
     * Holds the toggle created by getExpendedButton, which is inserted at child index 0, so the
     * collapsible branches of onMeasure and onLayout start their loops at 1 to skip it.
     */
    private var expandButton: ImageView? = null

    /**
     * Starts at 24dp in pixels, but onLayout overwrites it with the height of the row the toggle
     * sits in, which keeps the toggle square. onMeasure uses whatever value the last layout pass
     * left here to reserve width for the toggle.
     */
    private var expandButtonSize = dpToPxInt(24)

    private var defaultBorderColor = 0

    private var expandImageRes =  AppResources.Drawable2.tag_container_expand

    private var collapseImageRes = AppResources.Drawable2.tag_container_collapse

    private var showExpanded = false

    private var defaultBorderStrokeWidth = dpToPx(0.5f)

    private var defaultTextSize = dpToPx(9f)

    private var defaultCornerSize = dpToPx(2f)

    private var defaultHorizontalSpacing = dpToPx(5f)

    private var defaultVerticalSpacing = dpToPx(3f)

    private var defaultHorizontalPadding = dpToPx(5f)

    private var defaultVerticalPadding = dpToPx(3f)

    private var defaultMaxEms = 9

    private var borderColor: Int = 0

    private var textColor: Int = 0

    private var cornerSize: Float = 0f

    private var backgroundColor: Int = 0

    private var borderStrokeWidth: Float = 0f

    private var textSize: Float = 0f

    private var horizontalSpacing: Int = 0

    private var verticalSpacing: Int = 0

    private var horizontalPadding: Int = 0

    private var verticalPadding: Int = 0

    private var maxEms: Int = 0

    init {
        // Each attribute falls back to the matching default field when neither the XML nor the
        // style sets it. recycle() sits in finally so the TypedArray is released even if a read
        // throws.
        context.obtainStyledAttributes(attrs, AppResources.Styleable.TagContainer, defStyleAttr, 0).apply {
            try {
                borderColor = getColor(
                    AppResources.Styleable.TagContainer_tag_borderColor,
                    defaultBorderColor
                )
                textColor = getColor(AppResources.Styleable.TagContainer_tag_textColor,
                    defaultTextColor
                )
                expandImageRes = getResourceId(
                    AppResources.Styleable.TagContainer_tag_expand_image,
                    expandImageRes
                )
                collapseImageRes = getResourceId(
                    AppResources.Styleable.TagContainer_tag_collapse_image,
                    collapseImageRes
                )
                cornerSize = getDimension(
                    AppResources.Styleable.TagContainer_tag_cornerSize,
                    defaultCornerSize
                )
                backgroundColor = getColor(
                    AppResources.Styleable.TagContainer_tag_backgroundColor,
                    defaultBackgroundColor
                )
                borderStrokeWidth = getDimension(
                    AppResources.Styleable.TagContainer_tag_borderStrokeWidth,
                    defaultBorderStrokeWidth
                )
                textSize = getDimension(
                    AppResources.Styleable.TagContainer_tag_textSize,
                    defaultTextSize
                )
                horizontalSpacing = getDimension(
                    AppResources.Styleable.TagContainer_tag_horizontalSpacing,
                    defaultHorizontalSpacing
                ).toInt()
                verticalSpacing = getDimension(
                    AppResources.Styleable.TagContainer_tag_verticalSpacing,
                    defaultVerticalSpacing
                ).toInt()
                horizontalPadding = getDimension(
                    AppResources.Styleable.TagContainer_tag_horizontalPadding,
                    defaultHorizontalPadding
                ).toInt()
                verticalPadding = getDimension(
                    AppResources.Styleable.TagContainer_tag_verticalPadding,
                    defaultVerticalPadding
                ).toInt()
                maxLines = getInteger(AppResources.Styleable.TagContainer_tag_maxLines, -1)
                maxEms = getInteger(AppResources.Styleable.TagContainer_tag_maxEms, defaultMaxEms)
                showExpanded = getBoolean(AppResources.Styleable.TagContainer_tag_showExpanded, false)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Builds the toggle button. Its debounced click flips expanded and calls requestLayout, which
     * runs onMeasure and onLayout again so the rows are recomputed and onLayout swaps the toggle's
     * image.
     */
    private fun getExpendedButton(): ImageView {
        return ImageView(context).apply {
            setDebouncedClickListener {
                expanded = !expanded
                requestLayout()
            }
        }
    }

    /**
     * Resets to the collapsed state before rebuilding, so the next layout shows the cut view. With
     * maxLines -1 or showExpanded false, the container is simply emptied.
     */
    fun clear() {
        if (maxLines != -1 && showExpanded) {
            expanded = false
        }
        // This also removes the toggle button at index 0, so the expandable mode adds it back.
        removeAllViews()
        if (maxLines != -1 && showExpanded) {
            expandButton = getExpendedButton().apply {
                addView(this, 0)
            }
        }
    }

    /**
     * Builds one TagView from the stored style values and appends it as the last child, after the
     * toggle if there is one. The new view is returned so callers can attach listeners.
     */
    fun addTag(tag: CharSequence): TagView {
        return TagView.create(context,
            tag,
            textSize,
            textColor,
            horizontalPadding,
            verticalPadding,
            cornerSize,
            backgroundColor,
            borderColor, borderStrokeWidth, maxEms
        )
            .also {
                addView(it)
            }
    }

    /**
     * Works like addTag, but takes the text and colours from the bean. A null content shows as an
     * empty string, and null text and background colours fall back to fixed hex strings. A null or
     * empty border colour becomes 0, which is transparent, and every non-empty colour string goes
     * through parseColorOrDefault.
     */
    fun addTagBean(tag: TagBean): TagView {
        return TagView.create(context,
            tag.content ?: "",
            textSize,
            (tag.text_color ?: "#999999").parseColorOrDefault(),
            horizontalPadding,
            verticalPadding,
            cornerSize,
            (tag.background_color ?: "#f5f5f5").parseColorOrDefault(),
            if (tag.border_color.isNullOrEmpty()) 0 else tag.border_color!!.parseColorOrDefault(),
            borderStrokeWidth,
            maxEms
        ).also {
            addView(it)
        }
    }

    /**
     * Places each visible child left to right and starts a new row when the next child would pass
     * max_w, the right edge of the content area in this view's coordinates. Children with
     * visibility GONE are skipped and get no position. The branches mirror those of onMeasure, so
     * the two must be changed together.
     */
    override fun onLayout(change: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var _l = paddingLeft
        val max_w = r - l - paddingRight
        var _t = paddingTop
        val _b = paddingBottom
        val count = childCount
        var maxHeight = 0
        // 不设置最大可见行
        if (maxLines == -1) {
            for (index in 0 until count) {
                val child = getChildAt(index)
                val w = child.measuredWidth
                val h = child.measuredHeight
                if (child.visibility != GONE) {
                    if (_l + w > max_w) {
                        _l = paddingLeft
                        _t += maxHeight + verticalSpacing
                        maxHeight = h
                    } else {
                        maxHeight = maxHeight.coerceAtLeast(h)
                    }
                    child.layout(_l, _t, _l + w, _t + h)
                    _l += w + horizontalSpacing
                }
            }
        } else if (!showExpanded) {
            // Hard cut: lineCount counts the wraps made so far. When a wrap would start row
            // maxLines plus one, the loop stops and the remaining children are not laid out in
            // this pass. For example, with maxLines 2 the second wrap breaks.
            var lineCount = 0
            for (index in 0 until count) {
                val child = getChildAt(index)
                val w = child.measuredWidth
                val h = child.measuredHeight
                if (child.visibility != GONE) {
                    if (_l + w > max_w) {
                        _l = paddingLeft
                        lineCount++
                        if (maxLines == lineCount) {
                            break
                        }
                        _t += maxHeight + verticalSpacing
                        maxHeight = h
                    } else {
                        maxHeight = if (h > maxHeight) h else maxHeight
                    }
                    child.layout(_l, _t, _l + w, _t + h)
                    _l += w + horizontalSpacing
                }
            }
        } else {
            // Expanded: because of the extra width, the last tag moves to a new row whenever the
            // tag alone would fit but the tag plus the toggle would not.
            if (expanded) {
                // 从 1 开始跳过索引 0 的展开按钮，最后一个 tag 加上按钮的宽度
                for (index in 1 until count) {
                    val child = getChildAt(index)
                    var w = child.measuredWidth
                    val h = child.measuredHeight
                    if (index == count - 1) {
                        w += expandButtonSize + horizontalSpacing
                    }
                    if (child.visibility != GONE) {
                        if (_l + w > max_w) {
                            _l = paddingLeft
                            _t += maxHeight + verticalSpacing
                            maxHeight = h
                        } else {
                            maxHeight = maxHeight.coerceAtLeast(h)
                        }
                        if (count - 1 == index) {
                            expandButtonSize = maxHeight
                            val r1 = _l + w
                            // The tag itself gets only its measured width. r1 is the end of the
                            // whole reserved span, so the toggle lands flush at the right end of
                            // that span.
                            child.layout(_l, _t, _l + child.measuredWidth, _t + h) // 预留宽度
                            expandButton?.setBackgroundResource(
                                if (expanded) collapseImageRes else expandImageRes
                            )
                            expandButton?.layout(r1 - expandButtonSize, _t, r1, _t + expandButtonSize)
                        } else {
                            child.layout(_l, _t, _l + w, _t + h)
                        }
                        _l += w + horizontalSpacing
                    }
                }
            } else {
                // 到达最大行时，放不下的 tag 换到下一行，展开按钮放在它原来的位置
                var lineCount = 0
                // Collapsed: rows before the last allowed one wrap as usual. On the last allowed
                // row, each tag must also leave room for a square toggle as wide as the row
                // height.
                for (index in 1 until count) {
                    val child = getChildAt(index)
                    val w = child.measuredWidth
                    val h = child.measuredHeight
                    if (child.visibility != GONE) {
                        // lineCount only grows in the wrap below, so once it reaches maxLines
                        // minus one, every remaining child goes through this branch.
                        if (maxLines == lineCount + 1) {
                            expandButtonSize = maxHeight
                            val r1 = _l + w
                            // Room left for the toggle: with max_w 300, a row height of 20 and
                            // spacing 5, a tag ending past 275 does not fit, so the toggle takes
                            // that tag's slot instead.
                            if (r1 > max_w - maxHeight - horizontalSpacing) {
                                expandButton?.setBackgroundResource(
                                    if (expanded) collapseImageRes else expandImageRes
                                )
                                expandButton?.layout(_l, _t, _l + expandButtonSize, _t + expandButtonSize)
                                // The tag that did not fit is moved to the start of the following
                                // row, and break leaves all later tags unplaced in this pass.
                                _t += maxHeight + verticalSpacing
                                _l = paddingLeft
                                child.layout(_l, _t, _l + w, _t + h)
                                break
                            }
                            maxHeight = maxHeight.coerceAtLeast(h)
                            child.layout(_l, _t, r1, _t + h)
                            _l += w + horizontalSpacing
                            continue
                        }
                        if (_l + w > max_w) {
                            _l = paddingLeft
                            _t += maxHeight + verticalSpacing
                            maxHeight = h
                            lineCount++
                        } else {
                            maxHeight = maxHeight.coerceAtLeast(h)
                        }
                        child.layout(_l, _t, _l + w, _t + h)
                        _l += w + horizontalSpacing
                    }
                }
            }
        }
    }

    /**
     * Measures all children, then replays the row wrapping of onLayout on their measured sizes to
     * find the content width and the height of the rows that will be shown. EXACTLY specs override
     * the computed values.
     */
    override fun onMeasure(measureSpecWidth: Int, measureSpecHeight: Int) {
        val widthMode = MeasureSpec.getMode(measureSpecWidth)
        val heightMode = MeasureSpec.getMode(measureSpecHeight)

        val sizeWidth = MeasureSpec.getSize(measureSpecWidth)
        val sizeHeight = MeasureSpec.getSize(measureSpecHeight)

        measureChildren(measureSpecWidth, measureSpecHeight)
        var maxHeight = 0//一行的最大高度
        var totalHeight = 0//最大高度的综合
        var rowWidth = 0//一行宽度的综合
        val count = childCount
        var lineCount = 0

        if (maxLines == -1) {
            for (index in 0 until count) {
                val child = getChildAt(index)
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                if (child.visibility != GONE) {
                    val childTotalWidth = rowWidth + childWidth
                    if (childTotalWidth > sizeWidth - paddingLeft - paddingRight) {
                        totalHeight += maxHeight + verticalSpacing
                        rowWidth = childWidth
                        maxHeight = childHeight
                        lineCount++
                    } else {
                        rowWidth = childWidth + rowWidth
                        maxHeight = childHeight.coerceAtLeast(maxHeight)
                    }
                    rowWidth += horizontalSpacing
                }
            }
        } else if (!showExpanded) {
            for (index in 0 until count) {
                val child = getChildAt(index)
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                if (child.visibility != GONE) {
                    rowWidth = childWidth + rowWidth
                    if (rowWidth > sizeWidth) {
                        // Past the last allowed row, the child that caused the wrap is taken back
                        // out of rowWidth, and no further rows are added to totalHeight.
                        if (maxLines == lineCount + 1) {
                            rowWidth -= childWidth
                            break
                        }
                        totalHeight += maxHeight + verticalSpacing
                        rowWidth = childWidth
                        maxHeight = childHeight
                        lineCount++
                    } else {
                        maxHeight = childHeight.coerceAtLeast(maxHeight)
                    }
                    rowWidth += horizontalSpacing
                }
            }
        } else {
            if (expanded) {
                for (index in 1 until count) {
                    val child = getChildAt(index)
                    val childWidth = child.measuredWidth
                    val childHeight = child.measuredHeight
                    var w = childWidth
                    if (index == count - 1) {
                        w += expandButtonSize + horizontalSpacing
                    }
                    if (child.visibility != GONE) {
                        val childTotalWidth = w + rowWidth
                        if (childTotalWidth > sizeWidth) {
                            totalHeight += maxHeight + verticalSpacing
                            rowWidth = w
                            maxHeight = childHeight
                            lineCount++
                        } else {
                            rowWidth = w + rowWidth
                            maxHeight = childHeight.coerceAtLeast(maxHeight)
                        }
                        rowWidth += horizontalSpacing
                    }
                }
            } else {
                for (index in 1 until count) {
                    val child = getChildAt(index)
                    val childWidth = child.measuredWidth
                    val childHeight = child.measuredHeight
                    if (child.visibility != GONE) {
                        rowWidth = childWidth + rowWidth
                        if (maxLines == lineCount + 1) {
                            // On the last allowed row, a tag that would leave less than
                            // expandButtonSize plus horizontalSpacing ends the count, which
                            // reserves room for the toggle.
                            if (rowWidth > sizeWidth - (expandButtonSize + horizontalSpacing)) {
                                break
                            }
                            maxHeight = childHeight.coerceAtLeast(maxHeight)
                        } else if (rowWidth > sizeWidth) {
                            totalHeight += maxHeight + verticalSpacing
                            rowWidth = childWidth
                            maxHeight = childHeight
                            lineCount++
                        } else {
                            maxHeight = childHeight.coerceAtLeast(maxHeight)
                        }
                        rowWidth += horizontalSpacing
                    }
                }
            }
        }

        // With at least one wrap, the view asks for the full offered width; otherwise it takes the
        // width of its single row. Example: rows 20 and 18 tall, with verticalSpacing 3 and no
        // padding, give 20 plus 3 from the loop, then 18 more here, for 41.
        if (lineCount != 0) {
            rowWidth = sizeWidth
            totalHeight += maxHeight + paddingTop + paddingBottom
        } else {
            rowWidth += paddingLeft + paddingRight
            totalHeight = maxHeight + paddingTop + paddingBottom
        }

        setMeasuredDimension(
            if (widthMode == MeasureSpec.EXACTLY) sizeWidth else rowWidth,
            if (heightMode == MeasureSpec.EXACTLY) sizeHeight else totalHeight)
    }

    /**
     * Replaces all tags with the non-empty strings in tagList. The index passed to onclick is the
     * position in tagList, so skipped empty strings still use up an index.
     */
    fun setTags(
        tagList: List<String>,
        /** 点击viewGroup中tag  Int 为第几个，String为其内容 */
        onclick: ((Int, String) -> Unit)? = null
    ) {
        removeAllViews()
        if (maxLines != -1 && showExpanded) {
            expandButton = getExpendedButton().apply {
                addView(this, 0)
            }
        }
        tagList.forEachIndexed { index, tag ->
            if (tag.isNotEmpty()) {
                if (onclick == null) {
                    addTag(tag)
                } else {
                    addTag(tag).setDebouncedClickListener {
                        onclick(index, tag)
                    }
                }
            }
        }
    }

    /**
     * Does the same as setTags for TagBean items. Beans with null or empty content are skipped,
     * and a click reports the list index together with the content.
     */
    fun setTagsWithColor(
        tagList: List<TagBean>,
        /** 点击viewGroup中tag  Int 为第几个，String为其内容 */
        onclick: ((Int, String) -> Unit)? = null
    ) {
        removeAllViews()
        if (maxLines != -1 && showExpanded) {
            expandButton = getExpendedButton().apply {
                addView(this, 0)
            }
        }
        tagList.forEachIndexed { index, tagBean ->
            if (!tagBean.content.isNullOrEmpty()) {
                if (onclick == null) {
                    addTagBean(tagBean)
                } else {
                    addTagBean(tagBean).setDebouncedClickListener {
                        onclick(index, tagBean.content ?: "")
                    }
                }
            }
        }
    }
}
