package com.rendalia.nok.ui.me.activity.signin.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.rendalia.common.utils.dpToPxInt

/**
 * One prize picture in the lottery marquee: a square image, cropped to fill it.
 */
class SignInLotteryPrizeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val size = 56.dpToPxInt()

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(size, size)
    }
}
