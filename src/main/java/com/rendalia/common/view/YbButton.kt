/*
 * A single-line, centred text button whose background and text colours are built in code from
 * GradientDrawable shapes rather than drawable resources. The constructor reads styled attributes.
 * It either passes the individual colours, stroke and corner to setBackgroundShape, or, when an
 * enum style index is given, hands a YbButtonStyle to setBackgroundWithEnum, which also sets the
 * text colours. When a disabled colour is given, setBackgroundShape wraps the normal drawable in a
 * StateListDrawable with a disabled fallback, so the background follows isEnabled. bindEditText
 * drives isEnabled from the bound inputs through the shared boundEditTexts set, which holds the
 * inputs that are currently non-empty.
 */
package com.rendalia.common.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.rendalia.common.utils.parseColorOrDefault
import java.util.HashSet
import com.rendalia.nok.R
import kotlin.math.roundToInt
import com.rendalia.common.utils.dpToPx

class YbButton : AppCompatTextView {
    // 绑定 EditText 集合
    private val boundEditTexts = HashSet<EditText>()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        setSingleLine(true)
        gravity = Gravity.CENTER
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.YbButton)
        // -1 is the default when the style attribute is absent and selects the free-form path
        // below. Any other value is used as an index into YbButtonStyle.values().
        val styleText = attributes.getInt(R.styleable.YbButton_YbButtonStyle, -1)
        // Dimensions come back in pixels, and 0 when unset. In the enum path a 0 lets the style's
        // own cornerRadius take over.
        val cornerRadius = attributes.getDimensionPixelSize(R.styleable.YbButton_ybCorner, 0)
        val strokeWidth = attributes.getDimensionPixelSize(R.styleable.YbButton_ybStrokeWidth, 0)
        val solidColor = attributes.getColor(R.styleable.YbButton_ybColor, "#00000000".parseColorOrDefault())
        val unableColor = attributes.getColor(
            R.styleable.YbButton_ybUnableColor, "#00000000".parseColorOrDefault()
        )
        val strokeColor = attributes.getColor(R.styleable.YbButton_ybStrokeColor, "#000000".parseColorOrDefault())
        // Recycled only after every attribute has been read, because the array may not be read
        // after recycling.
        attributes.recycle()
        if (styleText == -1) {
            setBackgroundShape(
                radius = cornerRadius.toFloat(),
                solidColor = solidColor,
                unableColor = unableColor,
                strokeWidth = strokeWidth,
                strokeColor = strokeColor
            )
        } else {
            val buttonBackgroundStyle =
                YbButtonStyle.values().getOrNull(styleText)
            buttonBackgroundStyle?.let {
                // A positive corner from the layout overrides the style's cornerRadius inside
                // setBackgroundWithEnum.
                setBackgroundWithEnum(buttonBackgroundStyle, cornerRadius.toFloat())
            }
        }
    }

    /**
     * 创建一个渐变的背景Drawable。
     *
     * @param radius 圆角半径，默认为0.
     * @param cornerRadii 四个圆角的半径数组，优先级高于radius，默认为null。
     * @param colors 渐变颜色数组，默认为null。
     * @param orientation 渐变方向，默认为从左上角到右下角。
     * @param strokeWidth 边框宽度，默认为0。
     * @param strokeColor 边框颜色，默认为0。
     * @param solidColor 填充颜色，默认为0。
     * @param alpha 透明度，默认为255（不透明）。
     * @return 返回构造好的GradientDrawable。
     */
    fun createBackgroundDrawable(
        radius: Float = 0f,                                                        // 圆角半径
        cornerRadii: FloatArray? = null,                                           // 圆角半径（优先级高于radius）
        @ColorInt colors: IntArray? = null,                                        // 渐变颜色
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TL_BR,    // 渐变方向
        strokeWidth: Int = 0,                                                      // 边框宽度
        @ColorInt strokeColor: Int = 0,                                            // 边框颜色
        @ColorInt solidColor: Int = 0,                                             // 填充颜色
        alpha: Int = 255                                                           // 透明度
    ): Drawable {
        // 创建GradientDrawable对象
        val drawable = GradientDrawable()
        // 如果指定了圆角半径，则设置圆角
        if (radius > 0) {
            // A zero or negative radius leaves square corners.
            drawable.cornerRadius = radius
        }
        // 如果指定了圆角半径数组，则设置圆角半径
        if (cornerRadii != null) {
            // Copied into a fresh array so later changes to the caller's array don't reach this
            // drawable. When both are given, the per-corner array is set after radius and takes
            // precedence.
            drawable.cornerRadii = FloatArray(cornerRadii.size) { i -> cornerRadii[i] }
        }
        // 设置渐变方向
        drawable.orientation = orientation
        // 设置透明度
        drawable.alpha = alpha
        // 如果指定了渐变颜色，则设置渐变颜色
        if (colors != null) {
            drawable.colors = colors
        }
        // 如果指定了填充颜色，则设置填充颜色
        if (solidColor != 0) {
            // A value of 0 is treated as not given, so a fully transparent fill cannot be
            // requested through this parameter.
            drawable.setColor(solidColor)
        }
        // 如果指定了边框宽度和颜色，则设置边框
        if (strokeWidth > 0 && strokeColor != 0) {
            // Both a positive width and a non-zero colour are needed. For example, width 2 with
            // colour 0 draws no border.
            drawable.setStroke(
                strokeWidth,
                strokeColor,
            )
        }
        // 返回构造好的GradientDrawable
        return drawable
    }

    /**
     * 设置背景形状
     * @param cornerRadius 角半径
     * @param solidColor 背景颜色
     * @param unableColor 禁用状态下的背景颜色
     * @param strokeWidth 边框宽度
     * @param strokeColor 边框颜色
     */
    fun setBackgroundShapeDp(
        cornerRadius: Float,
        solidColor: Int,
        unableColor: Int,
        strokeWidth: Float,
        strokeColor: Int
    ) {
        // Only the stroke width is converted from dp and rounded to whole pixels; the corner
        // radius is forwarded as given.
        setBackgroundShape(
            radius = cornerRadius,
            cornerRadii = null,
            colors = null,
            orientation = GradientDrawable.Orientation.TL_BR,
            strokeWidth = dpToPx(strokeWidth).roundToInt(),
            strokeColor = strokeColor,
            solidColor = solidColor,
            unableColor = unableColor
        )
    }

    /**
     * 绑定 EditText 并根据输入状态更新按钮启用状态。
     */
    fun bindEditText(vararg editText: EditText) {
        // Starts from an empty set and the disabled state, then re-adds each input that already
        // has text, so a pre-filled form enables the button straight away.
        boundEditTexts.clear()
        isEnabled = false
        editText.forEach { input ->
            val inputText = input.text.toString()
            if (inputText.isNotEmpty()) {
                boundEditTexts.add(input)
                // Recomputed for each filled input, so it turns true only when every input proves
                // non-empty. For example, with two inputs and only the first filled, the size is 1
                // of 2 and the button stays disabled.
                isEnabled = boundEditTexts.size == editText.size
            }
            input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    if ((s?.length ?: 0) > 0) {
                        // When the button is already enabled, every input is already in the set,
                        // so nothing needs adding. Otherwise this input is added and the button
                        // turns on once the count reaches all inputs: typing into the second of
                        // two after the first was filled gives 2 of 2.
                        if (!isEnabled) {
                            boundEditTexts.add(input)
                            if (boundEditTexts.size == editText.size) {
                                isEnabled = true
                            }
                        }
                    } else {
                        // Clearing any one input removes it and disables the button, whatever the
                        // other inputs hold.
                        boundEditTexts.remove(input)
                        if (isEnabled) {
                            isEnabled = false
                        }
                    }
                }
            })
        }
    }

    /**
     * 设置背景形状。
     *
     * @param radius 圆角半径，默认为0。
     * @param cornerRadii 四个角的圆角半径，默认为null。
     * @param colors 渐变颜色数组，默认为null。
     * @param orientation 渐变方向，默认为从左上角到右下角。
     * @param strokeWidth 边框宽度，默认为0。
     * @param strokeColor 边框颜色，默认为0。
     * @param solidColor 填充颜色，默认为0。
     * @param unableColor 禁用状态下的填充颜色，默认为0。
     */
    fun setBackgroundShape(
        radius: Float = 0f,
        cornerRadii: FloatArray? = null,
        @ColorInt colors: IntArray? = null,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TL_BR,
        strokeWidth: Int = 0,
        @ColorInt strokeColor: Int = 0,
        @ColorInt solidColor: Int = 0,
        @ColorInt unableColor: Int = 0
    ) {
        // The enabled-state look, carrying the gradient and the stroke.
        val backgroundDrawable =
            createBackgroundDrawable(
                radius = radius,
                cornerRadii = cornerRadii,
                colors = colors,
                orientation = orientation,
                strokeWidth = strokeWidth,
                strokeColor = strokeColor,
                solidColor = solidColor
            )
        // With no disabled colour, a single plain drawable is used and the background looks the
        // same whether enabled or disabled.
        if (unableColor != 0) {
            val stateListDrawable = StateListDrawable()
            stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled), backgroundDrawable)
            // The disabled look keeps the same corners but uses only the flat unableColor, with no
            // gradient or stroke.
            val unableDrawable = createBackgroundDrawable(
                radius = radius,
                cornerRadii = cornerRadii,
                colors = null,
                orientation = GradientDrawable.Orientation.TL_BR,
                strokeWidth = 0,
                strokeColor = 0,
                solidColor = unableColor,
            )
            // Order matters here. StateListDrawable uses the first matching entry and an empty
            // state set matches every state, so this catch-all must come after the enabled entry;
            // it then covers the disabled case.
            stateListDrawable.addState(intArrayOf(), unableDrawable)
            background = stateListDrawable
        } else {
            background = backgroundDrawable
        }
    }

    /**
     * 设置按钮的背景样式和文字颜色
     * @param buttonBackgroundStyle 按钮背景样式，包含文字颜色、不可用时文字颜色、背景颜色等属性
     * @param corner 按钮圆角半径
     */
    fun setBackgroundWithEnum(buttonBackgroundStyle: YbButtonStyle, corner: Float) {
        // 设置背景形状，包括圆角半径、渐变颜色、边框宽度、边框颜色、背景颜色等属性
        setBackgroundShape(
            radius = if (corner > 0) corner else buttonBackgroundStyle.cornerRadius,
            colors = buttonBackgroundStyle.colors,
            orientation = buttonBackgroundStyle.orientation,
            strokeWidth = buttonBackgroundStyle.strokeWidth,
            strokeColor = buttonBackgroundStyle.strokeColor,
            solidColor = buttonBackgroundStyle.solidColor,
            unableColor = buttonBackgroundStyle.unableColor
        )
        // 获取文字颜色
        val textColor = buttonBackgroundStyle.textColor
        // 如果不可用时文字颜色不为0，则设置按钮的文字颜色为不可用时颜色和可用时颜色的集合
        if (buttonBackgroundStyle.unableTextColor != 0) {
            // The negated attribute means not enabled. ColorStateList picks the first matching
            // row, so enabled maps to textColor and every other state maps to unableTextColor.
            setTextColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(
                            android.R.attr.state_enabled
                        ), intArrayOf(
                            -android.R.attr.state_enabled
                        )
                    ), intArrayOf(
                        textColor, buttonBackgroundStyle.unableTextColor
                    )
                )
            )
        } else {
            // 否则设置按钮的文字颜色为可用时颜色
            setTextColor(textColor)
        }
    }
}
