/*
 * The failure path beside the bind step clears isWxOpened for any error and toasts its message,
 * except for CallWeChatException, which stays silent.
 */
package com.rendalia.nok.ui.me.fragment

import app.clipboard2.ToastUtil
import com.rendalia.nok.ui.login.util.CallWeChatException
import io.reactivex.rxjava3.functions.Consumer

// 微信绑定流程出错回调
class WeixinErrorConsumer(private val fragment: MeFragment) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        fragment.isWxOpened = false
        if (it !is CallWeChatException) {
            ToastUtil.showToast(it.message)
        }
    }
}
