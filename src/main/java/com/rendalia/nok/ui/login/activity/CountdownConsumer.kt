/*
 * Turns each tick of a counting stream into the label of the activity's get-code button, showing
 * 60 minus the tick, so tick 0 shows 60 and tick 59 shows 1; tick 60 restores the original label
 * and re-enables the button.
 */
package com.rendalia.nok.ui.login.activity

import android.annotation.SuppressLint

import io.reactivex.rxjava3.functions.Consumer

/**
 * 验证码倒计时消费者
 */
internal class CountdownConsumer(private val activity: PhoneInputActivity) : Consumer<Long> {
    @SuppressLint("SetTextI18n")
    override fun accept(aLong: Long) {
        val countdown = 60 - aLong!!
        if (countdown == 0L) {
            activity.binding.tvGetCode.text = "获取验证码"
            activity.binding.tvGetCode.isEnabled = true
        } else {
            activity.binding.tvGetCode.text = "重新获取($countdown)"
        }
    }
}
