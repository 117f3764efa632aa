/*
 * Draws the letters A to Z and # down the middle of the view, each in an equal slice of the height
 * inside the padding.
 */
package com.rendalia.nok.ui.login.chosecountry

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.rendalia.common.utils.dpToPx

/**
 * 国家/地区列表右侧的字母索引条，自上而下平均排列 A–Z 与 #。
 */
class SideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#666666")
        textSize = dpToPx(11f)
        textAlign = Paint.Align.CENTER
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 27 letters share the inner height, e.g. 540 px gives 20 px each.
        val cell = (height - paddingTop - paddingBottom).toFloat() / letters.size
        letters.forEachIndexed { i, letter ->
            val y = paddingTop + cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(letter, width / 2f, y, paint)
        }
    }
}
