/*
 * Counts down, in seconds, to the start or end of a sign-in flash event described by a
 * SignInFlashInfo. start picks the target, counting to start_time before the event and to end_time
 * during it. It writes the status and digit views and replaces any running CountDownTimer, whose
 * ticks render remainingSeconds as hh:mm:ss. formatCountdown makes the same choice but only
 * returns the text. An observer on the activity lifecycle cancels the timer when the activity is
 * destroyed.
 */
package com.rendalia.nok.ui.me.activity.signin

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.rendalia.common.data.SignInFlashInfo

class SignInTimerCounter constructor(
    val activity: FragmentActivity,
    val flashView: View? = null,
    val statusText: TextView? = null,
    val hoursText: TextView? = null,
    val minutesText: TextView? = null,
    val secondsText: TextView? = null,
    val timeListener: ((String) -> Unit)? = null,
    val onFinishListener: (() -> Unit)? = null,
) {
    private var countDownTimer: CountDownTimer? = null
    /**
     * Overwritten by start before any timer starts.
     */
    private var remainingSeconds: Long = 10

    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                countDownTimer?.cancel()
            }
        })
    }

    /**
     * Values below 10 get a leading zero and hours are not capped, so 5 gives "05" and 123 gives
     * "123".
     */
    fun padTwoDigits(value: Long): String {
        return if (value < 10) String.format("0%s", value) else "" + value
    }

    /**
     * Null for missing info or once server_time reaches end_time; for example, 3725 seconds left
     * splits into 1 h, 2 min and 5 s, giving "01:02:05".
     */
    fun formatCountdown(flashInfo: SignInFlashInfo?): String? {
        if (flashInfo == null) {
            return null
        } else {
            var targetSeconds: Long = 0
            if (flashInfo.server_time < flashInfo.start_time) { // x 后开始
                targetSeconds = flashInfo.start_time - flashInfo.server_time
            } else {
                if (flashInfo.server_time < flashInfo.end_time) { // x 后结束
                    targetSeconds = flashInfo.end_time - flashInfo.server_time
                } else return null
            }
            val hours: Long = targetSeconds / 60 / 60
            val minutes: Long = (targetSeconds - hours * 60 * 60) / 60
            val seconds: Long = targetSeconds - hours * 60 * 60 - minutes * 60
            return padTwoDigits(hours) + ":" + padTwoDigits(minutes) + ":" + padTwoDigits(seconds)
        }
    }


    /**
     * Reads remainingSeconds rather than the timer's millisUntilFinished, so it relies on onTick
     * decrementing it once per tick.
     */
    private fun updateDisplay() {
        val hours: Long = remainingSeconds / 60 / 60
        val minutes: Long = (remainingSeconds - hours * 60 * 60) / 60
        val seconds: Long = remainingSeconds - hours * 60 * 60 - minutes * 60
        hoursText?.text = padTwoDigits(hours)
        minutesText?.text = padTwoDigits(minutes)
        secondsText?.text = padTwoDigits(seconds)
        timeListener?.invoke(
            padTwoDigits(hours) +
                ":" + padTwoDigits(minutes) + ":" +
                padTwoDigits(seconds)
        )
    }

    /**
     * Returns true only during the event; before it the countdown runs but false is returned, and
     * after it no timer starts while flashView stays visible.
     */
    fun start(flashInfo: SignInFlashInfo?): Boolean {
        var isStart = false
        if (flashInfo == null) {
            countDownTimer?.cancel()
            flashView?.visibility = View.GONE
        } else {
            countDownTimer?.cancel()
            flashView?.visibility = View.VISIBLE
            if (flashInfo.server_time < flashInfo.start_time) { // x 后开始
                remainingSeconds = flashInfo.start_time - flashInfo.server_time
                statusText?.text = "后开始"
            } else {
                if (flashInfo.server_time < flashInfo.end_time) { // x 后结束
                    isStart = true
                    remainingSeconds = flashInfo.end_time - flashInfo.server_time
                    statusText?.text = "后结束"
                } else return isStart // 活动已结束
            }
            countDownTimer = object : CountDownTimer(remainingSeconds * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Drawn before the decrement, so the first tick shows the full remaining time.
                    updateDisplay()
                    remainingSeconds -= 1
                }

                override fun onFinish() {
                    onFinishListener?.invoke()
                }
            }
            countDownTimer?.start()
        }
        return isStart
    }
}
