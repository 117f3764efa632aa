/*
 * A ConstraintLayout that measures itself and its children as a square based on the width.
 */
package com.rendalia.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 正方形容器：高度始终等于宽度。
 */
class SquareLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed in both directions, so the incoming height spec is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
