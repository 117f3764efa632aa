/*
 * Counts down a ZsSubsidyCounter's seconds and formats them as "title HH:MM:SS". startCountdown
 * returns the first text straight away. The CountDownTimer then passes the text to tickCallback
 * every second and passes finishText to finishCallback at the end. remainingSeconds is shared
 * between the formatter and the timer. The activity's lifecycle observer cancels the timer when
 * the activity is destroyed.
 */
package com.rendalia.nok.ui.product

import android.os.CountDownTimer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.rendalia.common.data.item.ZsSubsidyCounter

class ProductDetailTimerCounter(
    val activity: FragmentActivity,
    val tickCallback: ((result: String) -> Unit)? = null,
    val finishCallback: ((result: String?) -> Unit)? = null,
) {

    private var remainingSeconds: Long = 10

    private var timer: CountDownTimer? = null

    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // Cancelling here stops callbacks from reaching a destroyed activity.
                timer?.cancel()
            }
        })
    }

    private fun timeToStr(time: Long): String {
        // Pads only single digits, so 5 gives "05", while 100 or more hours stays unpadded.
        return if (time < 10) {
            "0%s".format(time)
        } else {
            time.toString()
        }
    }

    private fun formatRemaining(): String {
        val hours = remainingSeconds / 3600
        val minutes = (remainingSeconds - hours * 3600) / 60
        // For example, 3725 seconds gives hours 1, minutes (3725 − 3600) / 60 = 2 and seconds 5,
        // so "01:02:05".
        val seconds = remainingSeconds - hours * 3600 - minutes * 60
        return "${timeToStr(hours)}:${timeToStr(minutes)}:${timeToStr(seconds)}"
    }

    fun startCountdown(countdownTimer: ZsSubsidyCounter, finishText: String?): String {
        // Cancelling first means a second call restarts the countdown rather than running two
        // timers.
        timer?.cancel()
        // A null or non-positive sec returns finishText, or "" when that is null, and starts no
        // timer.
        if ((countdownTimer.sec ?: 0) <= 0) return finishText ?: ""
        remainingSeconds = countdownTimer.sec ?: 0
        timer = object : CountDownTimer(remainingSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val remaining = formatRemaining()
                val result = "${countdownTimer.title} $remaining"
                tickCallback?.invoke(result)
                // Decremented after formatting, so each tick shows the current value before
                // counting it down.
                remainingSeconds--
            }

            override fun onFinish() {
                finishCallback?.invoke(finishText)
            }
        }
        timer?.start()
        return "${countdownTimer.title} ${formatRemaining()}"
    }
}
