/*
 * Rx error handler for the share flow: hides the activity's loading indicator, then shows the
 * throwable's message as a toast.
 */
package com.rendalia.nok.ui.share

import com.rendalia.common.base.BaseActivity
import io.reactivex.rxjava3.functions.Consumer
import app.clipboard2.ToastUtil

class ShareTabActionHolderErrorConsumer(private val activity: BaseActivity) : Consumer<Throwable> {

    fun showShareError(it: Throwable) {
        activity.hideLoading()
        ToastUtil.show(it.message)
    }

    override fun accept(t: Throwable) {
        showShareError(t)
    }
}
