package com.rendalia.nok.ui.me.activity.signin.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The text floating above the fish in the lottery animation. Each showNext floats the text up
 * once more and fades it out; a call while one float is running starts the next from the bottom.
 */
class SignInLotteryFloatTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun showNext() {
        animate().cancel()
        translationY = 0f
        alpha = 1f
        animate()
            .translationY(-height.toFloat())
            .alpha(0f)
            .setDuration(800)
            .start()
    }
}
