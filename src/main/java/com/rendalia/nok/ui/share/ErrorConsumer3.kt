/*
 * Handles a failed Rx stream by hiding loading and displaying the throwable's message as a toast.
 */
package com.rendalia.nok.ui.share

import com.rendalia.common.base.BaseActivity
import io.reactivex.rxjava3.functions.Consumer
import app.clipboard2.ToastUtil

class ErrorConsumer3(private val activity: BaseActivity) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        activity.hideLoading()
        ToastUtil.showToast(it.message)
    }
}
