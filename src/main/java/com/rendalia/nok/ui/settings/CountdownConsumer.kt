/*
 * Turns each countdown tick into the state of BindPhoneActivity's code button: remaining seconds
 * are 60 minus the tick, so tick 60 restores 获取验证码 and re-enables it.
 */
package com.rendalia.nok.ui.settings

import android.annotation.SuppressLint
import io.reactivex.rxjava3.functions.Consumer

class CountdownConsumer(private val activity: BindPhoneActivity) : Consumer<Long> {

    override fun accept(it: Long) {
        onTick(it)
    }

    @SuppressLint("SetTextI18n")
    private fun onTick(it: Long) {
        val count = 60 - it
        if (count == 0L) {
            activity.binding.tvGetCode.text = "获取验证码"
            activity.binding.tvGetCode.isEnabled = true
        } else {
            activity.binding.tvGetCode.text = "重新获取($count)"
        }
    }
}
