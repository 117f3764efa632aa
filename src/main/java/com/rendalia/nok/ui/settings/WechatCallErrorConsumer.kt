/*
 * Error handler for the WeChat authorization request. A CallWeChatException produces no toast,
 * while any other error shows its message. As an object, one instance serves every tap; it touches
 * no activity state, including the progress view.
 */
package com.rendalia.nok.ui.settings

import app.clipboard2.ToastUtil
import com.rendalia.nok.ui.login.util.CallWeChatException
import io.reactivex.rxjava3.functions.Consumer

object WechatCallErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        onWechatCallError(it)
    }

    private fun onWechatCallError(it: Throwable) {
        if (it !is CallWeChatException) {
            ToastUtil.show(it.message)
        }
    }
}
