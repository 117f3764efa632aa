/*
 * Error path of the Pdd query: clears the progress view that onPddClick showed and shows the
 * throwable's message as a toast.
 */
package com.rendalia.nok.ui.settings

import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.functions.Consumer

class PddAuthErrorConsumer(private val activity: BindAuthActivity) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        onPddAuthError(it)
    }

    private fun onPddAuthError(it: Throwable) {
        activity.hideProgressView()
        ToastUtil.show(it.message)
    }
}
