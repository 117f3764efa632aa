/*
 * An ImageView whose height follows its measured width and a width-to-height ratio. The ratio can
 * come from the aspectRatio XML attribute or be set in code, and setting it triggers a new layout.
 */
package com.rendalia.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.res.AppResources

/**
 * 按 aspectRatio（宽/高）定高的图片：宽度确定后高度 = 宽度 / aspectRatio；未设置（0）时按普通 ImageView 测量。
 */
class AspectRadioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var aspectRatio: Float = 0f
        set(value) {
            field = value
            // requestLayout makes onMeasure run again, so the new ratio takes effect.
            requestLayout()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, AppResources.Styleable.AspectRadioImageView)
        // A missing attribute gives 0, which turns the ratio off.
        aspectRatio = a.getFloat(AppResources.Styleable.AspectRadioImageView_aspectRatio, 0f)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio > 0f && measuredWidth > 0) {
            // The height spec is ignored here. Width 300 with ratio 1.5 gives height 200. The
            // division result is truncated to an Int.
            setMeasuredDimension(measuredWidth, (measuredWidth / aspectRatio).toInt())
        }
    }
}
