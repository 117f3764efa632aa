/*
 * Error path of the Vip query: clears the progress view that onVipClick showed and shows the
 * throwable's message as a toast.
 */
package com.rendalia.nok.ui.settings

import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.functions.Consumer

class VipAuthErrorConsumer(private val activity: BindAuthActivity) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        onVipAuthError(it)
    }

    private fun onVipAuthError(it: Throwable) {
        activity.hideProgressView()
        ToastUtil.show(it.message)
    }
}
