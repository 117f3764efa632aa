/*
 * Reusable RxJava error handler: accept forwards each throwable to showError, which toasts its
 * message. One shared instance.
 */
package com.rendalia.nok.ui.baoliao.dialog

import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.functions.Consumer

class ErrorToastConsumer : Consumer<Throwable> {
    companion object {
        @JvmStatic
        val instance = ErrorToastConsumer()
    }

    fun showError(throwable: Throwable) {
        ToastUtil.show(throwable.message)
    }

    override fun accept(t: Throwable) {
        showError(t)
    }
}
